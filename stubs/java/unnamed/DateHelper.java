// Stand-in for the florent37 picker's date helper (not served): dates compared to the minute.
package unnamed;

import java.util.Date;

public class DateHelper {
    public static Date normalize(Date date) {
        return new Date(date.getTime() / 60000L * 60000L);
    }
}
