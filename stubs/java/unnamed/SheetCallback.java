package unnamed;

// Stands in for the florent37 picker's bottom-sheet listener type.
public interface SheetCallback {
}
