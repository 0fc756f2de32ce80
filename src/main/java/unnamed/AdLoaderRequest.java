/*
 * Builds a fixed snapshot of an ad-load request from a mutable builder, copying most settings
 * unchanged. It rebuilds the request data so that manual impressions can be forced on, and it
 * picks the response and mediation info by fallback rules. Every field is final and set once in
 * the constructor. getMediaContent later turns the stored ad options' binder into a usable
 * interface.
 */
package unnamed;

import java.util.ArrayList;

public final class AdLoaderRequest {
    public final AdRequestData adRequest;
    public final String adUnitId;
    public final AdSizeInfo adSizeInfo;
    public final ArrayList<String> urlList;
    public final ArrayList<String> extraList;
    public final AdViewInfo responseInfo;
    public final MediationInfo mediationInfo;
    public final PublisherAdViewOptions nativeOptions;
    public final AdOptions adOptions;
    public final VideoOptions videoOptions;
    public final ContentInfo contentInfo;
    public final AdRequestSettings requestSettings;
    public final LocationData locationInfo;
    public final int maxAdCount;
    public final boolean manualImpressions;

    public AdLoaderRequest(AdRequestBuilder builder, AdRequestConfig requestConfig) {
        requestSettings = builder.requestSettings;
        adUnitId = builder.adUnitId;
        adSizeInfo = builder.adSizeInfo;
        AdRequestData ad = builder.adRequest;
        // Rebuilds the request data field by field rather than keeping the builder's object. Only
        // the manual-impressions flag changes: it becomes true if the request asked for it or the
        // builder forces it. For example, false on the request and true on manualImpressionsForced
        // gives true.
        AdRequestData adRequestData =
                new AdRequestData(
                        ad.versionCode,
                        ad.birthdayMillis,
                        ad.extras,
                        ad.gender,
                        ad.keywords,
                        ad.isTestDevice,
                        ad.childDirectedTag,
                        ad.manualImpressionsRequested || builder.manualImpressionsForced,
                        builder.adRequest.publisherProvidedId,
                        builder.adRequest.searchRequest,
                        builder.adRequest.location,
                        builder.adRequest.contentUrl,
                        builder.adRequest.networkExtras,
                        builder.adRequest.customTargeting,
                        builder.adRequest.categoryExclusions,
                        builder.adRequest.requestAgent,
                        builder.adRequest.requestPackage,
                        builder.adRequest.isDesignedForFamilies,
                        builder.adRequest.adInfo,
                        builder.adRequest.consentTag,
                        builder.adRequest.contentRating,
                        builder.adRequest.contentUrls);
        adRequest = adRequestData;
        // Uses the builder's own response info if set; otherwise it borrows viewInfo from the
        // builder's mediation info; with neither it is null.
        responseInfo =
                builder.responseInfo != null
                        ? builder.responseInfo
                        : (builder.mediationInfo != null ? builder.mediationInfo.viewInfo : null);
        urlList = builder.urlList;
        extraList = builder.extraList;
        // Mediation info exists only when a URL list is present; a null urlList gives null even if
        // the builder holds mediation info. With a list but no builder value, it is a new default
        // wrapping an empty AdContent.
        mediationInfo = urlList == null
                ? null
                : (builder.mediationInfo != null ?
                   builder.mediationInfo :
                   new MediationInfo(new AdContent(new AdContent.AdContentBuilder(), null)));
        videoOptions = builder.videoOptions;
        maxAdCount = builder.maxAdCount;
        adOptions = builder.adOptions;
        locationInfo = builder.locationInfo;
        nativeOptions = builder.nativeOptions;
        contentInfo = new ContentInfo(builder.contentSettings, null);
        manualImpressions = builder.manualImpressions;
    }

    /**
     * Returns null when no ad options were given; otherwise it converts the options' media-content
     * binder through MediaContentHelper.asInterface.
     */
    public final MediaContent getMediaContent() {
        AdOptions ao = adOptions;
        return ao == null ? null : (MediaContentHelper.asInterface(ao.mediaContentBinder));
    }
}
