/*
 * Creates the background executor: a pool of one thread fed by an unbounded queue, so tasks run
 * one at a time in submission order. The pool is wrapped so callers cannot reconfigure it, then
 * adapted into a TaskContext.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutorProvider implements Factory {

    @Override
    public final Object get() {
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        // With one core thread and a 60-second keep-alive, the thread exits after 60 s idle and a
        // new one starts on the next submitted task.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        ExecutorService backgroundExecutor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        // The unconfigurable wrapper exposes only ExecutorService methods, so the last branch, a
        // new ExecutorTaskContext, is the one taken here.
        TaskContext taskContext = backgroundExecutor instanceof TaskContext
                ? (TaskContext) backgroundExecutor
                : (backgroundExecutor instanceof ScheduledExecutorService ?
                new ScheduledTaskContext((ScheduledExecutorService) backgroundExecutor) :
                new ExecutorTaskContext(backgroundExecutor));
        AppUtils2.checkNotNullMessage(taskContext, "Cannot return null from a non-@Nullable @Provides method");
        return taskContext;
    }
}
