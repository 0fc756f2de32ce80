package unnamed;

// Stands in for Firebase's ComponentFactory that returns a fixed instance.
public class ComponentFactory {
    public final Object instance;

    public ComponentFactory(Object instance) {
        this.instance = instance;
    }
}
