/*
 * Day-of-month field whose values come from the CalendarSystem. get finds the year of the instant
 * first and passes it along with the instant. Maxima come from the chronology, the minimum is 1,
 * and the range unit is the chronology's months unit.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;

public final class DayOfMonthField extends RangedDateField {
    public final CalendarSystem chronology;
    public DayOfMonthField(CalendarSystem chronology, DurationField unit) {
        super(DateTimeFieldType.dayOfMonth(), unit);
        this.chronology = chronology;
    }

    @Override
    public int maxValueForSet(long instant, int value) {
        // Every month has at least 28 days; a later day is checked against the month itself.
        int max = 28;
        // For example, a value of 15 returns 28 with no year lookup, while 31 or 0 returns
        // maxDayOfMonthIn for the instant's year.
        return (value > max || value < 1) ? this.chronology.maxDayOfMonthIn(this.chronology.yearOf(instant)) : max;
    }

    @Override
    public int get(long instant) {
        int year = this.chronology.yearOf(instant);
        CalendarSystem calendar = this.chronology;
        return calendar.dayOfMonth(instant, year);
    }

    @Override
    public int getMaxValue() { return this.chronology.maxDayOfMonth(); }

    @Override
    public int getMaxValueAt(long instant) {
        return this.chronology.maxDayOfMonthIn(this.chronology.yearOf(instant));
    }

    @Override
    public DurationField rangeUnit() { return this.chronology.monthsUnit; }

    @Override
    public boolean isLeap(long instant) { return this.chronology.isLeapDay(instant); }

    @Override
    public int getMinValue() { return 1; }
}
