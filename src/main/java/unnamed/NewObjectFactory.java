/*
 * Factory whose get returns a new SessionState on each call.
 */
package unnamed;

public final class NewObjectFactory implements Factory {
    @Override
    public final Object get() {
        return new SessionState();
    }
}
