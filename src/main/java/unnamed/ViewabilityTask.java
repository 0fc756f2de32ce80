/*
 * Collects viewability signals for a view by calling a reflectively loaded static method with the
 * view, the activity and a flag, then stores the results on the message builder. The flag, read
 * from the ad service flags, decides whether a view string is requested and stored alongside the
 * two numeric signals. All writes happen under the builder's lock, and each one first copies the
 * message if the builder is marked immutable.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewabilityTask extends SignalTask {
    public final View view;
    public final Activity activity;

    public ViewabilityTask(TaskEnvironment environment, String className, String methodName, SignalMessage.Builder messageBuilder, int id, View view, Activity activity) {
        super(environment, className, methodName, messageBuilder, id, 62);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // With no view nothing is invoked and the message is left unchanged.
        if (this.view != null) {
            boolean booleanValue = AdServices.instance.flags.get(AdFlags.viewStringEnabled).booleanValue();
            // The result array holds Longs at indices 0 and 1, and a String at index 2 that is
            // read only when the flag is set; any other element type throws ClassCastException.
            Object[] objArr = (Object[]) method.invoke(null, new Object[]{this.view, this.activity, Boolean.valueOf(booleanValue)});
            synchronized (this.builder) {
                long firstValue = ((Long) objArr[0]).longValue();
                // copy-on-write before mutating the message
                if (this.builder.immutable) {
                    this.builder.copyOnWrite();
                    this.builder.immutable = false;
                }
                SignalMessage message = (SignalMessage) this.builder.instance;
                // The presence bit is set together with the value, so the field counts as set.
                message.bitField |= 0x4000000;
                message.firstViewSignal = firstValue;
                long secondValue = ((Long) objArr[1]).longValue();
                // Each write repeats the check; after the first copy the builder is already
                // mutable, so no further copy is made.
                if (this.builder.immutable) {
                    this.builder.copyOnWrite();
                    this.builder.immutable = false;
                }
                message = (SignalMessage) this.builder.instance;
                message.bitField |= 0x8000000;
                message.secondViewSignal = secondValue;
                if (booleanValue) {
                    String viewString = (String) objArr[2];
                    if (this.builder.immutable) {
                        this.builder.copyOnWrite();
                        this.builder.immutable = false;
                    }
                    SignalMessage.setViewString((SignalMessage) this.builder.instance, viewString);
                }
            }
        }
    }
}
