/*
 * Loads one stored reminder into an edit form and keeps the user's edits in public fields that
 * other listener classes read and write. onCreateView gets the id from shared preferences and
 * fetches the row through the static database in ReminderHomeFragment. It copies the row into the
 * string fields and the views, then splits the stored date and time strings into int fields.
 * Clicks first close any open keyboard or picker, then open a bottom sheet or list dialog, or flip
 * the starred or repeat state. Each picker and dialog listener is constructed with this fragment,
 * so the chosen values flow back into the same fields that the save listener later reads.
 */
package amman.apps.auto_athkar.reminders;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.FirstTimeActivity;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.reminders.reciever.AlarmReceiver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

import ammanify.apps.auto_athkar.R;

import unnamed.ActionBarMenuHelper;
import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.CrashReporter;
import unnamed.DateTimeBottomSheet;
import unnamed.DateSetListener;
import unnamed.ErrorLogger;
import androidx.fragment.app.FragmentActivity;
import unnamed.RepeatCountClickListener;
import unnamed.RepeatTypeClickListener;
import unnamed.Reminder;
import unnamed.ReminderDatabase;
import unnamed.ReminderSaveClickListener;
import unnamed.TimePickerShownListener;
import unnamed.TimeSetListener;

/**
 * Edits one stored reminder, picked by the "Reminder_ID" preference read in onCreateView. Clicks
 * on its own views are handled in onClick, and onResume points the shared MainActivity.fab at saving
 * this reminder.
 */
public class EditeminderFragment extends Fragment implements View.OnClickListener{

    public Toolbar toolbar;
    public TextInputEditText titleInput;
    /**
     * Both are on the 24-hour clock; they start from the current time and are then replaced by the
     * values parsed from the reminder's time string.
     */
    public int hourOfDay, minute;
    /**
     * month is 1-based, because Calendar.MONTH is 0-based and is shifted by one, which matches the
     * day/month/year order of the stored date string.
     */
    public int day, month, year;
    public RelativeLayout dateLayout, timeLayout, repeatLayout,
            repeatNoLayout, repeatTypeLayout;
    public Switch repeatSwitch;
    public TextView dateText, timeText, repeatText, repeatNoText, repeatTypeText;
    public String titleText;
    public FloatingActionButton starOffFab, starOnFab;
    /**
     * starred and repeatEnabled hold the text "true" or "false", not booleans, and are compared
     * with equals; repeatCount holds a decimal number as text, such as "3".
     */
    public String starred, repeatEnabled, repeatCount, repeatType;
    public AlarmReceiver alarmReceiver;
    public Reminder reminder;
    public Calendar calendar;
    public String dateString;
    public String timeString;
    /**
     * Index 0 is the day, 1 the month and 2 the year; for timeParts, index 0 is the hour and 1 the
     * minute.
     */
    public String[] dateParts;
    public String[] timeParts;
    public long timeMillis;
    public int repeatTypeIndex;
    /**
     * Read from the "Reminder_ID" preference, with 0 used when the key is absent.
     */
    public int reminderId;
    /**
     * Set to true in onClick only after the sheet is shown, and reset by dismissPickers, so
     * dismiss is called at most once per sheet that was opened.
     */
    public boolean datePickerShowing = false;

    /**
     * Hides the keyboard and closes any open date or time picker. It runs at the start of every
     * click and from onPause. Each step has its own try, so one failing step still lets the others run;
     * errors are logged and not rethrown.
     */
    public final void dismissPickers() {
        if (titleInput != null) {
            try {
                InputMethodManager imm = (InputMethodManager) App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(titleInput.getWindowToken(), 0);
            } catch (Exception e) {
                ErrorLogger.logError( e, e );
            }
        }

        if (datePickerShowing) {
            datePickerShowing = false;
            try {
                datePickerBuilder.dismiss();
            } catch (Exception e) {
                ErrorLogger.logError( e, e );
            }
        }
        if (timePickerShowing) {
            timePickerShowing = false;
            try {
                timePickerBuilder.dismiss();
            } catch (Exception e) {
                ErrorLogger.logError( e, e );
            }
        }
    }

    /**
     * Called after the switch state has changed. It sets repeatEnabled to match the switch and
     * rebuilds the summary; for example, repeatCount "3" and repeatType "Hour" give "Every 3
     * Hour(s)".
     */
    public void updateRepeatText() {
        if (repeatSwitch.isChecked()) {
            repeatEnabled = "true";
            repeatText.setText("Every " + repeatCount + " " + repeatType + "(s)");
        } else {
            repeatEnabled = "false";
            repeatText.setText(R.string.repeat_off);
        }
    }

    public void showRepeatTypeDialog() {
        // setItems reports the tapped position, and the listener is given this same array to turn
        // that position into a label, so the order of the labels matters.
        String[] types = {"Minute", "Hour", "Day", "Week", "Month"};

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(requireActivity());
        mBuilder.setTitle("اختر نوع التكرار");
        mBuilder.setItems(types, new RepeatTypeClickListener(this, types));
        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }

    /**
     * Builds a full-screen DateTimeBottomSheet with its own visibility flags, and passes this
     * fragment to DateSetListener so the chosen date can be written back.
     */
    public void showDatePicker() {

        Calendar.getInstance();

        DateTimeBottomSheet.Builder builder = new DateTimeBottomSheet.Builder(requireActivity());
        builder.expandOnShow = true;
        builder.isFullScreen = true;
        builder.showYears = false;
        builder.showMonths = false;
        builder.isDaysVisible = false;
        builder.isTimeVisible = true;
        builder.isMonthVisible = true;
        builder.showDays = true;
        builder.subtitle = "اليوم";
        builder.title = "إختر تاريخ المنبه";
        builder.setTitleColor(ContextCompat.getColor(App.appContext, R.color.colorAccent));
        builder.setSubtitleColor(ContextCompat.getColor(App.appContext, R.color.colorAccent));
        builder.isDismissible = true;
        builder.dateListener = new DateSetListener( this);
        // Stored before show() so that dismissPickers can reach this sheet and close it later.
        datePickerBuilder = builder;

        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Offers repeat counts from 1 to 20 as text; RepeatCountClickListener gets both this fragment
     * and the array to resolve the tapped entry.
     */
    public void showRepeatCountDialog() {

        String[] repeatCountList = new String[]{
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "10",
                "11",
                "12",
                "13",
                "14",
                "15",
                "16",
                "17",
                "18",
                "19",
                "20",
        };

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(requireActivity());
        mBuilder.setTitle("اختر عدد مرات التكرار");
        mBuilder.setItems(repeatCountList, new RepeatCountClickListener(this, repeatCountList));
        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }

    /**
     * These hold the most recently built sheets. dismissPickers touches one only while its
     * matching showing flag is true.
     */
    public DateTimeBottomSheet.Builder timePickerBuilder;
    public DateTimeBottomSheet.Builder datePickerBuilder;
    public boolean timePickerShowing = false;

    /**
     * Configured differently from the date sheet and set to dismiss on its own.
     * TimePickerShownListener and TimeSetListener both receive this fragment.
     */
    public void showTimePicker() {

        DateTimeBottomSheet.Builder builder = new DateTimeBottomSheet.Builder(requireActivity());
        builder.expandOnShow = true;
        builder.isFullScreen = true;
        builder.isDaysVisible = false;
        builder.isTimeVisible = false;
        builder.isMonthVisible = false;
        builder.setAutoDismiss(true);
        builder.setTitleColor(ContextCompat.getColor(App.appContext, R.color.colorAccent));
        builder.setSubtitleColor(ContextCompat.getColor(App.appContext, R.color.colorAccent));
        builder.showMonths = true;
        builder.showYears = true;
        builder.pickerListener = new TimePickerShownListener( this);
        builder.title = "إختر وقت المنبه";
        builder.dateListener = new TimeSetListener( this);
        timePickerBuilder = builder;

        builder.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items added by the activity or other fragments before main_nofcm is
        // inflated.
        menu.clear();

        FragmentActivity activity = requireActivity();
        ActionBarMenuHelper menuHelper = new ActionBarMenuHelper(activity, inflater);
        menuHelper.inflate(R.menu.main_nofcm, menu);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_add_reminder, container, false);
        reminderId = App.storage.sharedPrefs.getInt("Reminder_ID", 0);

        toolbar = (Toolbar) layout.findViewById(R.id.toolbar);
        titleInput = (TextInputEditText) layout.findViewById(R.id.reminder_title);
        dateText = (TextView) layout.findViewById(R.id.set_date);
        timeText = (TextView) layout.findViewById(R.id.set_time);
        repeatText = (TextView) layout.findViewById(R.id.set_repeat);
        repeatNoText = (TextView) layout.findViewById(R.id.set_repeat_no);
        repeatTypeText = (TextView) layout.findViewById(R.id.set_repeat_type);
        starOffFab = (FloatingActionButton) layout.findViewById(R.id.starred1);
        starOnFab = (FloatingActionButton) layout.findViewById(R.id.starred2);
        dateLayout = (RelativeLayout) layout.findViewById(R.id.date);
        timeLayout = (RelativeLayout) layout.findViewById(R.id.time);
        repeatSwitch = (Switch) layout.findViewById(R.id.repeat_switch);
        repeatNoLayout = (RelativeLayout) layout.findViewById(R.id.RepeatNo);
        repeatTypeLayout = (RelativeLayout) layout.findViewById(R.id.RepeatType);
        repeatLayout = (RelativeLayout) layout.findViewById(R.id.repeat);

        // Set onClickListeners to perform actions
        starOffFab.setOnClickListener(this);
        starOnFab.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        repeatSwitch.setOnClickListener(this);
        repeatNoLayout.setOnClickListener(this);
        repeatTypeLayout.setOnClickListener(this);
        repeatLayout.setOnClickListener(this);

        // Initialize strings
        starred = "true";
        repeatEnabled = "true";
        repeatCount = Integer.toString(1);
        repeatType = "Hour";
        repeatTypeIndex = 0;

        // Initialize calendar
        calendar = Calendar.getInstance();
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        dateString = day + "/" + month + "/" + year;
        // Only the minute is zero-padded; for example, hour 9 and minute 5 give "9:05", while 14
        // and 30 give "14:30".
        if (minute < 10) {
            timeString = hourOfDay + ":" + "0" + minute;
        } else {
            timeString = hourOfDay + ":" + minute;
        }

        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps titleText trimmed on every keystroke and removes any error marker that
                // validation left on the field.
                titleText = s.toString().trim();
                titleInput.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Set current text on views
        try {
            // If the shared database is unusable, for example still null because
            // ReminderHomeFragment never created its view, the error is reported, a new
            // ReminderDatabase is assigned and the lookup is retried once. A second failure
            // propagates out of onCreateView.
            reminder = ReminderHomeFragment.reminderDb.getReminder(reminderId);
        } catch (Exception e ) {
            e.printStackTrace();
            CrashReporter.getInstance().report(e);
            ReminderHomeFragment.reminderDb = new ReminderDatabase(App.appContext);
            reminder = ReminderHomeFragment.reminderDb.getReminder(reminderId);
        }

        titleText = reminder.title;
        dateString = reminder.date;
        timeString = reminder.time;
        repeatEnabled = reminder.repeat;
        repeatCount = reminder.repeatCount;
        repeatType = reminder.repeatType;
        starred = reminder.active;
        repeatTypeIndex = reminder.type;

        titleInput.setText(titleText);
        dateText.setText(dateString);
        timeText.setText(timeString);
        repeatNoText.setText(repeatCount);
        repeatTypeText.setText(repeatType);
        // Always written here, then replaced with the repeat-off text below when the stored repeat
        // flag is "false".
        repeatText.setText("Every " + repeatCount + " " + repeatType + "(s)");
        // Only the exact strings "false" and "true" change the visibility; any other value leaves
        // both star buttons as the layout defines them.
        if (starred.equals("false")) {
            starOffFab.setVisibility(View.VISIBLE);
            starOnFab.setVisibility(View.GONE);
        } else if (starred.equals("true")) {
            starOffFab.setVisibility(View.GONE);
            starOnFab.setVisibility(View.VISIBLE);
        }
        if (repeatEnabled.equals("false")) {
            repeatSwitch.setChecked(false);
            repeatText.setText(R.string.repeat_off);
        } else if (repeatEnabled.equals("true")) {
            repeatSwitch.setChecked(true);
        }

        calendar = Calendar.getInstance();
        alarmReceiver = new AlarmReceiver();
        // Expects date "d/m/y" and time "h:m". A missing part or non-numeric text throws from the
        // parse calls below, while leading zeros parse fine, so "9:05" gives hourOfDay 9 and
        // minute 5.
        dateParts = dateString.split("/");
        timeParts = timeString.split(":");

        day = Integer.parseInt(dateParts[0]);
        month = Integer.parseInt(dateParts[1]);
        year = Integer.parseInt(dateParts[2]);
        hourOfDay = Integer.parseInt(timeParts[0]);
        minute = Integer.parseInt(timeParts[1]);

        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);

        return layout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_suggest:
                AppUtils.showSuggestDialog( requireActivity() );
                break;
            case R.id.action_suggest1:
                AppUtils.showSuggestDialog( requireActivity() );
                break;
            case R.id.action_fcm:
                // Returns to the reminders list destination without saving the edits.
                MainActivity.navController.navigate(R.id.nav_reminders_home, null, null );
                break;
            case R.id.action_rate:
                AppUtils.rateApp(requireActivity());
                break;
            case R.id.action_share:
                AppUtils.shareApp(requireActivity());
                break;
            case R.id.action_facebook:
                AppUtils.openFacebookPage(requireActivity());
                break;
            case R.id.action_about:
                startActivity( new Intent( requireActivity(), FirstTimeActivity.class ) );
                break;
        }
        // Returns false on every branch, including the handled ones, so the selection is reported
        // as not consumed.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard and any sheet so none stay open after this screen leaves the
        // foreground.
        dismissPickers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The FAB belongs to MainActivity and is shared across screens, so its icon and listener
        // are set again on each resume; the save listener reads this fragment's fields.
        MainActivity.fab.setImageResource(R.drawable.save_mod_icon2);
        MainActivity.setFabMode( true );
        MainActivity.fab.setOnClickListener(new ReminderSaveClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Runs before the switch, so opening a picker first closes whichever one was open before.
        dismissPickers();
        switch (v.getId()) {
            case R.id.starred1:
                starOffFab.setVisibility(View.GONE);
                starOnFab.setVisibility(View.VISIBLE);
                starred = "true";
                break;

            case R.id.starred2:
                starOnFab.setVisibility(View.GONE);
                starOffFab.setVisibility(View.VISIBLE);
                starred = "false";
                break;

            case R.id.date:
                showDatePicker();
                // The flag is raised after dismissPickers has already run for this click, so the
                // newly opened sheet is not closed at once.
                datePickerShowing = true;
                break;

            case R.id.time:
                showTimePicker();
                timePickerShowing = true;
                break;

            case R.id.repeat_switch:
                // A Switch toggles itself before its click listener runs, so only the text needs
                // refreshing here.
                updateRepeatText();
                break;

            case R.id.repeat:
                // Tapping the surrounding row does not toggle the switch, so its state is flipped
                // by hand before the text is updated.
                repeatSwitch.setChecked(!repeatSwitch.isChecked());
                updateRepeatText();
                break;

            case R.id.RepeatNo:
                showRepeatCountDialog();
                break;

            case R.id.RepeatType:
                showRepeatTypeDialog();
                break;

        }
    }
}
