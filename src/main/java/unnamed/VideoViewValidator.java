/*
 * Async step that passes on the stored video-view future only when the incoming web view has a
 * video view; otherwise it fails with an internal-error AdException.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class VideoViewValidator implements AsyncFunction {
   public final ListenableFuture videoView;

   public VideoViewValidator(ListenableFuture videoView) {
      this.videoView = videoView;
   }

   @Override
   public final ListenableFuture apply(Object html) throws AdException {
      ListenableFuture view = this.videoView;
      // A null input takes the error path, while a non-null input that is not an OmidWebView
      // throws ClassCastException.
      if (html != null && ((OmidWebView)html).getVideoView() != null) {
         return view;
      } else {
         throw new AdException(
            AdErrorCode.INTERNAL_ERROR, "Retrieve video view in instream ad response failed."
         );
      }
   }
}
