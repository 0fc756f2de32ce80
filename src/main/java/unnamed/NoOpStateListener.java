package unnamed;

/**
 * NoOp implementation of the StateListener
 */
public final class NoOpStateListener implements StateListener {

    /**
     * Both callbacks ignore their input, so this can fill a required listener slot.
     */
    @Override
    public final void onDone() {}

    @Override
    public final void onStateChanged(int state) {}
}
