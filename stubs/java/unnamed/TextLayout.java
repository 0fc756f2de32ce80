package unnamed;

// Stands in for the text layout a CharSequenceMatcher searches.
public class TextLayout {
}
