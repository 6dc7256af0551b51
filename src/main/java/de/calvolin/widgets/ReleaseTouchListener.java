/*
 * Touch listener that stops repeated stepping when the finger lifts, by resetting the picker's
 * repeat direction to 0.
 */
package de.calvolin.widgets;

import android.view.MotionEvent;
import android.view.View;

class ReleaseTouchListener implements View.OnTouchListener
{
    final NumberPicker picker;

    ReleaseTouchListener(NumberPicker picker)
    {
        super();
        this.picker = picker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e)
    {
        if (e.getAction() == MotionEvent.ACTION_UP)
            picker.setRepeatDirection(0);

        // Returning false leaves the view's own click and long-press handling intact.
        return false;
    }
}
