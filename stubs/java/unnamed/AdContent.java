package unnamed;

// Stands in for the ads SDK's ad content and its builder.
public class AdContent {
    public AdContent(AdContentBuilder builder, Object extra) {
    }

    public static class AdContentBuilder {
    }
}
