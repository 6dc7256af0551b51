package de.calvolin.widgets;

import android.view.MotionEvent;
import android.view.View;

class ButtonReleaseTouchListener implements View.OnTouchListener
{
    final NumberPicker picker;

    ButtonReleaseTouchListener(NumberPicker picker)
    {
        super();
        this.picker = picker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e)
    {
        if (e.getAction() == MotionEvent.ACTION_UP)
            picker.setRepeatDirection(0);

        return false;
    }
}
