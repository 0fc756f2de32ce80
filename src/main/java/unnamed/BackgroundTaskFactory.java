/*
 * Builds a new BackgroundTaskRunner on each get() call, asking each of its three providers for a
 * value at call time rather than at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class BackgroundTaskFactory implements Factory {
   public final Provider<AdLoaderRequest> primaryProvider;
   public final Provider<SchedulerConfig> secondaryProvider;
   public final Provider<Executor> executorProvider;

   public BackgroundTaskFactory(
      Provider<AdLoaderRequest> primaryProvider,
      Provider<Executor> executorProvider,
      Provider<SchedulerConfig> secondaryProvider
   ) {
      this.primaryProvider = primaryProvider;
      this.executorProvider = executorProvider;
      this.secondaryProvider = secondaryProvider;
   }

   @Override
   public final Object get() {
      // The runner's arguments go request, executor, scheduler config; this is the constructor's
      // parameter order, not the order the fields are declared in.
      return new BackgroundTaskRunner(
         this.primaryProvider.get(),
         this.executorProvider.get(),
         this.secondaryProvider.get()
      );
   }
}
