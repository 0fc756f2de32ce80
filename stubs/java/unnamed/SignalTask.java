package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Stands in for the ads SDK's signal collector task: calls one reflected method and records the result.
public abstract class SignalTask {
    public final TaskEnvironment environment;
    public final SignalMessage.Builder builder;
    public Method method;

    public SignalTask(TaskEnvironment environment, String className, String methodName, SignalMessage.Builder builder, int id, int signal) {
        this.environment = environment;
        this.builder = builder;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
