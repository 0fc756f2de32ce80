/*
 * Runs a reflectively loaded static method with the environment's context and records its Boolean
 * answer on the message builder as true, false or failure.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class BooleanResultTask extends SignalTask {
    public BooleanResultTask(TaskEnvironment environment, String className, String methodName, SignalMessage.Builder messageBuilder, int id) {
        super(environment, className, methodName, messageBuilder, id, 48);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Failure is recorded first, so it remains if invoke throws or the cast fails.
        this.builder.setResult(EnumBoolean.ENUM_FAILURE);
        boolean booleanValue = ((Boolean) method.invoke(null, new Object[]{environment.context})).booleanValue();
        // Locks the builder, as ViewabilityTask also does, so these writes do not interleave with
        // its writes.
        synchronized (this.builder) {
            if (booleanValue) {
                this.builder.setResult(EnumBoolean.ENUM_TRUE);
            } else {
                this.builder.setResult(EnumBoolean.ENUM_FALSE);
            }
        }
    }
}
