/*
 * Mutable pair of boolean flags; clone returns a field-by-field copy through Object.clone.
 */
package unnamed;

public final class CloneableFlags implements Cloneable {

    public boolean primaryFlag;
    public boolean secondaryFlag;

    @Override
    public final Object clone() {
        try {
            return (CloneableFlags) super.clone();
        } catch (CloneNotSupportedException unused) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError();
        }
    }
}
