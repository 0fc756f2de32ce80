/*
 * Holds a target, key and value, and passes all three to onValue of the ScopedListener it is
 * applied to; any other argument type makes the cast throw.
 */
package unnamed;

public final class ScopedWriter implements ListenerAction
{
    public final EventTarget target;
    public final String key;
    public final String value;
    
    @Override
    public final void accept(final Object o) {
        ((ScopedListener)o).onValue(this.target, this.key, this.value);
    }
    
    public ScopedWriter(final EventTarget target, final String key, final String value) {
        this.target = target;
        this.key = key;
        this.value = value;
    }
}
