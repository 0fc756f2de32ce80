/*
 * Accepts a wire number only when it names a known NetworkConfig.NetworkType.
 */
package unnamed;

public final class NetworkTypeFilter implements EnumVerifier {

    public static final EnumVerifier INSTANCE = new NetworkTypeFilter();

    @Override
    public final boolean isValid(int number) {
        // Only the numbers 0, 1, 2 and 4 map to a known network type.
        return (number != 0 ? number != 1 ? number != 2 ? number != 4 ? null : NetworkConfig.NetworkType.LTE
                : NetworkConfig.NetworkType.THREE_G : NetworkConfig.NetworkType.TWO_G
                : NetworkConfig.NetworkType.CELLULAR_NETWORK_TYPE_UNSPECIFIED) != null;
    }
}
