package unnamed;

import org.joda.time.DurationField;

// Stands in for Joda-Time's BasicChronology (package-private there).
public class CalendarSystem {
    public DurationField monthsUnit;

    public int maxDayOfMonth() {
        return 31;
    }

    public int maxDayOfMonthIn(int year) {
        return 31;
    }

    public int yearOf(long instant) {
        return 0;
    }

    public int dayOfMonth(long instant, int year) {
        return 1;
    }

    public boolean isLeapDay(long instant) {
        return false;
    }
}
