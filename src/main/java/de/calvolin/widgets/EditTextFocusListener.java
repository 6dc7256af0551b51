/*
 * Commits a NumberPicker's typed text when its EditText loses focus, clamping the value to the
 * picker's range and notifying the change listener.
 */
package de.calvolin.widgets;

import android.view.View;
import android.widget.EditText;

class EditTextFocusListener implements View.OnFocusChangeListener
{
    final NumberPicker picker;

    EditTextFocusListener(NumberPicker picker)
    {
        super();
        this.picker = picker;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // On gaining focus all text is selected, so typing replaces the old number.
        if (hasFocus)
            ((EditText) v).selectAll();
        else
        {
            // Kept so the previous value can be restored if the text does not parse.
            int current = picker.value;

            try
            {
                picker.value = Integer.parseInt(((EditText) v).getText().toString());

                // Clamps to the range, e.g. with max 10 a typed 25 becomes 10 and the field is
                // rewritten to "10".
                if (picker.value > picker.maxValue)
                    picker.value = picker.maxValue;
                else if (picker.value < picker.minValue)
                    picker.value = picker.minValue;

                ((EditText) v).setText(String.valueOf(picker.value));

                if (picker.onChangedListener != null)
                    picker.onChangedListener.onValueChange(picker, picker.value);
            } catch (NumberFormatException e)
            {
                // On unparsable text the old value is restored and the change listener is not
                // called.
                picker.value = current;
            }
        }
    }
}
