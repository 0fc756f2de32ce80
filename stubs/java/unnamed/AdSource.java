package unnamed;

// Stands in for the ads SDK's ad source.
public class AdSource {
    public String name;
}
