package unnamed;

/** Stand-in for the circle-progress library's TextMode: what the circle's middle text shows. */
public enum TextMode {
    /** The current value as a whole number. */
    VALUE
}
