package de.calvolin.widgets;

/**
 * Interface definition for a callback to be invoked when the value of this
 * NumberPicker has been changed.
 */
public interface OnNumberChangedListener
{
    /**
     * Called upon a change of the current value.
     *
     * @param picker The NumberPicker associated with this listener.
     * @param newVal The current value.
     */
    void onValueChange(NumberPicker picker, int newVal);
}
