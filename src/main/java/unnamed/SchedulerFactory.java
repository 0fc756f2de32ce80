/*
 * Builds a new AdScheduler on every get call. It pulls the token provider, clock and background
 * executor from their providers at that moment, so whatever those providers return at call time is
 * used.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SchedulerFactory implements Factory {
  public final Provider<TokenProvider> tokenProviderProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<Executor> backgroundExecutorProvider;

  public SchedulerFactory(
      Provider<TokenProvider> tokenProviderProvider,
      Provider<Clock> clockProvider,
      Provider<Executor> backgroundExecutorProvider) {
      this.tokenProviderProvider = tokenProviderProvider;
      this.clockProvider = clockProvider;
      this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public final Object get() {
          return new AdScheduler(
            tokenProviderProvider.get(),
            clockProvider.get(),
            backgroundExecutorProvider.get());
    }
}
