package unnamed;

/** A card of the athkar groups grid: a built-in group or one the user added (stored as JSON). */
public class AthkarItem {
    public int backgroundColor;
    public int lineColor;
    public int iconRes;
    public int type;
    public int index;
    public String title;
    /** Matched by search after the title; a renamed group carries its name here too. */
    public String label = "";
    public String key;

    public AthkarItem(String title) {
        this.title = title;
    }

    public AthkarItem(int backgroundColor, int lineColor, int iconRes, int type, int index, String title, String key) {
        this.backgroundColor = backgroundColor;
        this.lineColor = lineColor;
        this.iconRes = iconRes;
        this.type = type;
        this.index = index;
        this.title = title;
        this.key = key;
    }
}
