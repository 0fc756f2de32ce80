package unnamed;

/**
 * One row of ReminderTable. Flags (repeat, active) are the strings "true" and "false", as the
 * callers store them; repeatCount and repeatType are the repeat_no and repeat_type columns.
 */
public class Reminder {
    public int id;
    public String title;
    public String date;
    public String time;
    public String repeat;
    public String repeatCount;
    public String repeatType;
    public String active;
    public int type;
}
