package unnamed;

// Stands in for Play services measurement's UserAttributeParcel (the value MetricDataCreator reads).
public class MetricData {
    public MetricData(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
    }
}
