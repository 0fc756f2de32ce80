package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Mirrors ResultCallback and forwards each callback to every listener in the inherited set through
 * dispatch.
 */
public final class ListenerBroadcaster extends ListenerSet<ResponseListener> implements ResponseListener
{
	public ListenerBroadcaster(ResponseListener challengeSubScrn, Set<ListenerEntry<ResponseListener>> resultCallbacks, Executor resultHandler)
	{
		super(resultCallbacks);
		// The initial listener is registered with its own executor.
		addListener(challengeSubScrn, resultHandler);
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
