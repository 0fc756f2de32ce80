package unnamed;

// Stands in for the data transport's ClientInfo and its ClientType.
public abstract class ClientInfo {
    public enum ClientType {
        UNKNOWN, ANDROID_FIREBASE
    }
}
