/*
 * Holds a form for creating a reminder: title, date, time, an on/off repeat with a count and a
 * unit, and an active flag. The values live in public fields as strings and ints. Outside listener
 * classes get the fragment and work on it: the repeat and date/time pickers, and the save listener
 * that onResume puts on the activity's shared floating button. onCreateView sets defaults from the
 * current time, then overwrites them from the bundle that onSaveInstanceState writes. onClick
 * first hides the keyboard and any open picker, then sends each tappable row to a dialog or a
 * toggle.
 */
package amman.apps.auto_athkar.reminders;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.FirstTimeActivity;
import amman.apps.auto_athkar.MainActivity;

import ammanify.apps.auto_athkar.R;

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

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

import unnamed.ActionBarMenuHelper;
import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.DateTimeBottomSheet;
import unnamed.ErrorLogger;
import androidx.fragment.app.FragmentActivity;
import unnamed.ReminderDatePickerListener;
import unnamed.RepeatCountListener;
import unnamed.RepeatTypeListener;
import unnamed.TimePickerShownListener;
import unnamed.TimeSetListener;
import unnamed.AddReminderSaveClickListener;

public class AddReminderFragment extends Fragment implements View.OnClickListener {

    /**
     * Set true by onClick only after the picker is shown, and cleared in dismissDialogs. So a
     * builder is dismissed only once it exists.
     */
    public boolean dateDialogOpen = false;
    public boolean timeDialogOpen = false;

    /**
     * Hides the keyboard and closes any open picker. It runs at the start of every click and from
     * onPause().
     */
    public final void dismissDialogs() {

        // titleInput is null until onCreateView has run; keyboard errors are logged as warnings
        // and do not block the dismissals below.
        if (titleInput != null)
            try {
                InputMethodManager imm = (InputMethodManager) App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(titleInput.getWindowToken(), 0);
            } catch (Exception e) {
                ErrorLogger.logWarning(e);
            }

        if (dateDialogOpen) {
            dateDialogBuilder.dismiss();
            dateDialogOpen = false;
        }
        if (timeDialogOpen) {
            timeDialogOpen = false;
            timeDialogBuilder.dismiss();
        }
    }

    /**
     * Reads the switch state and keeps repeatEnabledText in step as the string "true" or "false".
     * With count "2" and unit "Hour" the label reads "Every 2 Hour(s)".
     */
    public void updateRepeatLabel() {
        if (repeatSwitch.isChecked()) {
            repeatEnabledText = "true";
            repeatText.setText(new StringBuilder("Every ").append(repeatCount).append(" ").append(repeatType).append("(s)").toString());
        } else {
            repeatEnabledText = "false";
            repeatText.setText(R.string.repeat_off);
        }
    }

    public void showRepeatTypeDialog() {
        // The two arrays match index for index; the dialog lists the Arabic entries, and the
        // listener gets both arrays to map a picked position.
        final String[] repeatTypeEN = new String[]{"Minute", "Hour", "Day", "Week", "Month"};
        final String[] repeatTypeAR = new String[]{"دقيقة", "ساعة", "يوم", "أسبوع", "شهر"};
        AlertDialog.Builder repeatTypeDialogBuilder = new AlertDialog.Builder(requireActivity());
        repeatTypeDialogBuilder.setTitle("اختر طبيعة التكرار");
        repeatTypeDialogBuilder.setItems(repeatTypeAR, new RepeatTypeListener(this, repeatTypeEN, repeatTypeAR));
        repeatTypeDialogBuilder.create().show();
    }

    /**
     * Shows the date picker dialog.
     */
    public void showDatePicker() {
        Calendar.getInstance();

        // This local builder hides the field of the same name; it is stored in the field below so
        // dismissDialogs can close it.
        final DateTimeBottomSheet.Builder dateDialogBuilder = new DateTimeBottomSheet.Builder(requireActivity());

        dateDialogBuilder.isFullScreen = true;
        dateDialogBuilder.expandOnShow = true;
        dateDialogBuilder.showMonths = false;
        dateDialogBuilder.showYears = false;
        dateDialogBuilder.isDaysVisible = false;

        dateDialogBuilder.isTimeVisible = true;
        dateDialogBuilder.isMonthVisible = true;
        dateDialogBuilder.showDays = true;
        dateDialogBuilder.subtitle = "اليوم";
        dateDialogBuilder.title = "اختر تاريخ المنبه";
        dateDialogBuilder.setTitleColor(ContextCompat.getColor(App.appContext, R.color.colorAccent));
        dateDialogBuilder.setSubtitleColor(ContextCompat.getColor(App.appContext, R.color.colorAccent));
        dateDialogBuilder.isDismissible = true;

        // The listener gets the fragment so it can write the picked date back into its fields.
        dateDialogBuilder.dateListener = new ReminderDatePickerListener(this);
        this.dateDialogBuilder = dateDialogBuilder;
        dateDialogBuilder.show();
    }

    public void showRepeatCountDialog() {
        // Choices 1 to 20 as strings; the listener gets the same array to look up the picked
        // entry.
        final String[] s = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
        AlertDialog.Builder repeatCountDialogBuilder = new AlertDialog.Builder(requireActivity());
        repeatCountDialogBuilder.setTitle("اختر عدد مرات التكرار");
        repeatCountDialogBuilder.setItems(s, new RepeatCountListener(this, s));
        repeatCountDialogBuilder.create().show();
    }

    /**
     * The last built pickers are kept so dismissDialogs can dismiss them on pause or on the next
     * click.
     */
    public DateTimeBottomSheet.Builder timeDialogBuilder;
    public DateTimeBottomSheet.Builder dateDialogBuilder;

    /**
     * Shows the time picker dialog.
     */
    public void showTimePicker() {
        DateTimeBottomSheet.Builder calendarDialogBuilder = new DateTimeBottomSheet.Builder(requireActivity());

        calendarDialogBuilder.isFullScreen = true;
        calendarDialogBuilder.expandOnShow = true;
        calendarDialogBuilder.isDaysVisible = false;
        calendarDialogBuilder.isTimeVisible = false;
        calendarDialogBuilder.isMonthVisible = false;

        // This picker dismisses itself after a choice. Its pickerListener and dateListener both
        // get the fragment.
        calendarDialogBuilder.setAutoDismiss(true);
        calendarDialogBuilder.setTitleColor(ContextCompat.getColor(App.appContext, R.color.colorAccent));
        calendarDialogBuilder.setSubtitleColor(ContextCompat.getColor(App.appContext, R.color.colorAccent));
        calendarDialogBuilder.showYears = true;
        calendarDialogBuilder.showMonths = true;
        calendarDialogBuilder.pickerListener = new TimePickerShownListener(this);
        calendarDialogBuilder.title = "اختر وقت المنبه";
        calendarDialogBuilder.dateListener = new TimeSetListener(this);

        this.timeDialogBuilder = calendarDialogBuilder;
        calendarDialogBuilder.show();
    }

    /**
     * Flags are kept as the strings "true" and "false" rather than booleans, and they are saved
     * and restored the same way.
     */
    public String activeState;
    public String repeatEnabledText;
    /**
     * repeatCount is a decimal string such as "1"; repeatType is the English unit name, such as
     * "Hour".
     */
    public String repeatCount;
    public String repeatType;

    public int day;
    /**
     * month is 1-based here, unlike Calendar.MONTH.
     */
    public int month;
    public int year;

    public int minute;
    /**
     * hour is on the 24-hour clock, taken from HOUR_OF_DAY.
     */
    public int hour;
    public long timestamp;

    public String timeString;
    public String dateString;

    public String titleText;

    public Calendar calendar;
    public int reminderType;

    public TextView repeatTypeText;
    public TextView repeatCountText;
    public TextView repeatText;
    public TextView dateText;
    public TextView timeText;

    public TextInputEditText titleInput;

    /**
     * Only one of these two buttons is visible at a time. The activate button shows while
     * activeState is "false", and the deactivate button while it is "true".
     */
    public FloatingActionButton activateButton;
    public FloatingActionButton deactivateButton;

    public RelativeLayout dateLayout;
    public RelativeLayout repeatLayout;
    public RelativeLayout timeLayout;
    public RelativeLayout repeatCountLayout;
    public RelativeLayout repeatTypeLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public Switch repeatSwitch;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared before the helper inflates this fragment's menu, so it replaces any
        // entries already there.
        menu.clear();
        FragmentActivity activity = requireActivity();
        new ActionBarMenuHelper(activity, inflater).inflate(R.menu.main_nofcm, menu);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View v = layoutInflater.inflate(R.layout.fragment_add_reminder, container, false);

        // Assign variable
        titleInput = v.findViewById(R.id.reminder_title);

        dateText = v.findViewById(R.id.set_date);
        timeText = v.findViewById(R.id.set_time);
        repeatText = v.findViewById(R.id.set_repeat);
        repeatCountText = v.findViewById(R.id.set_repeat_no);
        repeatTypeText = v.findViewById(R.id.set_repeat_type);

        activateButton = v.findViewById(R.id.starred1);
        deactivateButton = v.findViewById(R.id.starred2);

        dateLayout = v.findViewById(R.id.date);
        timeLayout = v.findViewById(R.id.time);

        repeatSwitch = v.findViewById(R.id.repeat_switch);

        repeatCountLayout = v.findViewById(R.id.RepeatNo);
        repeatTypeLayout = v.findViewById(R.id.RepeatType);
        repeatLayout = v.findViewById(R.id.repeat);

        // Set onClickListeners
        activateButton.setOnClickListener(this);
        deactivateButton.setOnClickListener(this);

        dateLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        repeatSwitch.setOnClickListener(this);

        repeatCountLayout.setOnClickListener(this);
        repeatTypeLayout.setOnClickListener(this);
        repeatLayout.setOnClickListener(this);

        // Default active state is true
        activeState = "true";

        // Default repeat is true
        repeatEnabledText = "true";

        // Default repeat count is 1
        repeatCount = Integer.toString(1);

        // Default repeat type is hour
        repeatType = "Hour";

        // Default reminder type
        reminderType = 0;

        // Get current date and time
        calendar = Calendar.getInstance();

        // Default time values for date and time
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        // These defaults come from the current time and are replaced below if a saved state
        // exists.
        minute = calendar.get(Calendar.MINUTE);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so March comes back as 2 and is stored as 3, matching the
        // d/m/yyyy date string.
        month = month + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create default date string for TextViews
        dateString = day + "/" + month + "/" + year;

        // If the minute is one digit, bump a zero before it, otherwise leave as is.
        if (minute < 10)
            timeString = hour + ":0" + minute;
        else
            timeString = hour + ":" + minute;

        // Setup TextWatcher for title TextInputEditText
        titleInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The stored title is trimmed, and each edit clears any error shown on the field.
                titleText = s.toString().trim();

                titleInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Set the default text for the text views
        dateText.setText(dateString);
        timeText.setText(timeString);
        repeatCountText.setText(repeatCount);
        repeatTypeText.setText(repeatType);
        // Uses the same label format as updateRepeatLabel.
        repeatText.setText(new StringBuilder("Every ").append(repeatCount).append(" ").append(repeatType).append("(s)").toString());

        // Restoring after the defaults lets saved values replace them field by field, under the
        // keys that onSaveInstanceState writes.
        if (savedInstanceState != null) {

            // Get the previous state of the app
            String title = savedInstanceState.getString("title_key");
            titleInput.setText(title);
            titleText = title;

            String time = savedInstanceState.getString("time_key");
            timeText.setText(time);
            timeString = time;

            String date = savedInstanceState.getString("date_key");
            dateText.setText(date);
            dateString = date;

            String repeat = savedInstanceState.getString("repeat_key");
            // The label is rebuilt from the saved strings: "true" gives "Every N Unit(s)", and
            // anything else shows the repeat-off text.
            repeatText.setText("true".equals(repeat) ? "Every " + savedInstanceState.getString("repeat_no_key") + " "
                    + savedInstanceState.getString("repeat_type_key") + "(s)" : getString(R.string.repeat_off));
            repeatEnabledText = repeat;

            String repeatNo = savedInstanceState.getString("repeat_no_key");
            repeatCountText.setText(repeatNo);
            repeatCount = repeatNo;

            String repeatType = savedInstanceState.getString("repeat_type_key");
            repeatTypeText.setText(repeatType);
            // Qualified with this because the local repeatType hides the field.
            AddReminderFragment.this.repeatType = repeatType;

            activeState = savedInstanceState.getString("active_key");
            // getInt returns 0 for a missing key, which is also the default reminder type.
            reminderType = savedInstanceState.getInt("type_key");

            // The picked date and time that the saved alarm is set from.
            day = savedInstanceState.getInt("day_key");
            month = savedInstanceState.getInt("month_key");
            year = savedInstanceState.getInt("year_key");
            hour = savedInstanceState.getInt("hour_key");
            minute = savedInstanceState.getInt("minute_key");
        }

        // Set starred toggle
        if (activeState.equals("false")) {
            activateButton.setVisibility(View.VISIBLE);
            deactivateButton.setVisibility(View.GONE);
        } else if (activeState.equals("true")) {
            activateButton.setVisibility(View.GONE);
            deactivateButton.setVisibility(View.VISIBLE);
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        // Return the fragment view/layout
        return v;
    }

    /**
     * Writes the form under the keys onCreateView restores it from.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every field that onCreateView restores is written here, so a rotation keeps the form as
        // edited.
        super.onSaveInstanceState(outState);
        outState.putString("title_key", titleText);
        outState.putString("time_key", timeString);
        outState.putString("date_key", dateString);
        outState.putString("repeat_key", repeatEnabledText);
        outState.putString("repeat_no_key", repeatCount);
        outState.putString("repeat_type_key", repeatType);
        outState.putString("active_key", activeState);
        outState.putInt("type_key", reminderType);
        outState.putInt("day_key", day);
        outState.putInt("month_key", month);
        outState.putInt("year_key", year);
        outState.putInt("hour_key", hour);
        outState.putInt("minute_key", minute);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Both suggestion items open the same dialog. The fcm item navigates through the
        // activity's static navController to the reminders home.
        switch (menuItem.getItemId()) {
            case R.id.action_suggest:
            case R.id.action_suggest1: {
                AppUtils.showSuggestDialog(requireActivity());
                break;
            }
            case R.id.action_rate: {
                AppUtils.rateApp(requireActivity());
                break;
            }
            case R.id.action_share: {
                AppUtils.shareApp(requireActivity());
                break;
            }
            case R.id.action_facebook: {
                AppUtils.openFacebookPage(requireActivity());
                break;
            }
            case R.id.action_fcm: {
                MainActivity.navController.navigate(R.id.nav_reminders_home, null, null);
                break;
            }
            case R.id.action_about: {
                this.startActivity(new Intent(requireActivity(), FirstTimeActivity.class));
                break;
            }


        }
        // The method returns false even when an item was handled.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pickers and the keyboard are closed so they do not outlive the visible fragment.
        dismissDialogs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity's shared button is changed to a save icon and given the save listener on
        // each resume, because other screens set it up their own way.
        MainActivity.fab.setImageResource(R.drawable.content_save);
        MainActivity.setFabMode(true);
        MainActivity.fab.setOnClickListener(new AddReminderSaveClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Any open picker or the keyboard is closed before the tapped control acts.
        dismissDialogs();
        switch (v.getId()) {
            case R.id.starred2: {
                deactivateButton.setVisibility(View.GONE);
                activateButton.setVisibility(View.VISIBLE);
                activeState = "false";
                break;
            }
            case R.id.starred1: {
                activateButton.setVisibility(View.GONE);
                deactivateButton.setVisibility(View.VISIBLE);
                activeState = "true";
                break;
            }
            case R.id.RepeatType: {
                showRepeatTypeDialog();
                break;
            }
            case R.id.RepeatNo: {
                showRepeatCountDialog();
                break;
            }
            // The switch has already toggled itself by the time this click arrives, so only the
            // label needs updating.
            case R.id.repeat_switch: {
                updateRepeatLabel();
                break;
            }
            case R.id.repeat: {
                // A tap on the surrounding row toggles the switch by hand, then updates the label
                // the same way.
                repeatSwitch.setChecked(!repeatSwitch.isChecked());
                updateRepeatLabel();
                break;
            }
            case R.id.date: {
                showDatePicker();
                // The flag is set after show(), so dismissDialogs only dismisses a builder that
                // has been stored.
                dateDialogOpen = true;
                break;
            }
            case R.id.time: {
                showTimePicker();
                timeDialogOpen = true;
                break;
            }

        }
    }
}
