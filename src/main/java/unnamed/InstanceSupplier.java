/*
 * Factory whose get creates a new Item on every call.
 */
package unnamed;

public final class InstanceSupplier implements Factory {

    @Override
    public final Object get() {
        return new Item();
    }
}
