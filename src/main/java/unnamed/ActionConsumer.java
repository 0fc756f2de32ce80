/*
 * Casts each accepted value to ActionReceiver and calls perform with the held ActionHolder's
 * target, cast to ActionTarget, and its payload.
 */
package unnamed;

public final class ActionConsumer implements ListenerAction {

    public final ActionHolder target;

    public ActionConsumer(ActionHolder target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        ((ActionReceiver) value).perform((ActionTarget) target.target, target.payload);
    }
}
