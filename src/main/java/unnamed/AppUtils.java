package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.reminders.reciever.AlarmReceiver;

import ammanify.apps.auto_athkar.R;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ExecutionError;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.google.common.util.concurrent.Uninterruptibles;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import androidx.core.content.ContextCompat;

public class AppUtils {
    /**
     * Null until scheduleReminders first runs; each run replaces it.
     */
    public static ReminderDatabase reminderDb;

    /**
     * Spreads the bits of a hash code.
     */
    public static int hashInt(int input) {
        // Multiplying as long and casting back to int keeps only the low 32 bits, the same as
        // wrapping int multiplication. The rotation moves high bits of the product into the low
        // bits. hashInt(0) is 0.
        return (int) (Integer.rotateLeft((int) (input * -862048943L), 15) * 461845907L);
    }

    /**
     * Returns the spread hash code of an object, treating {@code null} as 0.
     *
     * @see Object#hashCode
     */
    public static int hashObject(@NullableDecl Object o) {
        // A null object ends up as 0, because hashInt(0) is 0.
        return hashInt((o == null) ? 0 : o.hashCode());
    }

    /**
     * Returns the sum of the hash codes of the elements, treating {@code null} as 0.
     */
    public static int hashSet(Set<?> c) {
        int h = 0;
        for (Object o : c) {
            // ~~ is a double bitwise not and leaves the value unchanged. Int addition wraps on
            // overflow. The sum does not depend on iteration order: {1, 2} gives 3 either way, and
            // an empty set gives 0.
            h = ~~(h + (o != null ? o.hashCode() : 0));
        }
        return h;
    }

    public static <O> ListenableFuture<O> executeAsync(Task<O> task, Executor executor) {
        ExecutionFuture<O> future = new ExecutionFuture<O>(task);
        // The future is handed to the executor before being returned. With an executor that runs
        // tasks at once, it may already be done on return.
        executor.execute(future);
        return future;
    }

    public static <V> ListenableFuture<V> withTimeout(ListenableFuture<V> delegate, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {

        // Skip adding a TimeoutFuture to the delegate iff it already has provided a result or failure.
        if (delegate.isDone()) {
            return delegate;
        }
        // The same TimeoutTask is both scheduled on the timer and registered as a listener on the
        // delegate, so it may run from either the timer or the delegate's completion.
        TimeoutFuture<V> output = new TimeoutFuture(delegate);
        TimeoutTask<V> timeoutTask = new TimeoutTask<V>(output);
        // The timer is stored on output before the listener is added, so a listener that runs at
        // once can already reach it.
        output.timer = scheduledExecutor.schedule(timeoutTask, time, unit);
        delegate.addListener(timeoutTask, MoreExecutors.directExecutor());
        return output;
    }

    /**
     * Wraps the supplier, picking a serializable wrapper for serializable suppliers.
     * Suppliers that are already wrapped are returned as they are.
     */
    public static <T> Supplier<T> makeSerializable(Supplier<T> supplier) {
        // Wrapper types are checked first so an existing wrapper is never wrapped a second time.
        if (supplier instanceof PlainWrapper || supplier instanceof SerializableWrapper) {
            return supplier;
        } else if (supplier instanceof Serializable) {
            return new SerializableWrapper<T>(supplier);
        } else {
            return new PlainWrapper<T>(supplier);
        }
    }

    @NonNullDecl
    public static <T> T checkNotNullFormat(
            @NonNullDecl T reference,
            @NullableDecl String errorMessageTemplate,
            @NullableDecl Object errorMessageArg) {
        if (reference == null) {
            // The message is formatted only on failure.
            throw new NullPointerException(formatMessage(errorMessageTemplate, errorMessageArg));
        }
        return reference;
    }

    public static <V> V getDone(Future<V> future) throws ExecutionException {
        // Only a future that reports done reaches getUninterruptibly; any other future makes this throw
        // instead.
        if (!future.isDone()) {
            throw new IllegalStateException(formatMessage("Future was expected to be done: %s", future));
        }
        return Uninterruptibles.getUninterruptibly(future);
    }

    /**
     * Builds the message for an index already known to be out of range; the last branch assumes
     * index > size. A negative size with a non-negative index throws IllegalArgumentException
     * instead of returning a message.
     */
    public static String badPositionIndexLenient(int index, int size, @NullableDecl String desc) {
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else { // index > size
            return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Substitutes each {@code %s} in {@code template} with an argument. These are matched by
     * position - the first {@code %s} gets {@code args[0]}, etc. If there are more arguments than
     * placeholders, the unmatched arguments will be appended to the end of the formatted message in
     * square braces.
     *
     * @param template a non-null string containing 0 or more {@code %s} placeholders.
     * @param args     the arguments to be substituted into the message template. Elements are converted
     *                 to strings with {@code toString()}; a failing conversion is logged and replaced
     *                 by a description of the failure. Arguments can be null.
     */
    public static String lenientFormat(@NullableDecl String template, @NullableDecl Object... args) {
        // convert the arguments to strings, tolerating failing toString() calls
        for (int j = 0; j < args.length; j++) {
            // Each converted string is written back into args. A caller that passes its own array
            // sees its elements replaced.
            Object arg = args[j];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    String objectToString = className + '@' + hash;
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING,
                            "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e);
                    String exceptionName = e.getClass().getName();
                    // The failure text has the form <ClassName@hexhash threw ExceptionName>.
                    arg = "<" + objectToString + " threw " + exceptionName + ">";
                }
            }
            args[j] = arg;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        // template must not be null here, since template.length() above would throw. Example: "a
        // %s b" with args 1 and 2 gives "a 1 b [2]". A template with more %s than args keeps the
        // extra %s literally.
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Skips the two characters of "%s" so the next search starts after the placeholder.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Ensures that {@code start} and {@code end} specify a valid <i>positions</i> in an array,
     * list or string of size {@code size}, and are in order. A position index may range from zero to
     * {@code size}, inclusive.
     *
     * @param start     a user-supplied index identifying a starting position in an array, list or string
     * @param end       a user-supplied index identifying a ending position in an array, list or string
     * @param size      the size of that array, list or string
     * @throws IndexOutOfBoundsException if either index is negative or is greater than {@code size},
     *                                   or if {@code end} is less than {@code start}
     * @throws IllegalArgumentException  if {@code size} is negative
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        // The message names the first problem found: a bad start, then a bad end, then the order.
        // Start 3, end 1, size 5 gives "end index (1) must not be less than start index (3)".
        // Start -1 gives "start index (-1) must not be negative".
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    start >= 0 && start <= size
                            ? end >= 0 && end <= size
                            ? lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start)
                            : badPositionIndexLenient(end, size, "end index")
                            : badPositionIndexLenient(start, size, "start index"));
        }
    }

    public static <V> void addCallback(
            ListenableFuture<V> future,
            FutureCallback<? super V> callback,
            Executor executor) {
        if (callback == null) {
            // throw null raises a NullPointerException, so a null callback fails before any
            // listener is registered.
            throw null;
        }
        future.addListener(new CallbackRunner<V>(future, callback), executor);
    }

    /**
     * Determines whether two possibly-null objects are equal. Returns:
     *
     * <ul>
     * <li>{@code true} if {@code a} and {@code b} are both null.
     * <li>{@code true} if {@code a} and {@code b} are both non-null and they are equal according to
     *     {@link Object#equals(Object)}.
     * <li>{@code false} in all other situations.
     * </ul>
     */
    public static boolean equalObjects(@NullableDecl Object a, @NullableDecl Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Creates a future which has its value set immediately upon construction.
     * A {@code null} value returns the shared null future.
     *
     * @param value the value of the future
     */
    public static <V> ListenableFuture<V> immediateFuture(@NullableDecl V value) {
        if (value == null) {
            // The shared null instance can be cast to any V, since null is a value of every
            // reference type.
            return (ListenableFuture<V>) ImmediateFuture.NULL;
        }
        return new ImmediateFuture<V>(value);
    }

    public static int checkElementIndex(int index, int size) {
        // Accepts 0 through size inclusive, so index == size passes.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndexLenient(index, size, "index"));
        }
        return index;
    }

    /**
     * Returns the value of the future, rethrowing a failure as an {@link ExecutionError}
     * if its cause is an {@link Error}, otherwise as an {@link UncheckedExecutionException}.
     */
    public static <V> V getUnchecked(Future<V> future) {
        if (future == null) {
            throw null;
        }
        try {
            return Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // Error causes are wrapped in ExecutionError and all others in
            // UncheckedExecutionException, so callers can tell them apart by wrapper type.
            if (cause instanceof Error) {
                throw new ExecutionError((Error) cause);
            }
            throw new UncheckedExecutionException(cause);
        }
    }

    public static String badPositionIndex(int index, int size, @NullableDecl String desc) {
        if (index < 0) {
            return formatMessage("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else { // index > size
            return formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Substitutes each {@code %s} in {@code template} with an argument. These are matched by
     * position - the first {@code %s} gets {@code args[0]}, etc. If there are more arguments than
     * placeholders, the unmatched arguments will be appended to the end of the formatted message in
     * square braces.
     *
     * @param template a string containing 0 or more {@code %s} placeholders; null becomes "null".
     * @param args     the arguments to be substituted into the message template. Elements are converted
     *                 to strings with {@code toString()}; a failing conversion is logged and replaced
     *                 by a description of the failure. Arguments can be null.
     */
    public static String formatMessage(@NullableDecl String template, @NullableDecl Object... args) {
        template = String.valueOf(template); // null -> "null"

        // convert the arguments to strings, tolerating failing toString() calls
        for (int j = 0; j < args.length; j++) {
            Object arg = args[j];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    String objectToString = className + '@' + hash;
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING,
                            "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e);
                    String exceptionName = e.getClass().getName();
                    arg = "<" + objectToString + " threw " + exceptionName + ">";
                }
            }
            // Same in-place rewrite of args as in lenientFormat.
            args[j] = arg;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        // Unlike lenientFormat, a null template has already become "null" here, so it is formatted
        // rather than throwing.
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Ensures the truth of an expression involving the state of the calling instance, but not
     * involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage exception message
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkStateValue(boolean expression, @NullableDecl Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into "null".
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures that {@code start} and {@code end} specify a valid <i>positions</i> in an array,
     * list or string of size {@code size}, and are in order. A position index may range from zero to
     * {@code size}, inclusive.
     *
     * @param start    a user-supplied index identifying a starting position in an array, list or string
     * @param end      a user-supplied index identifying a ending position in an array, list or string
     * @param size     the size of that array, list or string
     * @throws IndexOutOfBoundsException if either index is negative or is greater than {@code size}, or
     *                                   if {@code end} is less than {@code start}
     * @throws IllegalArgumentException  if {@code size} is negative
     */
    public static void checkPositionIndexesMessage(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    start >= 0 && start <= size
                            ? end >= 0 && end <= size
                            ? formatMessage("end index (%s) must not be less than start index (%s)", end, start)
                            : badPositionIndex(end, size, "end index")
                            : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * Returns the sum of the hash codes of the elements, treating {@code null} as 0.
     * The order does not affect the result.
     */
    public static int hashUnordered(Set<?> c) {
        int sum = 0;
        for (Object o : c) {
            // Same computation as hashSet.
            sum = ~~(sum + (o != null ? o.hashCode() : 0));
        }
        return sum;
    }

    public static <V> CombinedFuture<V> allAsList(
            Iterable<? extends ListenableFuture<? extends V>> futures) {
        return new CombinedFuture<V>(true, ImmutableList.copyOf(futures), null);
    }

    /**
     * Ensures that {@code index} specifies a valid <i>element</i> in an array, list or string of size
     * {@code size}. An element index may range from zero, inclusive, to {@code size}, exclusive.
     *
     * @param index a user-supplied index identifying an element of an array, list or string
     * @param size  the size of that array, list or string
     * @return the value of {@code index}
     * @throws IndexOutOfBoundsException if {@code index} is negative or is not less than {@code size}
     * @throws IllegalArgumentException  if {@code size} is negative
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String msg;
            if (index < 0) {
                msg = formatMessage("%s (%s) must not be negative", "index", index);
            } else if (size >= 0) {
                msg = formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
            } else {
                throw new IllegalArgumentException("negative size: " + size);
            }
            throw new IndexOutOfBoundsException(msg);
        }
        return index;
    }

    /**
     * Ensures that {@code index} specifies a valid <i>position</i> in an array, list or string of size
     * {@code size}. A position index may range from zero to {@code size}, inclusive.
     *
     * @param index a user-supplied index identifying a position in an array, list or string
     * @param size  the size of that array, list or string
     * @return the value of {@code index}
     * @throws IndexOutOfBoundsException if {@code index} is negative or is greater than {@code size}
     * @throws IllegalArgumentException  if {@code size} is negative
     */
    public static int checkIndexValid(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
        return index;
    }

    public static void showToast(String msg) {
        Toast.makeText(App.appContext, msg, Toast.LENGTH_LONG).show();
    }

    public static void shareText(String text, String title) {
        final Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, title);
        String share = title + ":\n " + text + AppConstants.shareMessage;
        i.putExtra(Intent.EXTRA_TEXT, share);
        // The intent is started from the application context, which is not an Activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK. The chooser is the intent actually started, so it needs
        // the flag too.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooser = Intent.createChooser(i, App.appContext.getResources().getString(R.string.share_using));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.appContext.startActivity(chooser);
    }

    /**
     * Applies default settings once per marker. Each marker is written after its block, so a run
     * interrupted before that point repeats the block next time.
     */
    public static void initPreferences() {
        // Storage must exist before the block below, because scheduleReminders writes the reminder
        // id into App.storage.
        if (App.storage == null) {
            App.storage = new PreferenceStore(App.appContext);
        }

        // scheduleReminders runs inside this block, so all existing reminders are reset only while
        // this marker is not yet 2.
        if (App.storage.sharedPrefs.getInt("_APplication", 0) != 2) {  //_APplication ==2 means the new preferences are set
            //We need to reset the reminders again in order
            scheduleReminders();

            App.storage.putBoolean("switch_auto_athkar_new", true);
            App.storage.putBoolean("switch_audio_athkar_new", false);
            App.storage.putString("auto_athkar_frequency_new", "2");
            App.storage.putString("auto_athkar_frequency_text_new", "دقيقتين");

            App.storage.putInt("auto_hide_athkar_frequency_new1", 5000);
            App.storage.putString("auto_hide_athkar_frequency_text_new", "خمس ثواني");
            App.storage.putBoolean("auto_athkar_user_defined_new", true);
            App.storage.putBoolean("auto_athkar_show_notification_new", true);
            App.storage.putBoolean("auto_athkar_remove_new", true);
            App.storage.putBoolean("auto_athkar_customization_new", true);

            App.storage.putInt("auto_athkar_font_type_new", 1);
            App.storage.putInt("auto_athkar_font_size_new1", 18);
            App.storage.putString("auto_athkar_font_size_text_new", "متوسط");

            // Colors are stored as packed ARGB ints. Negative values are expected, since a high
            // alpha byte sets the sign bit.
            App.storage.putInt("auto_athkar_font_color_new", -10496);
            App.storage.putInt("auto_athkar_back_color_new", -16755123);
            App.storage.putInt("auto_athkar_border_color_new", -10496);

            PreferenceStore storage = App.storage;
            long currentTimeMillis = System.currentTimeMillis();
            storage.checkKey("athkar_was_closed_new");
            storage.sharedPrefs.edit().putLong("athkar_was_closed_new", currentTimeMillis).apply();

            App.storage.putBoolean("FirstTimeToShowDislplay", false);

            // Written last so the whole block repeats if anything above throws.
            App.storage.putInt("_APplication", 2);
        }
        if (App.storage.sharedPrefs.getInt("Updated_Time1", 0) != 2) {  //Updated_Time1 ==2 means the new preferences are set

            // Type 10004 is left out, so it gets no per-type audio, vibrate or notification flags
            // here.
            int[] TYPES = {10001, 10002, 10003, 10005, 10006};
            for (int TYPE : TYPES) {
                App.storage.putBoolean("ALARM_AUDIO_" + TYPE, false);
                App.storage.putBoolean("ALARM_VIBRATE_" + TYPE, true);
                App.storage.putBoolean("ALARM_NOTIFICATION_" + TYPE, true);
            }
            App.storage.putInt("Updated_Time1", 2);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkHandlerThread(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            // Looper.myLooper() is null on a thread that has no looper, and the message then says
            // so instead of naming a thread.
            String threadName = looper != null ? looper.getThread().getName() : "null current looper";
            String handlerThreadName = handler.getLooper().getThread().getName();
            throw new IllegalStateException(
                    "Must be called on " + handlerThreadName + " thread, but got " + threadName + ".");

        }
    }

    public static void checkOnMainThread(String errorMessage) {
        // A thread without a looper gets null here, which never equals the main looper, so it
        // counts as not the main thread.
        boolean isOnMainThread = Looper.getMainLooper() == Looper.myLooper();

        if (!isOnMainThread) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static String checkNotEmptyMessage(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    public static void checkNotOnMainThread(String errorMessage) {
        boolean isOnMainThread = Looper.getMainLooper() == Looper.myLooper();

        if (isOnMainThread) {
            throw new IllegalStateException(errorMessage);
        }
    }

    @EnsuresNonNull("#1")
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    @EnsuresNonNull("#1")
    public static <T> T checkNotNullObject(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    @NonNullDecl
    public static <T> T checkNotNullMessage(
            @NonNullDecl T reference, @NullableDecl Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkStateValid(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Removes every stored reminder and cancels its alarm, then inserts the six default reminders
     * and schedules a repeating alarm for each. App.storage must already be set, because the row
     * id of type 10004 is written to it.
     */
    public static void scheduleReminders() {
        // reminderDb is replaced with a new instance on every call.
        reminderDb = new ReminderDatabase(App.appContext);
        //Set Default Reminders
        String[] AthkarText = new String[]{"أذكار الصباح", "أذكار المساء", "أذكار النوم", "أذكار المسلم  التلقائية", "سورة الملك", "سورة الكهف"};
        String[] times = new String[]{"07:00", "17:00", "22:00", "09:00", "22:30", "12:00"};
        // The six arrays here are parallel and indexed together by i. Every loop below hardcodes
        // 6, so an entry must be added to all of them at once. Hour 25 at index 3 can never be
        // exceeded by HOUR_OF_DAY (0 to 23), so that reminder is always dated today.
        int[] hours = new int[]{7, 17, 22, 25, 22, 12};
        String[] freq = new String[]{"1", "1", "1", "2", "1", "1"};
        String[] freqType = new String[]{"Day", "Day", "Day", "Minute", "Day", "Week"};
        String[] Dates = new String[6];
        int[] types = new int[]{10001, 10002, 10003, 10004, 10005, 10006};

        Calendar calendar = Calendar.getInstance();
        int Hour = calendar.get(Calendar.HOUR_OF_DAY);
        int Minute = calendar.get(Calendar.MINUTE);
        // The hour and then the minute are compared. A reminder whose hour equals the current hour
        // is dated today only if its minute has not passed.
        for (int i = 0; i < 6; i++) {
            // reminders whose hour has already passed start tomorrow
            if (Hour * 60 + Minute > hours[i] * 60 + Integer.parseInt(times[i].split(":")[1])) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, 1);

                int day = c.get(Calendar.DAY_OF_MONTH);
                int month = c.get(Calendar.MONTH);
                int year = c.get(Calendar.YEAR);
                // Dates are day/month/year with no padding, and one is added to Calendar's
                // zero-based MONTH. The insert loop splits on "/" and subtracts the one again.
                Dates[i] = (day) + "/" + (month + 1) + "/" + (year);

            } else {
                Dates[i] = (calendar.get(Calendar.DAY_OF_MONTH)) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + (calendar.get(Calendar.YEAR));
            }
            // Index 3 repeats every few minutes, so its start time is replaced with the current
            // time. Minutes below 10 get a leading zero but the hour does not, e.g. 9:05. The
            // later split on ":" parses either form.
            if (i == 3) {
                if (Minute < 10)
                    times[3] = Hour + ":" + "0" + Minute;
                else
                    times[3] = Hour + ":" + Minute;
            }
        }

        ScheduleHelper.scheduleAll(App.appContext);

        org.joda.time.DateTime now = org.joda.time.DateTime.now();

        if (now.getDayOfMonth() < 5) {
            now = now.withDayOfMonth(5);

        } else {
            now = now.plusMonths(1).withDayOfMonth(5);
        }

        Log.d("xxd_________before", "" + now);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(now.toDate());
        int month = c2.get(Calendar.MONTH) + 1;
        int year = c2.get(Calendar.YEAR);
        int day = c2.get(Calendar.DAY_OF_MONTH);

        String nextAppOpening = day + "/" + (month) + "/" + (year);

        Log.d("xxd_________after", "" + nextAppOpening);
        // This overwrites the date the loop above computed for index 5, so that reminder starts on
        // the date derived from now instead.
        Dates[5] = nextAppOpening;


        // Each delete and each cancel is guarded separately, so one failure does not stop the
        // rest. The id is read before its row is deleted.
        if (!reminderDb.getAll().isEmpty()) {
            AlarmReceiver alarm = new AlarmReceiver();
            List<Reminder> remindersList = reminderDb.getAll();
            for (int i = 0; i < remindersList.size(); i++) {
                int id = remindersList.get(i).id;
                try {
                    reminderDb.delete(remindersList.get(i));
                } catch (Exception e) {
                    ErrorLogger.logWarning(e);
                }
                //Cancel Notifications
                try {
                    alarm.cancelAlarm(App.appContext, id);
                } catch (Exception e) {
                    ErrorLogger.logWarning(e);
                }
            }
        }
        // The table is read again. If any delete failed, it is not empty and no default reminders
        // are inserted.
        if (reminderDb.getAll().isEmpty()) {
            //Put in Database
            for (int i = 0; i < 6; i++) {
                // The writable database is opened and closed once per row.
                SQLiteDatabase db = reminderDb.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("title", AthkarText[i]);
                values.put("date", Dates[i]);
                values.put("time", times[i]);
                values.put("repeat", "true");
                values.put("repeat_no", freq[i]);
                values.put("repeat_type", freqType[i]);
                values.put("active", "true");
                values.put("type", types[i]);
                // SQLiteDatabase.insert returns -1 when the row is not written. That value then
                // becomes both the stored id and the alarm id.
                long lastInsertId = db.insert("ReminderTable", null, values);
                db.close();
                int id = (int) lastInsertId;
                // Only type 10004 has its row id kept in preferences.
                if (types[i] == 10004)
                    App.storage.putInt("automatic_athkar_reminder_id", id);
                // Set up calender for creating the notification
                Calendar cal = Calendar.getInstance();
                String d = Dates[i];
                String[] date = d.split("/");
                String[] time = times[i].split(":");

                int dayOfMonth = Integer.parseInt(date[0]);
                int monthNumber = Integer.parseInt(date[1]);
                int yearNumber = Integer.parseInt(date[2]);
                int hour = Integer.parseInt(time[0]);
                int minute = Integer.parseInt(time[1]);

                // MONTH takes zero-based values, hence the minus one that undoes the plus one used
                // when building Dates.
                cal.set(Calendar.MONTH, monthNumber - 1);
                cal.set(Calendar.YEAR, yearNumber);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                cal.set(Calendar.HOUR_OF_DAY, hour); //Using 24-hours format, 1PM is 13
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, 0);

                String repeatType = freqType[i];
                long intervalTime;
                // The interval in milliseconds is freq times the unit. For index 3, "2" with
                // "Minute" gives 2 * 60000 = 120000. Week counts as 7 days and Month as 30 days
                // (30 * 86400000 = 2592000000). Unknown types fall back to one day.
                switch (repeatType) {
                    case "Minute":
                        intervalTime = Integer.parseInt(freq[i]) * 60000L;
                        break;

                    case "Hour":
                        intervalTime = Integer.parseInt(freq[i]) * 3600000L;
                        break;

                    case "Day":
                        intervalTime = Integer.parseInt(freq[i]) * 86400000L;
                        break;

                    case "Week":
                        intervalTime = Integer.parseInt(freq[i]) * 604800000L;
                        break;

                    case "Month":
                        intervalTime = Integer.parseInt(freq[i]) * 2592000000L;
                        break;

                    default:
                        intervalTime = 86400000L;
                        break;
                }

                AlarmReceiver AlarmReceiver = new AlarmReceiver();
                AlarmReceiver.scheduleRepeatingAlarm(App.appContext, cal, id, intervalTime, types[i]);

                Log.d("xxd", "" + cal.getTime());
                Log.d("xxd_setup", AthkarText[i] + " Saved at " + cal.getTime() + ", ID " + id + ", type :" + types[i]);

            }

        }
    }

    public static boolean equalsSafe(@NullableDecl Object a, @NullableDecl Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static void resetBottomSheet(float slideOffset) {
        // Exact float comparison: any other offset, however small, leaves the layout unchanged.
        if (slideOffset == 0) {
            MainActivity.lp.setAnchorId(View.NO_ID);
            MainActivity.lp.width = 0;
            MainActivity.lp.height = 0;
            MainActivity.fab.setLayoutParams(MainActivity.lp);
            MainActivity.fab.hide();
        }
    }

    public static void openFacebookPage(Context c) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String uri;
        PackageManager packageManager = App.appContext.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0);
            int versionCode;
            // getLongVersionCode exists from API 28; older releases only have versionCode. The
            // long is cast to int.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = (int) packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
            if (versionCode >= 3002850) { //newer versions of fb app
                uri = "fb://facewebmodal/f?href=" + AppConstants.facebookUrl;
            } else { //older versions of fb app
                uri = "fb://page/" + AppConstants.facebookId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            CrashReporter.getInstance().report(e);
            uri = AppConstants.facebookUrl; //normal web url
        }

        intent.setData(Uri.parse(uri));
        try {
            c.startActivity(intent);
            // The toast appears only if startActivity did not throw.
            showToast(App.appContext.getString(R.string.share_app_toast));
        } catch (Exception e) {
            e.printStackTrace();
            showToast(c.getString(R.string.error));
            CrashReporter.getInstance().report(e);
        }
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
        if (throwable == null) {
            // A null throwable fails here, before any future is created.
            throw null;
        }
        return new ImmediateFuture.FailedFuture<V>(throwable);
    }

    public static int checkIndexStrict(int index, int size) {
        if (index < 0 || index >= size) {
            String msg;
            // Same branching as checkIndex, with lenientFormat for the text.
            if (index < 0) {
                msg = lenientFormat("%s (%s) must not be negative", "index", index);
            } else if (size >= 0) {
                msg = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            } else {
                throw new IllegalArgumentException("negative size: " + size);
            }
            throw new IndexOutOfBoundsException(msg);
        }
        return index;
    }

    public static void rateApp(final Context c) {
        try {
            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + c.getPackageName())));
        } catch (Exception e) {
            ErrorLogger.logWarning(e);
        }

        // Shown whether or not the store could be opened.
        Toast.makeText(App.appContext, App.appContext.getString(R.string.card_tv_share_thanks), Toast.LENGTH_LONG).show();
    }

    public static void shareToWhatsApp(String text, String title) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // setPackage limits the intent to that one app. If the app is missing, startActivity
        // throws ActivityNotFoundException and the general chooser from shareText is used instead.
        i.setPackage("com.whatsapp");
        String share = title + ":\n" + text + AppConstants.shareMessage;
        i.putExtra(Intent.EXTRA_TEXT, share);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            App.appContext.startActivity(i);
        } catch (ActivityNotFoundException ex) {
            CrashReporter.getInstance().report(ex);
            shareText(text, title);
            showToast(App.appContext.getString(R.string.error_whatsapp_not_found));
        }
    }

    public static void shareApp(final Context c) {
        //for share
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            intent.putExtra(Intent.EXTRA_SUBJECT, "صدقة جارية - أذكار المسلم الذكي");
            String introduction = "\n" + c.getString(R.string.share_app_text) + "\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, (introduction + c.getString(R.string.share_app_shorten_link) + "\n\n"));
            c.startActivity(Intent.createChooser(intent, c.getString(R.string.share_app_via)));
        } catch (Exception e) {
            CrashReporter.getInstance().report(e);
            Toast.makeText(App.appContext, R.string.error, Toast.LENGTH_LONG).show();
        }

        // Shown even after the error toast above.
        Toast.makeText(App.appContext, App.appContext.getString(R.string.card_tv_share_thanks), Toast.LENGTH_LONG).show();
    }

    public static void showSuggestDialog(Context c) {
        Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(c);
        builder.title(R.string.suggest_dialog_title);
        builder.content(R.string.suggest_dialog_contents);
        builder.positiveText(R.string.suggest_button_send);
        int accentColor = ContextCompat.getColor(App.appContext, R.color.colorAccent);
        builder.positiveColor = ColorStateList.valueOf(accentColor);
        builder.positiveColorSet = true;
        builder.negativeText(R.string.input_negative_no);
        builder.onPositive = new SuggestClickListener(c);
        builder.show();

    }

}
