/*
 * Stores a class name, a method name and parameter types, and starts a MethodLoaderTask for itself
 * on the environment's executor during construction. It also turns cipher output into UTF-8
 * strings through the environment's cipher.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class MethodInvoker
{
    /**
     * Starts null and is volatile, so a value written by another thread is visible to the threads
     * that read it.
     */
    public volatile Method cachedMethod;
    public final String className;
    public CountDownLatch loadLatch;
    public final String methodName;
    public final Class<?>[] paramTypes;
    public final TaskEnvironment runtime;
    
    public MethodInvoker(final TaskEnvironment runtime, final String className, final String methodName, final Class<?>... paramTypes) {
        this.cachedMethod = null;
        this.loadLatch = new CountDownLatch(1);
        this.runtime = runtime;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
        // The task receives this invoker, so every field it may read is assigned above, before
        // submission.
        runtime.executor.submit(new MethodLoaderTask(this));
    }
    
    public final String decrypt(final byte[] array, final String key) throws DecryptionException, java.io.UnsupportedEncodingException {
        try {
            return new String(this.runtime.cipher.decrypt(array, key), "UTF-8");
        }
        catch (Throwable thrown) {
            // Any failure from the cipher or the string conversion, checked or not, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
