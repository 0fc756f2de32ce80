package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Mirrors ResponseListener and forwards each callback to every listener in the inherited set through
 * dispatch.
 */
public final class ListenerBroadcaster extends ListenerSet<ResponseListener> implements ResponseListener
{
	public ListenerBroadcaster(ResponseListener listener, Set<ListenerEntry<ResponseListener>> listeners, Executor executor)
	{
		super(listeners);
		// The initial listener is registered with its own executor.
		addListener(listener, executor);
	}


	@Override
	public final void handleResponse(ServerResponse result)
	{
		dispatch(new HandleResponseAction(result));
	}


	@Override
	public final void onDismiss()
	{
		dispatch(ResponseListener::onDismiss);
	}


	@Override
	public final void onError(ResponseError error)
	{
		dispatch(new OnErrorAction(error));
	}
}
