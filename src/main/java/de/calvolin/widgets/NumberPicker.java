/*
 * A horizontal row of a "-" button, a numeric EditText and a "+" button around an int value, which
 * the buttons step by one within minValue..maxValue. Each change made through setValue is written
 * to the field and then passed to the one listener, if set. Every button gets click, long-click
 * and touch listeners built with the picker itself, and setRepeatDirection posts repeatRunnable on
 * the picker's handler.
 */
package de.calvolin.widgets;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A number field between a decrement and an increment button. A long press on
 * a button repeats, faster each step, until the button is released.
 */
public class NumberPicker extends LinearLayout
{
    /**
     * Starts at 0, the int default. Increment and decrement keep it inside minValue..maxValue, but
     * setValue stores whatever it is given.
     */
    int value;
    int minValue = 0;
    int maxValue = 999;
    OnNumberChangedListener onChangedListener;

    /**
     * Built without a looper argument, so its posts run on the looper of the thread that
     * constructed the picker.
     */
    final Handler handler = new Handler();
    final Runnable repeatRunnable = new RepeatRunnable(this);
    int repeatDirection;
    final long initialRepeatDelay = 300;
    /**
     * Starts equal to initialRepeatDelay, 300. Unlike the two final delay fields next to it, this
     * one can change.
     */
    long repeatDelay = initialRepeatDelay;
    final long repeatDelayDecrement = 20;

    private final EditText editText;

    public NumberPicker(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        Button decrementButton = new Button(context);
        decrementButton.setText("-");
        decrementButton.setOnClickListener(new DecrementClickListener(this));
        decrementButton.setOnLongClickListener(new DecrementLongClickListener(this));
        decrementButton.setOnTouchListener(new ReleaseTouchListener(this));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        editText.setOnFocusChangeListener(new EditTextFocusListener(this));

        Button incrementButton = new Button(context);
        incrementButton.setText("+");
        incrementButton.setOnClickListener(new IncrementClickListener(this));
        incrementButton.setOnLongClickListener(new IncrementLongClickListener(this));
        incrementButton.setOnTouchListener(new ReleaseTouchListener(this));

        addView(decrementButton);
        addView(editText);
        addView(incrementButton);
        editText.setText(String.valueOf(value));
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        // The value is stored, shown and then reported, in that order, so a listener that reads
        // getValue sees the new number. The listener is called even when the value did not change.
        this.value = value;
        editText.setText(String.valueOf(value));

        if (onChangedListener != null)
            onChangedListener.onValueChange(this, value);
    }

    public void setOnValueChangeListener(OnNumberChangedListener listener)
    {
        onChangedListener = listener;
    }

    void increment()
    {
        // Example: at 999 this does nothing and no listener is called; at 998 it sets 999.
        if (value < maxValue)
            setValue(value + 1);
    }

    void decrement()
    {
        if (value > minValue)
            setValue(value - 1);
    }

    /**
     * Starts repeating in the given direction (+1 or -1), or stops with 0.
     */
    void setRepeatDirection(int direction)
    {
        // A direction of 0 only records the stop; nothing is posted.
        repeatDirection = direction;

        if (direction != 0)
            handler.post(repeatRunnable);
    }
}
