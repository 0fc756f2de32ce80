package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Always JPEG at quality 100, so any alpha channel is dropped.
 */
public class JpegBitmapEncoder implements Transcoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public ResourceHolder<byte[]> transcode(ResourceHolder<Bitmap> resource, OptionsSet options) {
        Bitmap bitmap = resource.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(this.format, this.quality, byteArrayOutputStream);
        // The source is recycled once compressed, so the bitmap must not be used after transcode.
        resource.recycle();
        return new BytesResourceHolder(byteArrayOutputStream.toByteArray());
    }
}
