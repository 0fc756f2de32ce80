/*
 * Builds a new ContextService on every get() call, from the current values of two injected
 * providers: the Android Context and the TaskContext.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceFactory implements Factory
{
	public final Provider<Context> contextProvider;


	public final Provider<TaskContext> configProvider;


	public ServiceFactory(Provider<Context> contextProvider,
			Provider<TaskContext> configProvider)
	{
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
	}


	@Override
	public final Object get()
	{
		return new ContextService(this.contextProvider.get(), this.configProvider.get());
	}
}
