package unnamed;

// Stands in for a library's state listener.
public interface StateListener {
    void onDone();

    void onStateChanged(int state);
}
