/*
 * Declares only a constructor that takes a ContextHolder and has an empty body.
 */
package unnamed;

public final class ProviderWrapper {

    public ProviderWrapper(ContextHolder contextHolder) {
    }

}
