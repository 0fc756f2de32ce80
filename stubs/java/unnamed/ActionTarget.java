package unnamed;

// Stands in for the ads SDK's action target.
public class ActionTarget {
}
