package unnamed;

import java.io.DataInput;
import java.io.IOException;

// Stands in for Joda-Time's PrecalculatedZone reader.
public class CacheEntryReader {
    public static CacheEntry readFrom(DataInput input, String id) throws IOException {
        return null;
    }
}
