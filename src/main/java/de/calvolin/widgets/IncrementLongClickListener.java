/*
 * Long-press listener that starts repeated incrementing by setting the picker's repeat direction
 * to +1.
 */
package de.calvolin.widgets;

import android.view.View;

class IncrementLongClickListener implements View.OnLongClickListener
{
    final NumberPicker picker;

    IncrementLongClickListener(NumberPicker picker)
    {
        super();
        this.picker = picker;
    }

    @Override
    public boolean onLongClick(View v)
    {
        picker.setRepeatDirection(+1);
        return false;
    }
}
