/*
 * Runnable that copies an input stream into a ParcelFileDescriptor and then closes both. The
 * output is wrapped in an AutoCloseOutputStream, so closing it also closes the descriptor. Each
 * close is tried even when the copy or an earlier close fails, and a close failure is attached as
 * suppressed to the first throwable. Only IOException is swallowed at the end; unchecked
 * throwables still escape run.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPipeTask implements Runnable {
    public final InputStream source;
    public final ParcelFileDescriptor destination;

    public StreamPipeTask(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.source = inputStream;
        this.destination = parcelFileDescriptor;
    }

    @Override
    public final void run() {
        InputStream inputStream = this.source;
        ParcelFileDescriptor parcelFileDescriptor = this.destination;
        // copy the input into the descriptor, closing both streams; I/O errors are ignored
        try {
            try {
                OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                try {
                    ParcelUtils.copyStream(inputStream, autoCloseOutputStream, false);
                } catch (Throwable th) {
                    try {
                        // Closes the output before rethrowing, so the descriptor is still closed
                        // when the copy fails.
                        autoCloseOutputStream.close();
                    } catch (Throwable th2) {
                        ThrowableUtils.suppressor.addSuppressed(th, th2);
                    }
                    throw th;
                }
                // Normal path: closing the stream wrapper also closes the descriptor.
                autoCloseOutputStream.close();
            } catch (Throwable th3) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th4) {
                        ThrowableUtils.suppressor.addSuppressed(th3, th4);
                    }
                }
                // The first failure is rethrown after cleanup; if it is an IOException, the outer
                // catch then drops it.
                throw th3;
            }
            inputStream.close();
        } catch (IOException unused) {
        }
    }
}
