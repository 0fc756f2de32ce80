package unnamed;

// Stands in for Play services measurement's consent state.
public class ConsentState {
    public boolean isAdIdAllowed() {
        return false;
    }
}
