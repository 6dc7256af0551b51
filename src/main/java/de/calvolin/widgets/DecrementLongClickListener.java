/*
 * Long-press listener that starts repeated decrementing by setting the picker's repeat direction
 * to -1.
 */
package de.calvolin.widgets;

import android.view.View;

class DecrementLongClickListener implements View.OnLongClickListener
{
    final NumberPicker picker;

    DecrementLongClickListener(NumberPicker picker)
    {
        super();
        this.picker = picker;
    }

    @Override
    public boolean onLongClick(View v)
    {
        picker.setRepeatDirection(-1);
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
