package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryProvider implements ao3 {
    @Override
    public final Object get() {

        k23 threadFactory = new k23();
        gg0.m1(threadFactory, "Cannot return null from a non-@Nullable @Provides method");
        return (ThreadFactory) threadFactory;
    }
}
