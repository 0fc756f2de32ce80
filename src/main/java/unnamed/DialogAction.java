package unnamed;

/** The dialog button that was pressed. */
public enum DialogAction {
    POSITIVE, NEGATIVE, NEUTRAL
}
