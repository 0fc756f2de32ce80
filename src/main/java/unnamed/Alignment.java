package unnamed;

/** Where a dialog's title or content text stands. */
public enum Alignment {
    START, END
}
