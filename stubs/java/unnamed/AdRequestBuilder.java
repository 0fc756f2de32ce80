package unnamed;

import java.util.ArrayList;

// Stands in for the ads SDK's ad loader request builder.
public class AdRequestBuilder {
    public AdRequestSettings requestSettings;
    public String adUnitId;
    public AdSizeInfo adSizeInfo;
    public AdRequestData adRequest;
    public boolean manualImpressionsForced, manualImpressions;
    public AdViewInfo responseInfo;
    public MediationInfo mediationInfo;
    public ArrayList<String> urlList, extraList;
    public VideoOptions videoOptions;
    public int maxAdCount;
    public AdOptions adOptions;
    public LocationData locationInfo;
    public PublisherAdViewOptions nativeOptions;
    public Object contentSettings;
}
