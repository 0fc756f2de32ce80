/*
 * Creates threads named with a fixed prefix plus a running number, so threads made by one factory
 * get distinct labels.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
   /**
    * Starts at 1 and is shared by every call; getAndIncrement gives concurrent callers different
    * numbers, so #1 comes first, then #2.
    */
   public final AtomicInteger threadCounter = new AtomicInteger(1);

   @Override
   public final Thread newThread(Runnable r) {
      AtomicInteger counter = this.threadCounter;
      StringBuilder sb = new StringBuilder(42);
      sb.append("AdWorker(SCION_TASK_EXECUTOR) #");
      sb.append(counter.getAndIncrement());
      return new Thread(r, sb.toString());
   }
}
