/*
 * An SQLite store of Reminder rows in one table, at database version 1. Each public method opens
 * the database, does one insert, update, delete or query, and closes it again, so no connection is
 * held between calls. Reads go through query, which maps every column to a Reminder field; writes
 * go through toValues, which leaves out id.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The reminders, one row of ReminderTable each, with the columns AppUtils.scheduleReminders
 * writes.
 */
public class ReminderDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "ReminderTable";

    public ReminderDatabase(Context context) {
        super(context, "ReminderDatabase", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after a delete, so a stored id never points to
        // a later reminder.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, "
                + "date TEXT, time TEXT, repeat TEXT, repeat_no TEXT, repeat_type TEXT, active TEXT, "
                + "type INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, losing every stored reminder.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Inserts the reminder and returns its new id (-1 when the row is not written). */
    public int addReminder(Reminder reminder) {
        SQLiteDatabase db = getWritableDatabase();
        // insert returns the new row id as a long, or -1 on failure; the value is narrowed to int
        // here.
        int id = (int) db.insert(TABLE, null, toValues(reminder));
        db.close();
        return id;
    }

    /** The reminder with this id, or null when there is none. */
    public Reminder getReminder(int id) {
        List<Reminder> found = query("id = ?", new String[]{String.valueOf(id)});
        // id is the primary key, so at most one row matches.
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every reminder in id order. */
    public List<Reminder> getAll() {
        return query(null, null);
    }

    /**
     * Matches on reminder.id and rewrites every other column. It returns the number of rows
     * changed, which is 0 when no row has that id.
     */
    public int updateReminder(Reminder reminder) {
        SQLiteDatabase db = getWritableDatabase();
        int rows = db.update(TABLE, toValues(reminder), "id = ?",
                new String[]{String.valueOf(reminder.id)});
        db.close();
        return rows;
    }

    public void delete(Reminder reminder) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE, "id = ?", new String[]{String.valueOf(reminder.id)});
        db.close();
    }

    private ArrayList<Reminder> query(String selection, String[] args) {
        ArrayList<Reminder> reminders = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // A null selection returns all rows, always sorted by id ascending.
        Cursor cursor = db.query(TABLE, null, selection, args, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                Reminder reminder = new Reminder();
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column
                // instead of returning -1.
                reminder.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                reminder.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                reminder.date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                reminder.time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
                reminder.repeat = cursor.getString(cursor.getColumnIndexOrThrow("repeat"));
                reminder.repeatCount = cursor.getString(cursor.getColumnIndexOrThrow("repeat_no"));
                reminder.repeatType = cursor.getString(cursor.getColumnIndexOrThrow("repeat_type"));
                reminder.active = cursor.getString(cursor.getColumnIndexOrThrow("active"));
                reminder.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                reminders.add(reminder);
            }
        } finally {
            // Closes cursor and database even when reading a row throws.
            cursor.close();
            db.close();
        }
        return reminders;
    }

    /**
     * Because id is left out, insert lets SQLite assign it and update never changes it.
     */
    private static ContentValues toValues(Reminder reminder) {
        ContentValues values = new ContentValues();
        values.put("title", reminder.title);
        values.put("date", reminder.date);
        values.put("time", reminder.time);
        values.put("repeat", reminder.repeat);
        values.put("repeat_no", reminder.repeatCount);
        values.put("repeat_type", reminder.repeatType);
        values.put("active", reminder.active);
        values.put("type", reminder.type);
        return values;
    }
}
