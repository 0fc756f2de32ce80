package unnamed;

import androidx.core.content.ContextCompat;

/** The app's name for androidx ContextCompat (getColor, getDrawable, startForegroundService). */
public class ColorResolver extends ContextCompat {
}
