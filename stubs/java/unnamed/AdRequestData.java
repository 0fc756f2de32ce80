package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

// Stands in for the ads SDK's ad request parcel.
public class AdRequestData {
    public int versionCode, gender, childDirectedTag, consentTag;
    public long birthdayMillis;
    public Bundle extras, networkExtras, customTargeting;
    public List<String> keywords, categoryExclusions, contentUrls;
    public boolean isTestDevice, manualImpressionsRequested, isDesignedForFamilies;
    public String publisherProvidedId, contentUrl, requestAgent, requestPackage, contentRating;
    public Object searchRequest, adInfo;
    public Location location;

    /**
     * Ignores every argument, so all fields keep Java defaults, unlike the ads SDK's parcel
     * constructor, which stores each one.
     */
    public AdRequestData(int versionCode, long birthdayMillis, Bundle extras, int gender, List<String> keywords,
            boolean isTestDevice, int childDirectedTag, boolean manualImpressionsRequested, String publisherProvidedId,
            Object searchRequest, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting,
            List<String> categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies,
            Object adInfo, int consentTag, String contentRating, List<String> contentUrls) {
    }
}
