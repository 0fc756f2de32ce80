// Stand-in for the clock-icon library's constants: hours on the dial and minutes in an hour.
package unnamed;

public class ClockConstants {
    public static final int hourUnit = 12;
    public static final int minuteUnit = 60;
}
