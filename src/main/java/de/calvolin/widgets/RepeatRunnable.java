/*
 * Steps the picker once in its repeat direction and reposts itself through the picker's handler
 * while that direction is nonzero. Each repost shortens the delay, down to a floor of 40 ms. Once
 * the direction is 0, the run stops reposting and restores the initial delay.
 */
package de.calvolin.widgets;

class RepeatRunnable implements Runnable
{
    final NumberPicker picker;

    RepeatRunnable(NumberPicker picker)
    {
        this.picker = picker;
    }

    @Override
    public void run()
    {
        if (picker.repeatDirection > 0)
            picker.increment();
        else if (picker.repeatDirection < 0)
            picker.decrement();

        if (picker.repeatDirection != 0)
        {
            // Reposts with the current delay, then shortens it. For example, a 100 ms delay with a
            // 30 ms decrement gives waits of 100, 70, 40, 40 and so on, because of the floor.
            picker.handler.postDelayed(picker.repeatRunnable, picker.repeatDelay);
            picker.repeatDelay -= picker.repeatDelayDecrement;

            if (picker.repeatDelay < 40)
                picker.repeatDelay = 40;
        }
        else
            picker.repeatDelay = picker.initialRepeatDelay;
    }
}
