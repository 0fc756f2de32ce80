package unnamed;

/** A card of a home-style grid; a null title marks the grid's header. */
public class HomeItem {
    public final int backgroundColor;
    public final int lineColor;
    public final String title;
    public final int iconRes;

    public HomeItem(String header) {
        this(0, 0, header, 0);
    }

    public HomeItem(int backgroundColor, int lineColor, String title, int iconRes) {
        this.backgroundColor = backgroundColor;
        this.lineColor = lineColor;
        this.title = title;
        this.iconRes = iconRes;
    }
}
