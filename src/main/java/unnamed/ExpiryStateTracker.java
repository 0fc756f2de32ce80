/*
 * Holds an int state, starting at 1, that changes only by compare-and-set under the lock. Entering
 * state 3 records the time, and 3 falls back to 1 once AdFlags.STATE_EXPIRY_MS has passed.
 * transitionState runs the expiry check first, so a stale 3 is compared as 1.
 */
package unnamed;

public final class ExpiryStateTracker {
    public final Object lock = new Object();
    public final Clock clock;
    public volatile int state = 1;
    public volatile long lastChangeMs = 0;

    public ExpiryStateTracker(Clock clock) {
        this.clock = clock;
    }

    public final void expireIfStale() {
        long now = this.clock.now();
        synchronized (this.lock) {
            if (this.state == 3) {
                long lastChange = this.lastChangeMs;
                Flag<Long> flag = AdFlags.STATE_EXPIRY_MS;
                // For example, a change at 1000 with an expiry of 500 resets the state at 1500 or
                // later.
                if (lastChange + AdServices.instance.flags.get(flag).longValue() <= now) {
                    this.state = 1;
                }
            }
        }
    }

    public final void transitionState(int previousState, int state) {
        expireIfStale();
        long now = this.clock.now();
        synchronized (this.lock) {
            if (this.state != previousState) {
                return;
            }
            this.state = state;
            if (this.state == 3) {
                this.lastChangeMs = now;
            }
        }
    }
}
