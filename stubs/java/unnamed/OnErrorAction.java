package unnamed;

// Stands in for the ads SDK's action that hands an error to one listener.
public class OnErrorAction implements ListenerAction<ResponseListener> {
    public final ResponseError error;

    public OnErrorAction(ResponseError error) {
        this.error = error;
    }

    @Override
    public void accept(ResponseListener listener) {
        listener.onError(error);
    }
}
