package unnamed;

// Stands in for the ads SDK's JSON result holder.
public class JsonResult {
    public final String json;

    public JsonResult(String json) {
        this.json = json;
    }
}
