package unnamed;

// Stands in for Firebase's Component (a registered component and its factory).
public class ComponentDefinition<T> {
    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>();
    }

    public static class Builder<T> {
        public int type;

        public Builder<T> factory(ComponentFactory factory) {
            return this;
        }

        public ComponentDefinition<T> build() {
            return new ComponentDefinition<>();
        }
    }
}
