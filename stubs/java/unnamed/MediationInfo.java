package unnamed;

// Stands in for the ads SDK's mediation info (with the view info it carries).
public class MediationInfo {
    public AdViewInfo viewInfo;

    public MediationInfo(AdContent content) {
    }
}
