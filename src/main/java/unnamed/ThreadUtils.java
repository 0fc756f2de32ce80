/*
 * Tells whether the calling thread is the main thread; a thread without a looper gets false.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils {
   public static boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }
}
