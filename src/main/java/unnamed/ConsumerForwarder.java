/*
 * Listener action that passes its stored payload to each listener object it receives, through
 * onPayload.
 */
package unnamed;

public final class ConsumerForwarder implements ListenerAction {
    public final EventPayload target;

    public ConsumerForwarder(EventPayload payload) {
        this.target = payload;
    }

    @Override
    public final void accept(Object obj) {
        ((PayloadListener) obj).onPayload(this.target);
    }
}
