package unnamed;

// Stands in for the ads SDK's listener action (a Consumer applied to each listener).
public interface ListenerAction<T> {
    void accept(T listener);
}
