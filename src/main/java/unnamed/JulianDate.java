package unnamed;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** A moment for the moon-phase view: now, or an astronomical date such as "2000 January 1.5" (UTC, fractional day). */
public class JulianDate extends Date {

    public JulianDate() {
        super();
    }

    public JulianDate(String date) {
        super(parse(date));
    }

    /** "year Month day.fraction" in UTC to milliseconds; "2000 January 1.5" gives 946728000000 (J2000.0). */
    public static long parse(String date) {
        String[] parts = date.trim().split("\\s+");
        int year = Integer.parseInt(parts[0]);
        int month = -1;
        String[] names = DateFormatSymbols.getInstance(Locale.ENGLISH).getMonths();
        for (int i = 0; i < 12; i++) {
            if (names[i].equalsIgnoreCase(parts[1])) month = i;
        }
        if (month < 0) throw new IllegalArgumentException("Unknown month: " + parts[1]);
        double day = Double.parseDouble(parts[2]);
        int wholeDay = (int) Math.floor(day);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
        calendar.clear();
        calendar.set(year, month, wholeDay);
        return calendar.getTimeInMillis() + Math.round((day - wholeDay) * 86400000.0);
    }
}
