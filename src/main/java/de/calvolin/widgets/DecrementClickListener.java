/*
 * Click listener that lowers its NumberPicker by one step on each click.
 */
package de.calvolin.widgets;

import android.view.View;

class DecrementClickListener implements View.OnClickListener
{
    final NumberPicker picker;

    DecrementClickListener(NumberPicker picker)
    {
        super();
        this.picker = picker;
    }

    @Override
    public void onClick(View v)
    {
        picker.decrement();
    }
}
