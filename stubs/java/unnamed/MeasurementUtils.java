package unnamed;

import java.security.MessageDigest;

// Stands in for Play services measurement's utilities.
public class MeasurementUtils {
    public static MessageDigest getMessageDigest() {
        return null;
    }
}
