/*
 * Click listener that raises its NumberPicker by one step on each click.
 */
package de.calvolin.widgets;

import android.view.View;

class IncrementClickListener implements View.OnClickListener
{
    final NumberPicker picker;

    IncrementClickListener(NumberPicker picker)
    {
        super();
        this.picker = picker;
    }

    @Override
    public void onClick(View v)
    {
        picker.increment();
    }
}
