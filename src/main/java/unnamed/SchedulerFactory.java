package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements InstanceFactory {
  public final InstanceProvider<TokenProvider> tokenProviderProvider;

  public final InstanceProvider<AdClock> clockProvider;

  public final InstanceProvider<Executor> backgroundExecutorProvider;

  public SchedulerFactory(
      InstanceProvider<TokenProvider> tokenProviderProvider,
      InstanceProvider<AdClock> clockProvider,
      InstanceProvider<Executor> backgroundExecutorProvider) {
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
