/*
 * Runnable that writes a byte array to an OutputStream as a 4-byte length followed by the bytes,
 * then closes the stream. An IOException while writing is logged and reported through
 * AdErrorReporter; the stream is then closed and run returns normally. Other throwables close the
 * stream and are rethrown.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LargeParcelTeleporter implements Runnable {
    public final OutputStream output;
    public final byte[] data;

    public LargeParcelTeleporter(OutputStream outputStream, byte[] data) {
        this.output = outputStream;
        this.data = data;
    }

    // Writes the length-prefixed payload to the stream, then closes it
    @Override
    public final void run() {
        OutputStream outputStream = this.output;
        byte[] payload = this.data;
        DataOutputStream dataOutputStream = null;
        DataOutputStream newStream = new DataOutputStream(outputStream);
        try {
            // DataOutputStream.writeInt is big-endian, so a 5-byte payload is prefixed with 00 00
            // 00 05.
            newStream.writeInt(payload.length);
            newStream.write(payload);
            try {
                // Closing the DataOutputStream also closes the wrapped output; any failure while
                // closing is ignored.
                newStream.close();
                return;
            } catch (IOException ignored) {
                return;
            }
        } catch (IOException e) {
            dataOutputStream = newStream;
            CommonUtils.logError("Error transporting the ad response", e);
            AdState state = WebViewConfig.instance.state;
            AdErrorReporter.forContext(state.context, state.versionInfo).report(e, "LargeParcelTeleporter.pipeData.1");
            if (dataOutputStream == null) {
                if (outputStream == null) {
                    return;
                }
                try {
                    outputStream.close();
                    return;
                } catch (IOException ignored) {
                    return;
                }
            }
            try {
                dataOutputStream.close();
                return;
            } catch (IOException ignored) {
                return;
            }
        } catch (Throwable t) {
            dataOutputStream = newStream;
            if (dataOutputStream == null) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            } else {
                try {
                    dataOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Failures that are not IOExceptions, such as a null payload at payload.length, reach
            // the caller only after the stream is closed.
            throw t;
        }
    }
}
