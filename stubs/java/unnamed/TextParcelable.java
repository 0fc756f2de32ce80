package unnamed;

// Stands in for the ads SDK's one-string SafeParcelable that TextParcelCreator reads.
public class TextParcelable {
    public TextParcelable(String text) {
    }
}
