package unnamed;

// Stands in for Play services measurement's feature switches.
public class FeatureChecks {
    public static boolean isActive() {
        return false;
    }
}
