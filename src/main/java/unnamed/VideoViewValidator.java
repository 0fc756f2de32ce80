package unnamed;

public final class VideoViewValidator implements HtmlLoaderContract {
   public final AdView2 videoView;

   public VideoViewValidator(AdView2 videoView) {
      this.videoView = videoView;
   }

   @Override
   public final AdView2 apply(Object html) throws AdException {
      AdView2 view = this.videoView;
      if (html != null && ((OmidWebView)html).getVideoView() != null) {
         return view;
      } else {
         throw new AdException(
            AdErrorCode.INTERNAL_ERROR, "Retrieve video view in instream ad response failed."
         );
      }
   }
}
