/*
 * Accepts a number only when LookupRegistry.INSTANCE.find returns non-null for it.
 */
package unnamed;

public final class NonNullLookupFilter implements EnumVerifier {

    public static final EnumVerifier INSTANCE = new NonNullLookupFilter();

    @Override
    public final boolean isValid(int number) {
        return LookupRegistry.INSTANCE.find(number) != null;
    }
}
