package unnamed;

/** One dhikr card: its text, the repetitions left and its benefit (stored as JSON in a user group). */
public class ThikrItem {
    public String text;
    public int count;
    public String benefit;

    public ThikrItem(String text, int count, String benefit) {
        this.text = text;
        this.count = count;
        this.benefit = benefit;
    }
}
