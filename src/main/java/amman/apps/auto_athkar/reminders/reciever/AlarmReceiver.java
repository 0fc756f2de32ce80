/*
 * Schedules, cancels and delivers reminder alarms, using the reminder ID as the PendingIntent
 * request code. scheduleAlarm and scheduleRepeatingAlarm turn a wall-clock Calendar into an offset
 * on the elapsed-realtime clock. They attach the ID and type as string extras and enable the boot
 * receiver so alarms can be rebuilt after a restart. When an alarm fires, onReceive reads those
 * extras back, loads the reminder from the database and posts a notification that opens the splash
 * screen. If that fails, it calls cancelAlarm, which removes the alarm and disables the boot
 * receiver once no stored reminder is active.
 */
package amman.apps.auto_athkar.reminders.reciever;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.SplashScreenActivity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.NotificationHelper;
import unnamed.Reminder;
import unnamed.ReminderDatabase;
import androidx.legacy.content.WakefulBroadcastReceiver;

public class AlarmReceiver extends WakefulBroadcastReceiver
{
	/**
	 * Each scheduling call overwrites these fields with the manager and PendingIntent it just
	 * used; cancelAlarm overwrites pendingIntent too but cancels through a local manager.
	 */
	public AlarmManager alarmManager;
	public PendingIntent pendingIntent;

	public void cancelAlarm(Context context, int reminderID)
	{

		// Disable DeviceBootCompletedForReminder so that it doesn't automatically restart the
		// alarm when the device is rebooted.
		try
		{
			// PendingIntent matching ignores extras, so an intent with the same component and
			// request code finds the one made when reminderID was scheduled, which is what
			// AlarmManager.cancel needs.
			pendingIntent = PendingIntent.getBroadcast(context, reminderID,
					new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			AlarmManager alarmManager = (AlarmManager) App.appContext
					.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(pendingIntent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		ComponentName receiver = null;
		try
		{
			receiver = new ComponentName(context, DeviceBootCompletedForReminder.class);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		PackageManager pm = context.getPackageManager();

		// This turns off the boot receiver as a whole, not just for this reminder.
		// So it is turned off only once no stored reminder is active.
		boolean anyActive = false;
		// A reminder counts as active only when its active value equals the string "true"; null or
		// any other value leaves anyActive false.
		for (Reminder reminder : new ReminderDatabase(context).getAll())
			anyActive |= "true".equals(reminder.active);
		if (!anyActive)
		pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	public void scheduleAlarm(Context context, Calendar calendar, int reminderID, int type)
	{
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.putExtra("Reminder_ID", Integer.toString(reminderID));
		intent.putExtra("Reminder_Type", Integer.toString(type));
		// FLAG_UPDATE_CURRENT reuses the PendingIntent for this ID and replaces its extras, so
		// setting the same ID again replaces the earlier one-shot alarm instead of adding another.
		pendingIntent = PendingIntent
				.getBroadcast(context, reminderID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		// The target becomes a delay from now added to elapsedRealtime, so a reminder 10 minutes
		// ahead is set at elapsedRealtime() + 600000; a past target gives a negative delay and
		// fires right away.
		long currentTime = Calendar.getInstance().getTimeInMillis();
		long diffTime = calendar.getTimeInMillis() - currentTime;

		alarmManager
				.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + diffTime,
						pendingIntent);

		ComponentName receiver = new ComponentName(context,
				DeviceBootCompletedForReminder.class);

		PackageManager pm = context.getPackageManager();

		// Every schedule enables the boot receiver; cancelAlarm is the only place here that
		// disables it again.
		pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
	}

	public void scheduleRepeatingAlarm(Context context, Calendar calendar, int reminderID,
									   long interval, int type)
	{
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.putExtra("Reminder_ID", Integer.toString(reminderID));
		intent.putExtra("Reminder_Type", Integer.toString(type));
		// FLAG_CANCEL_CURRENT drops any earlier PendingIntent for this ID, so the repeating alarm
		// is built on a fresh one carrying the current extras.
		pendingIntent = PendingIntent
				.getBroadcast(context, reminderID, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		long currentTime = Calendar.getInstance().getTimeInMillis();
		long diffTime = calendar.getTimeInMillis() - currentTime;

		try
		{
			alarmManager
					.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()
							+ diffTime, interval, pendingIntent);

		}
		catch (Exception e)
		{
			//More than Android's Max Repeating Number is set
			e.printStackTrace();

			AppUtils.showToast("تطبيق أذكار المسلم وجد انه قد وصل نظام الآندرويد "
					+ "لأكثر عدد ممكن من التنبيهات \n "
					+ "لذا لن يستطيع أ، يضع لك التنبيهات");

		}

		ComponentName receiver = new ComponentName(context,
				DeviceBootCompletedForReminder.class);

		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Without the Reminder_ID extra both values stay 0, so reminder 0 is looked up.
		String repeatExtra = intent.getStringExtra("Reminder_ID");
		int mReceivedID = 0;
		int mType = 0;
		if (repeatExtra != null)
		{
			mReceivedID = Integer.parseInt(intent.getStringExtra("Reminder_ID"));
			mType = Integer.parseInt(intent.getStringExtra("Reminder_Type"));
		}
		Log.d("devlogID", "mReceivedID: " + mReceivedID + " , mType " + mType);

		ReminderDatabase remindersDB = new ReminderDatabase(context);
		try
		{
			Reminder reminder = remindersDB.getReminder(mReceivedID);

			String title = reminder.title;
			// Create intent to open the app on notification click
			Intent editIntent = new Intent(context, SplashScreenActivity.class);
			editIntent.putExtra("Reminder_ID", Integer.toString(mReceivedID));
			editIntent.putExtra("Reminder_Type", Integer.toString(mType));
			// The reminder ID as request code keeps each reminder's notification intent separate,
			// and UPDATE_CURRENT refreshes its extras when the same reminder fires again.
			PendingIntent pendingIntent
					= PendingIntent.getActivity(context, mReceivedID, editIntent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			// Build notification and issue it
			NotificationHelper.showNotification(context, title, "" + reminder.time, pendingIntent, mType);
		}
		catch (Exception error)
		{
			//error here might be because Alarm got fired but reminder was deleted from DB
			cancelAlarm(App.appContext, mReceivedID);
			Log.d("Alarm", "Alarm not found in database, canceling");
			error.printStackTrace();
		}
	}
}
