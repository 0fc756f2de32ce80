package unnamed;

// Stands in for a protobuf-lite message with the network type enum.
public class NetworkConfig {
    public enum NetworkType {
        CELLULAR_NETWORK_TYPE_UNSPECIFIED, TWO_G, THREE_G, LTE
    }
}
