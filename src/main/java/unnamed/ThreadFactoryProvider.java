/*
 * Factory that creates a new AdWorkerThreadFactory on each get() call and checks that it is
 * non-null before returning it.
 */
package unnamed;

public final class ThreadFactoryProvider implements Factory {
    @Override
    public final Object get() {

        AdWorkerThreadFactory threadFactory = new AdWorkerThreadFactory();
        AppUtils2.checkNotNullMessage(threadFactory, "Cannot return null from a non-@Nullable @Provides method");
        return threadFactory;
    }
}
