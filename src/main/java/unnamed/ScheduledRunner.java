/*
 * ScheduledTaskBase typed for ActionTarget; it adds no behavior and passes all three constructor
 * arguments straight to the base.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRunner extends ScheduledTaskBase<ActionTarget> {

   public ScheduledRunner(TaskContext context, ScheduledExecutorService provider, RetryPolicy policy) {
      super(context, provider, policy);
   }

}
