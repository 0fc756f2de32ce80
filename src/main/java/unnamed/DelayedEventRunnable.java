/*
 * Runnable that holds an event index and two long values and delivers them to the relay's listener
 * when it runs.
 */
package unnamed;

public final class DelayedEventRunnable implements Runnable {
    public final EventRelay target;
    public final int index;
    public final long firstValue;
    public final long secondValue;

    public DelayedEventRunnable(EventRelay relay, int index, long firstValue, long secondValue) {
        this.target = relay;
        this.index = index;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        // The listener is read from the relay when run executes, not when this runnable is built.
        this.target.listener.onEvent(this.index, this.firstValue, this.secondValue);
    }
}
