package unnamed;

// Stands in for the ads SDK's mediation adapter callback.
public interface AdapterCallback {
}
