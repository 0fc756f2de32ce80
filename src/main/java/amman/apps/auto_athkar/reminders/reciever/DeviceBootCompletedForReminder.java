/*
 * Rebuilds every stored reminder's alarm when the device finishes booting, since Android alarms do
 * not survive a restart. For each reminder it parses the stored day/month/year date and
 * hour:minute time, picks a new date by type and writes that date back to the database. It then
 * converts the repeat count and unit to milliseconds and hands enabled reminders to AlarmReceiver
 * as a repeating or one-shot alarm. All working values are public fields that each loop pass
 * overwrites.
 */
package amman.apps.auto_athkar.reminders.reciever;

import amman.apps.auto_athkar.App;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

import org.joda.time.DateTime;
import unnamed.Reminder;
import unnamed.ReminderDatabase;
import unnamed.ScheduleHelper;

/**
 * Auto Start of Schedule Alarm On Device Boot Completion
 */
public class DeviceBootCompletedForReminder extends BroadcastReceiver
{
	public String time;
	public String date;
	public String repeatInterval;
	public String intervalUnit;
	public String enabled;
	public String repeating;
	public String[] dateArray;
	public String[] timeArray;
	public int year;
	public int month;
	public int hour;
	public int minute;
	public int day;
	public int reminderID;
	public long intervalInMillis;
	public int type;
	public Calendar calendar;
	public AlarmReceiver mAlarmReceiver;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED"))
		{
			ReminderDatabase remindersDB = new ReminderDatabase(context);

			calendar = Calendar.getInstance();

			mAlarmReceiver = new AlarmReceiver();

			for (Reminder rem : remindersDB.getAll())
			{
				// A fresh Calendar at the current time per reminder; the date and time fields are
				// set below, seconds are zeroed and milliseconds keep their current value.
				calendar = Calendar.getInstance();

				reminderID = rem.id;
				repeating = rem.repeat;
				repeatInterval = rem.repeatCount;
				intervalUnit = rem.repeatType;
				enabled = rem.active;
				date = rem.date;
				time = rem.time;
				type = rem.type;

				//Update Date&Time:
				dateArray = date.split("/");
				timeArray = time.split(":");
				// Only hour and minute from this parse are used, by the final branch; every branch
				// rebuilds the date string, which is parsed again after the branches.
				day = Integer.parseInt(dateArray[0]);
				month = Integer.parseInt(dateArray[1]);
				year = Integer.parseInt(dateArray[2]);
				hour = Integer.parseInt(timeArray[0]);
				minute = Integer.parseInt(timeArray[1]);

				// Type 10006 reschedules everything through ScheduleHelper and moves its own date
				// to the 5th: this month's if today is before the 5th, else next month's, so on
				// the 20th it becomes the 5th of the next month. The stored time is kept.
				if (type == 10006)
				{
					ScheduleHelper
							.scheduleAll(App.appContext);
					DateTime mDateTime = DateTime.now();
					DateTime hijriDateTime;
					if (mDateTime.getDayOfMonth() < 5)
					{
						hijriDateTime = mDateTime.withDayOfMonth(5);
					}
					else
					{
						hijriDateTime = mDateTime.plusMonths(1).
								withDayOfMonth(5);
					}

					Log.d("xxd_________before", "" + hijriDateTime);

					Calendar calendarTemp = Calendar.getInstance();

					calendarTemp.setTime(hijriDateTime.toDate());
					month = calendarTemp.get(Calendar.MONTH);
					month = month + 1;
					year = calendarTemp.get(Calendar.YEAR);
					day = calendarTemp.get(Calendar.DAY_OF_MONTH);

					//Update variables:
					date = day + "/" + month + "/" + year;

				}
				else if (type == 10004)
				{
					// Move the reminder to the current date and time
					Calendar calendarTemp = Calendar.getInstance();
					// Type 10004 takes the current time and date, so its alarm has a delay of
					// about zero and fires straight after boot.
					hour = calendarTemp.get(Calendar.HOUR_OF_DAY);
					minute = calendarTemp.get(Calendar.MINUTE);
					// Minutes below 10 get a leading zero, so 9:05 is written "9:05" rather than
					// "9:5"; the hour is not padded.
					if (minute < 10)
					{
						time = hour + ":0" + minute;
					}
					else
					{
						time = hour + ":" + minute;
					}

					day = calendarTemp.get(Calendar.DAY_OF_MONTH);
					month = calendarTemp.get(Calendar.MONTH);
					month++; //Month returned as 0,1,2.. e.g. 0 for January
					year = calendarTemp.get(Calendar.YEAR);
					date = day + "/" + month + "/" + year;

				}
				else
				{
					Calendar calendarStartTimes = Calendar.getInstance();

					calendarStartTimes.set(Calendar.HOUR_OF_DAY, hour);
					calendarStartTimes.set(Calendar.MINUTE, minute);

					// If now is more than three hours past the stored time today, the date becomes
					// tomorrow, otherwise today. At 14:00 a stored 09:00 is 5 hours back, so
					// tomorrow; a stored 12:00 is 2 hours back, so today, and its alarm fires at
					// once because the target has passed.
					if ((calendar.getTimeInMillis() - calendarStartTimes.getTimeInMillis())
							>
							10800000L) //if more than 3 hours, then add day
					{
						Calendar calendarAdd = Calendar.getInstance();
						calendarAdd.add(Calendar.DATE, 1);
						int currentDay = calendarAdd.get(Calendar.DATE);
						int currentMonth = calendarAdd.get(Calendar.MONTH);
						//Month returned as 0,1,2..e.g. 0 for January
						int currentYear = calendarAdd.get(Calendar.YEAR);
						date = currentDay + "/" + ++currentMonth + "/" + currentYear;
						Log.d("restarted__Added", rem.title);
					}
					else
					{
						Calendar today = Calendar.getInstance();
						int currentDay = today.get(Calendar.DATE);
						int currentMonth = today.get(Calendar.MONTH);
						//Month returned as 0,1,2..e.g. 0 for January
						int currentYear = today.get(Calendar.YEAR);
						date = currentDay + "/" + ++currentMonth + "/" + currentYear;
						Log.d("restarted__Same", rem.title);

					}
				}
				dateArray = date.split("/");
				timeArray = time.split(":");
				day = Integer.parseInt(dateArray[0]);
				month = Integer.parseInt(dateArray[1]);
				year = Integer.parseInt(dateArray[2]);
				hour = Integer.parseInt(timeArray[0]);
				minute = Integer.parseInt(timeArray[1]);

				// Calendar months start at 0, so the stored 1-based month is shifted down before
				// it is set.
				month = month - 1;

				calendar.set(Calendar.MONTH, month);
				calendar.set(Calendar.YEAR, year);
				calendar.set(Calendar.DAY_OF_MONTH, day);
				calendar.set(Calendar.HOUR_OF_DAY, hour);
				calendar.set(Calendar.MINUTE, minute);
				calendar.set(Calendar.SECOND, 0);

				try
				{
					// Only the date is written back; the time computed for type 10004 is not
					// stored on rem.
					rem.date = date;
					remindersDB.updateReminder(rem);
					Log.d("restarted__saved", date + " " + rem.title);
				}
				catch (Exception e)
				{
					// On failure the update is retried once with a database opened on the
					// application context; an exception there leaves onReceive.
					remindersDB = new ReminderDatabase(App.appContext);
					remindersDB.updateReminder(rem);
					Log.d("restarted_saved&error", date + " " + rem.title);
					e.printStackTrace();
				}

				// Each unit maps to a fixed length, with Month as 30 days (2592000000 ms); a count
				// of "2" with "Hour" gives 7200000 ms.
				if (intervalUnit.equals("Minute"))
				{
					// Converting minutes to milliseconds
					intervalInMillis = Integer.parseInt(repeatInterval) * 60000L;
				}
				else if (intervalUnit.equals("Hour"))
				{
					// Converting hours to milliseconds
					intervalInMillis = Integer.parseInt(repeatInterval) * 3600000L;
				}
				else if (intervalUnit.equals("Day"))
				{
					// Converting days to milliseconds
					intervalInMillis = Integer.parseInt(repeatInterval) * 86400000L;
				}
				else if (intervalUnit.equals("Week"))
				{
					// Converting weeks to milliseconds
					intervalInMillis = Integer.parseInt(repeatInterval) * 604800000L;
				}
				else if (intervalUnit.equals("Month"))
				{
					// Converting months to milliseconds
					intervalInMillis = Integer.parseInt(repeatInterval) * 2592000000L;
				}


				// Disabled reminders still get their date rewritten above but no alarm, and a
				// repeat value other than "true" or "false" schedules nothing.
				if (enabled.equals("true"))
				{
					if (repeating.equals("true"))
					{
						mAlarmReceiver.scheduleRepeatingAlarm(context, calendar, reminderID,
								intervalInMillis, type
						);



					}
					else if (repeating.equals("false"))
					{
						mAlarmReceiver.scheduleAlarm(context, calendar, reminderID, type);
					}
				}
			}
		}
	}
}
