package unnamed;

// Stands in for the ads SDK's pending action (target and payload).
public class ActionHolder {
    public Object target;
    public Object payload;
}
