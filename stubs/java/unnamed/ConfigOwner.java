package unnamed;

// Stands in for the ads SDK's web-view config owner and its load state.
public class ConfigOwner {
    public final State state = new State();

    public static class State {
        public boolean loaded;

        public void load() {
        }
    }
}
