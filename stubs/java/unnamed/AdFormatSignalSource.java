package unnamed;

import android.content.Context;

import java.util.Set;

// Stands in for the ads SDK's signal source (context and requested ad formats).
public class AdFormatSignalSource {
    public Context context;
    public Set<String> adFormats;
}
