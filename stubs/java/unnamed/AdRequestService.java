package unnamed;

import android.os.IInterface;

// Stands in for the ads SDK's IAdRequestService.
public interface AdRequestService extends IInterface {
    AdResponseParcel getAdResponse(AdRequestInfoParcel requestInfo);

    void requestAdResponse(AdRequestInfoParcel requestInfo, AdResponseListener listener);

    void requestStreamingAd(AdRequestParcel request, NonagonStreamingResponseListener listener);

    void requestStreamingSignals(AdRequestParcel request, NonagonStreamingResponseListener listener);

    void requestStreamingCache(AdRequestParcel request, NonagonStreamingResponseListener listener);

    void requestStreamingById(String requestId, NonagonStreamingResponseListener listener);
}
