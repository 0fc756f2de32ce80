package unnamed;

// Stands in for the ads SDK's Clock.
public interface Clock {
    long now();
}
