package unnamed;

// Stands in for the clocks library's stroke weights, in the order fontWeightToPixels reads them.
public enum FontWeight {
    THIN, LIGHT, REGULAR, BOLD
}
