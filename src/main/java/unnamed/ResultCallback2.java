package unnamed;

/**
 * Two outcome callbacks; onFailure receives the throwable that ended the operation.
 */
public interface ResultCallback2 {

    void onComplete();

    void onFailure(Throwable throwable);
}
