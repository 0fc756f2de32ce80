package unnamed;

// Stands in for the ads SDK's ad response converter.
public interface ResponseConverter {
    Object convert(Object response) throws org.json.JSONException, AdRequestException, AdException;
}
