package unnamed;

/** A tasbeeh of the masbaha list: its text, target count, type and description. */
public class MasbahaItem {
    public String name;
    public int count;
    public int type;
    public String description;
}
