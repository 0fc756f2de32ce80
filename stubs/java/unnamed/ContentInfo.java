package unnamed;

// Stands in for the ads SDK's content info.
public class ContentInfo {
    public ContentInfo(Object settings, Object extra) {
    }
}
