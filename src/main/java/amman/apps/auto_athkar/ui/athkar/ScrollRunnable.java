/*
 * Runnable that smooth-scrolls the grid of the fragment held by the wrapped SaveGroupListener to
 * that listener's position; the listener posts it with a 300 ms delay.
 */
package amman.apps.auto_athkar.ui.athkar;

public class ScrollRunnable implements Runnable {
    public final SaveGroupListener listener;

    public ScrollRunnable(SaveGroupListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.recyclerView.smoothScrollToPosition(listener.position);
    }
}
