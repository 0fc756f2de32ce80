package unnamed;

// Stands in for the ads SDK's ad view (response) info.
public class AdViewInfo {
}
