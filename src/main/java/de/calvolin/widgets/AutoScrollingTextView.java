/*
 * A TextView that always reports itself as focused and passes on only focus gains, never focus
 * losses. This lets focus-dependent behaviour such as a marquee keep running while another view
 * actually has focus.
 */
package de.calvolin.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoScrollingTextView extends TextView
{
    public AutoScrollingTextView(Context context)
    {
        super(context);
    }

    public AutoScrollingTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AutoScrollingTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused()
    {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
        if (focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean focused)
    {
        if (focused)
            super.onWindowFocusChanged(focused);
    }
}
