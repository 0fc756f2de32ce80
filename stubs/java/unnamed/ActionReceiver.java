package unnamed;

// Stands in for the ads SDK's action receiver.
public interface ActionReceiver {
    void perform(ActionTarget target, Object payload);
}
