package unnamed;

// Stands in for the ads SDK's action that hands a response to one listener.
public class HandleResponseAction implements ListenerAction<ResponseListener> {
    public final ServerResponse response;

    public HandleResponseAction(ServerResponse response) {
        this.response = response;
    }

    @Override
    public void accept(ResponseListener listener) {
        listener.handleResponse(response);
    }
}
