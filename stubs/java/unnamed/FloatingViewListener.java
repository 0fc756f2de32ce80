// Stand-in for the floating-view library's listener interface: the callbacks the manager gives the
// service that shows the floating views.
package unnamed;

public interface FloatingViewListener {
    /** The floating view was dropped on the trash; the service should stop. */
    void onRemoved();

    /** A drag ended: isFinishing when dropped on the trash, else the item's window position. */
    void onTouchFinished(boolean isFinishing, int x, int y);
}
