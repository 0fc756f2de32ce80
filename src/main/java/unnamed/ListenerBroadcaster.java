package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Mirrors ResultCallback and forwards each callback to every listener in the inherited set through
 * dispatch.
 */
public final class ListenerBroadcaster extends ListenerSet<ResultCallback> implements ResultCallback
{
	public ListenerBroadcaster(ResultListener challengeSubScrn, Set<ListenerEntry<ResultCallback>> resultCallbacks, Executor resultHandler)
	{
		super(resultCallbacks);
		// The initial listener is registered with its own executor.
		addListener(challengeSubScrn, resultHandler);
	}


	@Override
	public final void handleResponse(CallResult result)
	{
		dispatch(new HandleResponseAction(result));
	}


	@Override
	public final void onDismiss()
	{
		dispatch(ResultCallback::onDismiss);
	}


	@Override
	public final void onError(CallError error)
	{
		dispatch(new OnErrorAction(error));
	}
}
