package unnamed;

// Stands in for the data transport's ClientInfo and its ClientType (a).
public abstract class f50 {
    public enum a {
        UNKNOWN, ANDROID_FIREBASE
    }
}
