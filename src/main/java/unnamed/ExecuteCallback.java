/*
 * Listener action that passes a stored throwable to each FailureListener it is applied to,
 * together with the holder's source and event.
 */
package unnamed;

public final class ExecuteCallback implements ListenerAction {
    public final EventHolder owner;

    public final Throwable error;

    public ExecuteCallback(EventHolder owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    /**
     * The argument must be a FailureListener and the holder's source an EventSource, or the casts
     * throw.
     */
    @Override
    public final void accept(Object obj) {
        ((FailureListener) obj).onFailure((EventSource) this.owner.source, this.owner.event, this.error);
    }
}
