package unnamed;

import java.util.UUID;

// Stands in for the ads SDK's utilities (request ids).
public class AdUtils {
    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }
}
