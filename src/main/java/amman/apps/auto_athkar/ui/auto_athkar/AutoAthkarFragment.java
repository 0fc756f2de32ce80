/*
 * Runs the settings screen for the automatic athkar feature. onCreateView loads the linked
 * reminder row and the saved preferences, fills the switches and rows, and attaches listeners
 * whose handlers copy each choice into this fragment's public fields. onPause writes those fields
 * back to App.storage. When the chosen frequency differs from the one read from the reminder, it
 * also rewrites the reminder row and cancels and reschedules its alarm through AlarmReceiver.
 * Overlay permission is requested through system settings with request code 5463, the result is
 * handled in onActivityResult, and onResume resyncs the overlay switch and takes over the shared
 * FAB.
 */
package amman.apps.auto_athkar.ui.auto_athkar;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.floating_view.FloatingViewActivity;
import amman.apps.auto_athkar.reminders.reciever.AlarmReceiver;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

import ammanify.apps.auto_athkar.R;
import unnamed.ActionBarMenuHelper;
import unnamed.Alignment;
import unnamed.AppUtils;
import unnamed.BgColorListener;
import unnamed.ColorPickerDialog;
import unnamed.BorderColorListener;
import androidx.core.content.ContextCompat;
import unnamed.Dialog;
import unnamed.ErrorLogger;
import unnamed.FontColorListener;
import unnamed.FontSizeListener;
import unnamed.AutoAthkarFabClickListener;
import unnamed.OverlayDialogNegativeListener;
import unnamed.OverlayDialogPositiveListener;
import unnamed.PrefCheckedListener;
import unnamed.PreferenceStore;
import unnamed.RepeatDurationListener;
import unnamed.VisibleDurationListener;
import unnamed.ReminderDatabase;
import unnamed.Reminder;
import android.preference.PreferenceManager;

/**
 * Acts as the click and check listener for most of its own rows; the dialog and picker listener
 * classes get this instance and work on its public fields.
 */
public class AutoAthkarFragment extends Fragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Each picker is rebuilt on every click of its row, so a field holds only the most recently
     * opened dialog.
     */
    public ColorPickerDialog fontColorPicker, bgColorPicker, borderColorPicker;

    /**
     * Set when reading the reminder's fields fails in onCreateView, for example when no reminder
     * row was found. onPause then skips the reminder update and alarm reschedule and records the
     * failure instead.
     */
    public boolean loadFailed = false;
    /**
     * Holds the current time when the view is built; onPause overwrites its fields with the parsed
     * date and time before scheduling, with seconds set to zero.
     */
    public Calendar alarmTime;
    public AlarmReceiver alarmReceiver;
    /**
     * Stored as the strings "true" or "false" because they are copied straight into the reminder's
     * string fields and compared with equals in onPause.
     */
    public String alarmEnabledFlag;
    public String repeatFlag;
    /**
     * Repeat interval in milliseconds, computed in onPause from the minute count in frequency.
     */
    public long repeatIntervalMillis;
    public String frequencyUnit;
    /**
     * Split pieces of timeText and dateText, parsed back into hour, minute, dayOfMonth, month and
     * year.
     */
    public String[] timeParts;
    public int hour;
    public int minute;
    public int year;
    public int month;
    public int dayOfMonth;
    public String[] dateParts;
    public ReminderDatabase reminderDatabase;
    public Reminder reminder;
    public String savedTitle;
    public String savedFrequency;
    /**
     * Row id read from default shared preferences; -1 means no automatic reminder id was stored.
     * It is also the id passed to cancelAlarm and the schedule calls.
     */
    public int reminderId;
    public int reminderType;
    public String dateText;
    public String timeText;

    public boolean autoAthkarEnabled = false;
    public boolean audioAthkarEnabled = false;
    /**
     * Minute count as a string, one of the entries of frequencyValues; onPause compares it with
     * savedFrequency to decide whether to reschedule.
     */
    public String frequency = "2";
    public String frequencyText = "دقيقتان";
    public int hideFrequency = 5000;// 5 sec default
    public String hideFrequencyText = "خمس ثواني";
    public boolean userDefinedEnabled = true;
    public boolean showNotification = true;
    public boolean customization = false;
    public boolean removeEnabled = false;
    public int fontType = 1;
    public int fontSize = 18;
    public String fontSizeName = "عادي";
    /**
     * ARGB colour ints applied as tints to the preview images; onCreateView overwrites them from
     * storage, where a missing key reads as 0.
     */
    public int fontColor = 0xffffffff;
    public int backColor = 0xFFffd700;
    public int borderColor = 0xFFffd700;

    public CardView overlayPermissionCard;
    public Switch showOnTopSwitch;
    public TextView showOnTopText;
    public Switch autoAthkarSwitch;
    public TextView autoAthkarText;
    public TextView autoAthkarHeader;
    public Switch audioSwitch;
    public TextView audioText;
    public TextView audioHeader;
    public LinearLayout repeatDurationLayout;
    public TextView repeatDurationText;
    public TextView repeatDurationHeader;
    public LinearLayout visibleDurationLayout;
    public TextView visibleDurationText;
    public TextView visibleDurationHeader;
    public Switch showFromAthkarySwitch;
    public TextView showFromAthkaryText;
    public TextView showFromAthkaryHeader;
    public Switch notificationSwitch;
    public TextView notificationText;
    public TextView notificationHeader;
    public Switch customSwitch;
    public TextView customText;
    public TextView customizeHeader;
    public Switch removeSwitch;
    public TextView removeText;
    public TextView removeHeader;
    public LinearLayout fontLayout;
    public TextView fontText;
    public TextView fontHeader;
    public LinearLayout fontSizeLayout;
    public TextView fontSizeText;
    public TextView fontSizeHeader;
    public LinearLayout fontColorLayout;
    public ImageView fontColorImage;
    public TextView fontColorText;
    public TextView fontColorHeader;
    public LinearLayout bgColorLayout;
    public ImageView bgColorImage;
    public TextView bgColorText;
    public TextView bgColorHeader;
    public LinearLayout borderColorLayout;
    public ImageView borderColorImage;
    public TextView borderColorText;
    public TextView borderColorHeader;

    /**
     * Parallel to frequencyValues: both hold 14 entries, so index i in the labels lines up with
     * the minute count at index i in the values.
     */
    public final String[] repeatDurationLabels = {"دقيقة", "دقيقتان", "ثلاث دقائق", "أربع دقائق", "خمس دقائق", "عشر دقائق", "ربع ساعة"
            , "ثلث ساعة", "نصف ساعة", "خمسة وأربعون دقيقة", "ساعة", "ساعتان", "ثلاث ساعات", "ست ساعات"};
    public final String[] frequencyValues = {"1", "2", "3", "4", "5", "10", "15", "20", "30", "45", "60", "120", "180", "360"};
    /**
     * Parallel to visibleDurationLabels (4 entries each); values are in milliseconds, like
     * hideFrequency.
     */
    public final int[] hideDurationValues = {5000, 10000, 15000, 20000};
    public final String[] visibleDurationLabels = {"خمس ثواني ", "عشر ثواني", "خمسة عشر ثانية", "عشرون ثانية"};

    /**
     * Parallel to fontSizeValues, 5 entries each, so a label index picks the matching text size.
     */
    public final String[] fontSizeLabels = {"صغير", "عادي", "متوسط", "كبير", "كبير جداً"};
    public final int[] fontSizeValues = {14, 16, 18, 20, 22};


    /**
     * Handles only the overlay permission result, and only on API 23 and above, where
     * Settings.canDrawOverlays exists. The permission is checked again instead of trusting
     * resultCode, because the settings screen does not report the user's choice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5463: overlay permission request
        if (requestCode == 5463) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String message;
                if (Settings.canDrawOverlays(App.appContext)) {
                    message = "تم قبول إذن ظهور الأذكار على الشاشة";
                    // Each UI call sits in its own try block, so an error from a view that is no
                    // longer attached is logged and the later steps still run.
                    try {
                        showOnTopSwitch.setChecked(true);
                    } catch (Exception e) {
                        ErrorLogger.logError(e, e);
                    }

                    // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required;
                    // MULTIPLE_TASK lets another task be created even when one already exists.
                    Intent intent = new Intent().setClass(App.appContext, FloatingViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    intent.putExtra("message", "تم قبول إذن ظهور الأذكار على الشاشة");
                    App.appContext.startActivity(intent);
                } else {
                    message = "لم يتم قبول إذن ظهور الأذكار على الشاشة";
                    try {
                        showOnTopSwitch.setChecked(false);
                    } catch (Exception e) {
                        ErrorLogger.logError(e, e);
                    }
                }
                try {
                    // The snackbar is anchored to the overlay switch, so it needs the view to
                    // still be in a layout.
                    Snackbar snackbar = Snackbar.make(showOnTopSwitch, message, Snackbar.LENGTH_LONG);
                    snackbar.setAction("موافق", null);
                    snackbar.show();
                } catch (Exception e) {
                    ErrorLogger.logError(e, e);
                }
            }
        }
    }

    /**
     * Attaches the always-active listeners; called last in onCreateView so that restoring switch
     * states earlier does not fire onCheckedChanged. The auto athkar switch gets its own
     * PrefCheckedListener, and onCheckedChanged has no case for it.
     */
    public final void setListeners() {
        showOnTopText.setOnClickListener(this);
        showOnTopSwitch.setOnClickListener(this);
        autoAthkarText.setOnClickListener(this);
        repeatDurationLayout.setOnClickListener(this);
        showFromAthkarySwitch.setOnCheckedChangeListener(this);
        showFromAthkaryText.setOnClickListener(this);
        notificationSwitch.setOnCheckedChangeListener(this);
        notificationText.setOnClickListener(this);

        autoAthkarSwitch.setOnCheckedChangeListener(new PrefCheckedListener(this));
    }

    /**
     * Does nothing when the permission is already granted or below API 23. Otherwise it opens the
     * overlay settings page for this package, and the result comes back to onActivityResult with
     * request code 5463.
     */
    public final void requestOverlayPermission(final FragmentActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(App.appContext)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(new StringBuilder("package:")
                        .append(activity.getPackageName())
                        .toString()));
                startActivityForResult(intent, 5463);
            }
        }
    }

    /**
     * Takes the listener as a parameter so that passing null detaches the rows again;
     * setOnClickListener and setOnCheckedChangeListener both accept null to remove a listener.
     */
    public final void setOptionListeners(AutoAthkarFragment fragment) {
        audioSwitch.setOnCheckedChangeListener(fragment);
        audioText.setOnClickListener(fragment);
        visibleDurationLayout.setOnClickListener(fragment);
        removeSwitch.setOnCheckedChangeListener(fragment);
        removeText.setOnClickListener(fragment);
        customSwitch.setOnCheckedChangeListener(fragment);
        customText.setOnClickListener(fragment);
    }

    /**
     * Same attach-or-detach pattern for the style rows; onCheckedChanged passes null when
     * customization is switched off.
     */
    public final void setStyleListeners(AutoAthkarFragment fragment) {
        fontLayout.setOnClickListener(fragment);
        fontSizeLayout.setOnClickListener(fragment);
        fontColorLayout.setOnClickListener(fragment);
        bgColorLayout.setOnClickListener(fragment);
        borderColorLayout.setOnClickListener(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Greys out or restores the option rows that depend on the auto athkar switch. Only the
     * enabled state changes here; listeners are handled separately by setOptionListeners.
     */
    public final void setMainOptionsEnabled(boolean enabled) {
        audioSwitch.setEnabled(enabled);
        audioText.setEnabled(enabled);
        audioHeader.setEnabled(enabled);
        visibleDurationLayout.setEnabled(enabled);
        visibleDurationText.setEnabled(enabled);
        visibleDurationHeader.setEnabled(enabled);
        customSwitch.setEnabled(enabled);
        customText.setEnabled(enabled);
        customizeHeader.setEnabled(enabled);
        removeSwitch.setEnabled(enabled);
        removeText.setEnabled(enabled);
        removeHeader.setEnabled(enabled);
    }

    /**
     * Besides enabling, it swaps the colour previews between the user's colours and one fixed
     * tint, so disabled swatches all look alike. Passing true later restores the stored colours
     * from the fields.
     */
    public final void setCustomizeOptionsEnabled(boolean enabled) {
        fontLayout.setEnabled(enabled);
        fontText.setEnabled(enabled);
        fontHeader.setEnabled(enabled);
        fontSizeLayout.setEnabled(enabled);
        fontSizeText.setEnabled(enabled);
        fontSizeHeader.setEnabled(enabled);
        fontColorImage.setEnabled(enabled);
        fontColorText.setEnabled(enabled);
        fontColorHeader.setEnabled(enabled);
        bgColorImage.setEnabled(enabled);
        bgColorText.setEnabled(enabled);
        bgColorHeader.setEnabled(enabled);
        borderColorImage.setEnabled(enabled);
        borderColorText.setEnabled(enabled);
        borderColorHeader.setEnabled(enabled);
        if (enabled) {
            fontColorImage.setColorFilter(fontColor);
            bgColorImage.setColorFilter(backColor);
            borderColorImage.setColorFilter(borderColor);
        } else {
            fontColorImage.setColorFilter(0xffaaaaaa);
            bgColorImage.setColorFilter(0xffaaaaaa);
            borderColorImage.setColorFilter(0xffaaaaaa);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items added by the activity first, so only this fragment's menu shows.
        menu.clear();
        FragmentActivity activity = getActivity();

        new ActionBarMenuHelper(activity, inflater).inflate(R.menu.main_nofcm, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_auto_athkar, container, false);
        setHasOptionsMenu(true);
        // Reads from the default shared preferences rather than App.storage, which is used for the
        // remaining settings.
        int id = PreferenceManager.getDefaultSharedPreferences(App.appContext)
                .getInt("automatic_athkar_reminder_id", -1);
        reminderId = id;
        // With id -1 no database is opened and reminder stays null, so the later read of
        // reminder.title throws and sets loadFailed.
        if (id == -1) {
            AppUtils.showToast("حصل خطأ ما");
        } else {
            reminderDatabase = new ReminderDatabase(getActivity());
            try {
                reminder = this.reminderDatabase.getReminder(this.reminderId);
            } catch (Exception e) {
                ErrorLogger.logError(e, e);
            }
            // 10004: type of the automatic athkar reminder
            if (reminder != null && reminder.type != 10004) {
                AppUtils.showToast("حصل خطأ ما");
            }
        }

        if (!loadFailed) {

            // Builds date and time strings from the current clock. For 9:05 on 3 March 2024,
            // dateText is "3/3/2024" (month made 1-based) and timeText is "9:05", with the minute
            // zero-padded but not the hour.
            alarmEnabledFlag = "true";
            repeatFlag = "true";
            alarmTime = Calendar.getInstance();
            hour = alarmTime.get(Calendar.HOUR_OF_DAY);
            minute = alarmTime.get(Calendar.MINUTE);
            year = alarmTime.get(Calendar.YEAR);
            month = alarmTime.get(Calendar.MONTH) + 1;
            dayOfMonth = alarmTime.get(Calendar.DAY_OF_MONTH);
            dateText = dayOfMonth + "/" + month + "/" + year;
            if (minute < 10) {
                timeText = hour + ":0" + minute;
            } else {
                timeText = hour + ":" + minute;
            }


            // Any exception here, including a null reminder, marks loadFailed. savedFrequency
            // remembers the reminder's stored repeat count, which onPause compares with the chosen
            // frequency.
            try {
                savedTitle = reminder.title;
                repeatFlag = "true";
                savedFrequency = reminder.repeatCount;
                frequencyUnit = "Minute";
                // Evaluated before the preferences below are loaded, so both fields still hold
                // their initial values or values left from an earlier view of this fragment
                // instance.
                alarmEnabledFlag = (showNotification || autoAthkarEnabled) + "";
                reminderType = 10004;

            } catch (Exception e) {
                loadFailed = true;

                e.printStackTrace();
                AppUtils.showToast("حصل خطا ما");
            }

            // Parses the strings built above back into ints. For "3/3/2024" and "9:05" this gives
            // dayOfMonth 3, month 3, year 2024, hour 9, minute 5; month stays 1-based until
            // onPause subtracts 1.
            this.alarmReceiver = new AlarmReceiver();
            dateParts = dateText.split("/");
            timeParts = timeText.split(":");
            dayOfMonth = Integer.parseInt(dateParts[0]);
            month = Integer.parseInt(dateParts[1]);
            year = Integer.parseInt(dateParts[2]);
            hour = Integer.parseInt(timeParts[0]);
            minute = Integer.parseInt(timeParts[1]);
        }

        autoAthkarEnabled = App.storage.getBoolean("switch_auto_athkar_new");
        audioAthkarEnabled = App.storage.getBoolean("switch_audio_athkar_new");
        // Missing string keys read as "" and fall back to the two-minute default, which matches
        // frequencyValues index 1.
        frequency = App.storage.sharedPrefs.getString("auto_athkar_frequency_new", "");
        if (frequency.isEmpty())
            frequency = "2";
        frequencyText = App.storage.sharedPrefs.getString("auto_athkar_frequency_text_new", "");
        if (frequencyText.isEmpty())
            frequencyText = "دقيقتان";
        // A stored value below 10 (0 when the key is absent) falls back to 5000 ms.
        hideFrequency = App.storage.sharedPrefs.getInt("auto_hide_athkar_frequency_new1", 0);
        if (hideFrequency < 10)
            hideFrequency = 5000;
        hideFrequencyText = App.storage.sharedPrefs.getString("auto_hide_athkar_frequency_text_new", "");
        userDefinedEnabled = App.storage.getBoolean("auto_athkar_user_defined_new");
        showNotification = App.storage.getBoolean("auto_athkar_show_notification_new");
        removeEnabled = App.storage.getBoolean("auto_athkar_remove_new");
        customization = App.storage.getBoolean("auto_athkar_customization_new");
        fontType = App.storage.sharedPrefs.getInt("auto_athkar_font_type_new", 0);
        // Sizes below 5, including the missing-key value 0, fall back to 18.
        fontSize = App.storage.sharedPrefs.getInt("auto_athkar_font_size_new1", 0);
        if (fontSize < 5)
            fontSize = 18;
        fontSizeName = App.storage.sharedPrefs.getString("auto_athkar_font_size_text_new", "");
        if (fontSizeName.isEmpty())
            fontSizeName = "متوسط";
        // No fallback is applied to the colours, so an absent key leaves 0 in the field.
        fontColor = App.storage.sharedPrefs.getInt("auto_athkar_font_color_new", 0);
        backColor = App.storage.sharedPrefs.getInt("auto_athkar_back_color_new", 0);
        borderColor = App.storage.sharedPrefs.getInt("auto_athkar_border_color_new", 0);

        this.overlayPermissionCard = rootView.findViewById(R.id.newAndroid);
        this.showOnTopSwitch = rootView.findViewById(R.id.sw_allow_to_show_on_top_switch);
        this.showOnTopText = rootView.findViewById(R.id.tv_allow_to_show_on_top_text);
        this.autoAthkarSwitch = rootView.findViewById(R.id.sw_pref_enable_auto_athkar);
        this.autoAthkarText = rootView.findViewById(R.id.tv_pref_enable_auto_athkar);
        this.autoAthkarHeader = rootView.findViewById(R.id.tv_pref_enable_auto_athkar_header);
        this.audioSwitch = rootView.findViewById(R.id.sw_pref_enable_audio_athkar);
        this.audioText = rootView.findViewById(R.id.tv_pref_enable_audio_athkar);
        this.audioHeader = rootView.findViewById(R.id.tv_pref_enable_audio_athkar_header);
        this.repeatDurationLayout = rootView.findViewById(R.id.ll_pref_auto_athkar_repeat_duration);
        this.repeatDurationText = rootView.findViewById(R.id.tv_pref_auto_athkar_repeat_duration);
        this.repeatDurationHeader = rootView.findViewById(R.id.tv_pref_auto_athkar_repeat_duration_header);
        this.visibleDurationLayout = rootView.findViewById(R.id.ll_pref_auto_athkar_visible_duration);
        this.visibleDurationText = rootView.findViewById(R.id.tv_pref_auto_athkar_visible_duration);
        this.visibleDurationHeader = rootView.findViewById(R.id.tv_pref_auto_athkar_visible_duration_header);
        this.showFromAthkarySwitch = rootView.findViewById(R.id.sw_pref_show_from_athkary_header);
        this.showFromAthkaryText = rootView.findViewById(R.id.tv_pref_show_from_athkary);
        this.showFromAthkaryHeader = rootView.findViewById(R.id.tv_pref_show_from_athkary_header);
        this.notificationSwitch = rootView.findViewById(R.id.sw_pref_enable_auto_athkar_noti);
        this.notificationText = rootView.findViewById(R.id.tv_pref_enable_auto_athkar_noti);
        this.notificationHeader = rootView.findViewById(R.id.tv_pref_enable_auto_athkar_noti_header);
        this.customSwitch = rootView.findViewById(R.id.sw_pref_enable_auto_athkar_custom);
        this.customText = rootView.findViewById(R.id.tv_pref_enable_auto_athkar_custom);
        this.customizeHeader = rootView.findViewById(R.id.tv_pref_enable_auto_athkar_customize_header);
        this.removeSwitch = rootView.findViewById(R.id.sw_pref_enable_auto_athkar_remove);
        this.removeText = rootView.findViewById(R.id.tv_pref_enable_auto_athkar_remove);
        this.removeHeader = rootView.findViewById(R.id.tv_pref_enable_auto_athkar_remove_header);
        this.fontLayout = rootView.findViewById(R.id.ll_pref_auto_athkar_font);
        this.fontText = rootView.findViewById(R.id.tv_pref_auto_athkar_font);
        this.fontHeader = rootView.findViewById(R.id.tv_pref_auto_athkar_font_header);
        this.fontSizeLayout = rootView.findViewById(R.id.ll_pref_auto_athkar_font_size);
        this.fontSizeText = rootView.findViewById(R.id.tv_pref_auto_athkar_font_size);
        this.fontSizeHeader = rootView.findViewById(R.id.tv_pref_auto_athkar_font_size_header);
        this.fontColorLayout = rootView.findViewById(R.id.ll_pref_auto_athkar_font_color);
        this.fontColorImage = rootView.findViewById(R.id.iv_pref_auto_athkar_font_color);
        this.fontColorText = rootView.findViewById(R.id.tv_pref_auto_athkar_font_color);
        this.fontColorHeader = rootView.findViewById(R.id.tv_pref_auto_athkar_font_color_header);
        this.bgColorLayout = rootView.findViewById(R.id.ll_pref_auto_athkar_bg_color);
        this.bgColorImage = rootView.findViewById(R.id.iv_pref_auto_athkar_bg_color);
        this.bgColorText = rootView.findViewById(R.id.tv_pref_auto_athkar_bg_color);
        this.bgColorHeader = rootView.findViewById(R.id.tv_pref_auto_athkar_bg_color_header);
        this.borderColorLayout = rootView.findViewById(R.id.ll_pref_auto_athkar_border_color);
        this.borderColorImage = rootView.findViewById(R.id.iv_pref_auto_athkar_border_color);
        this.borderColorText = rootView.findViewById(R.id.tv_pref_auto_athkar_border_color);
        this.borderColorHeader = rootView.findViewById(R.id.tv_pref_auto_athkar_border_color_header);

        // The overlay permission card is hidden below API 23, where no runtime overlay permission
        // exists to request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.overlayPermissionCard.setVisibility(View.GONE);
        }
        // Switch states are restored before any check listener is attached, so these setChecked
        // calls do not run onCheckedChanged or PrefCheckedListener.
        this.autoAthkarSwitch.setChecked(this.autoAthkarEnabled);
        this.audioSwitch.setChecked(this.audioAthkarEnabled);
        this.showFromAthkarySwitch.setChecked(this.userDefinedEnabled);
        this.notificationSwitch.setChecked(this.showNotification);
        this.customSwitch.setChecked(this.customization);
        this.removeSwitch.setChecked(this.removeEnabled);
        this.repeatDurationText.setText(this.frequencyText);
        this.visibleDurationText.setText(this.hideFrequencyText);
        this.fontSizeText.setText(this.fontSizeName);
        this.fontColorImage.setColorFilter(this.fontColor);
        this.bgColorImage.setColorFilter(this.backColor);
        this.borderColorImage.setColorFilter(this.borderColor);
        // Option rows get click listeners only while auto athkar is on, and style rows only while
        // customization is on as well.
        if (this.autoAthkarSwitch.isChecked()) {
            setOptionListeners(this);
            if (customSwitch.isChecked())
                setStyleListeners(this);
        }
        setMainOptionsEnabled(this.autoAthkarSwitch.isChecked());

        // Customize rows follow the customization switch only while auto athkar is on. In the else
        // branch the auto switch is off, so false is passed and the customize rows are disabled
        // regardless of the customization switch.
        if (autoAthkarSwitch.isChecked())
            setCustomizeOptionsEnabled(customSwitch.isChecked());
        else
            setCustomizeOptionsEnabled(this.autoAthkarSwitch.isChecked());

        setListeners();

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false even for handled items, so the selection is not reported as consumed to
        // other handlers.
        switch (item.getItemId()) {
            case R.id.action_facebook:
                AppUtils.openFacebookPage(getActivity());
                break;
            case R.id.action_rate:
                AppUtils.rateApp(getActivity());
                break;
            case R.id.action_suggest:
            case R.id.action_suggest1:
                AppUtils.showSuggestDialog(getActivity());
                break;
            case R.id.action_share:
                AppUtils.shareApp(getActivity());
                break;
        }
        return false;
    }

    /**
     * Every pause writes all fields back to App.storage, under the same keys onCreateView reads
     * from.
     */
    @Override
    public void onPause() {
        super.onPause();

        App.storage.putBoolean("switch_auto_athkar_new", autoAthkarEnabled);
        App.storage.putBoolean("switch_audio_athkar_new", audioAthkarEnabled);
        App.storage.putString("auto_athkar_frequency_new", frequency);
        App.storage.putString("auto_athkar_frequency_text_new", frequencyText);
        App.storage.putInt("auto_hide_athkar_frequency_new1", hideFrequency);
        App.storage.putString("auto_hide_athkar_frequency_text_new", hideFrequencyText);
        App.storage.putBoolean("auto_athkar_user_defined_new", userDefinedEnabled);
        App.storage.putBoolean("auto_athkar_show_notification_new", showNotification);
        App
                .storage.putBoolean("auto_athkar_customization_new", customization);
        App
                .storage.putBoolean("auto_athkar_remove_new", removeEnabled);
        App
                .storage.putInt("auto_athkar_font_type_new", fontType);
        App
                .storage.putInt("auto_athkar_font_size_new1", fontSize);
        App
                .storage.putString("auto_athkar_font_size_text_new", fontSizeName);
        App
                .storage.putInt("auto_athkar_font_color_new", fontColor);
        App
                .storage.putInt("auto_athkar_back_color_new", backColor);

        App
                .storage.putInt("auto_athkar_border_color_new", borderColor);
        App.storage.putBoolean("FirstTimeToShowDislplay", false);

        // The reminder and its alarm are only touched when the chosen frequency differs from
        // savedFrequency. savedFrequency is set only in onCreateView, so each pause after a change
        // repeats the update until the view is rebuilt.
        if (!frequency.equals(savedFrequency)) {
            if (loadFailed == false) {
                reminder.title = savedTitle;
                reminder.date = dateText;
                reminder.time = timeText;
                reminder.repeat = repeatFlag;
                reminder.repeatCount = frequency;
                reminder.repeatType = frequencyUnit;
                reminder.active = alarmEnabledFlag;
                reminder.type = reminderType;
                // On failure the update is retried once with a new database bound to the
                // application context; a second failure propagates out of onPause.
                try {
                    this.reminderDatabase.updateReminder(reminder);
                } catch (Exception e) {
                    reminderDatabase = new ReminderDatabase(App.appContext);
                    reminderDatabase.updateReminder(reminder);
                    e.printStackTrace();
                }
                // Restores the parsed date and time into alarmTime, converting month back to
                // Calendar's 0-based form, and clears the seconds so the alarm starts on a whole
                // minute.
                this.alarmTime.set(Calendar.MONTH, month - 1);
                this.alarmTime.set(Calendar.YEAR, year);
                this.alarmTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                this.alarmTime.set(Calendar.HOUR_OF_DAY, hour);
                this.alarmTime.set(Calendar.MINUTE, minute);
                this.alarmTime.set(Calendar.SECOND, 0);
                // The existing alarm for this id is cancelled first, so the new schedule replaces
                // it and does not add a second one.
                this.alarmReceiver.cancelAlarm(App.appContext, reminderId);
                // Minutes to milliseconds with a long multiplier to avoid int overflow. For
                // example, "15" gives 15 * 60000 = 900000 ms; the largest value, "360", gives
                // 21600000.
                if (this.frequencyUnit.equals("Minute")) {
                    repeatIntervalMillis = Integer.parseInt(frequency) * 60000L;
                }
                if (alarmEnabledFlag.equals("true")) {
                    if (repeatFlag.equals("true")) {
                        alarmReceiver.scheduleRepeatingAlarm(App.appContext, alarmTime, reminderId, repeatIntervalMillis, reminderType);
                    } else if (this.repeatFlag.equals("false")) {
                        alarmReceiver.scheduleAlarm(App.appContext, alarmTime, reminderId, reminderType);
                    }
                }
            } else {
                // Failure path taken when loadFailed is set: App.storage is recreated if it is
                // null, the failure is recorded under "_APplication", and a toast is shown.
                if (App.storage == null) {
                    App.storage = new PreferenceStore(App.appContext);
                }
                App.storage.putInt("_APplication", -1);
                AppUtils.showToast("حصل خطأ ما, يرجى إغلاق التطبيق والمحاولة مرة ثانية");
            }

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The FAB belongs to MainActivity and is shared between screens, so this fragment sets its
        // mode and listener every time it resumes.
        MainActivity.setFabMode(false);
        MainActivity.fab.setOnClickListener(new AutoAthkarFabClickListener(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Resyncs the switch with the real permission, since the user may have changed it
                // in system settings while this screen was away.
                boolean hasOverlay = Settings.canDrawOverlays(App.appContext);
                this.showOnTopSwitch.setChecked(hasOverlay);
                if (hasOverlay) {
                    this.showOnTopText.setText("تم السماح للتطبيق بإظهار الأذكار على الشاشة");
                    // Text colour follows the app's night mode when the permission is granted; the
                    // not-granted text uses a fixed colour resource in both modes.
                    if (App.getInstance().nightMode) {
                        this.showOnTopText.setTextColor(0xffcccccc);
                    } else
                        this.showOnTopText.setTextColor(ContextCompat.getColor(App.appContext, R.color._primaryTextColor));
                } else {
                    this.showOnTopText.setText("السماح للتطبيق بإظهار الأذكار على الشاشة؟");
                    this.showOnTopText.setTextColor(ContextCompat.getColor(App.appContext, R.color.POMEGRANATE));
                }
            } catch (Exception e) {
                ErrorLogger.logError(e, e);
            }
        }
    }

    /**
     * Each case copies the new state into the field that onPause saves. Clicks on the text rows
     * reach here too, because onClick toggles the matching switch.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.sw_pref_enable_audio_athkar:
                this.audioAthkarEnabled = b;
                break;
            case R.id.sw_pref_enable_auto_athkar_custom:
                this.customization = b;
                setCustomizeOptionsEnabled(b);
                // Turning customization off passes null, which removes the style rows' click
                // listeners along with greying them out.
                if (b)
                    setStyleListeners(this);
                else
                    setStyleListeners(null);
                break;
            case R.id.sw_pref_enable_auto_athkar_noti:
                this.showNotification = b;
                break;
            case R.id.sw_pref_enable_auto_athkar_remove:
                this.removeEnabled = b;
                break;
            case R.id.sw_pref_show_from_athkary_header:
                this.userDefinedEnabled = b;
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_allow_to_show_on_top_text:
                requestOverlayPermission(getActivity());
                break;

            case R.id.sw_allow_to_show_on_top_switch:
                // A click has already toggled the switch, so isChecked gives the state the user is
                // asking for. Turning it on requests the permission; turning it off shows a
                // confirmation dialog whose positive and negative handlers receive this fragment.
                if (showOnTopSwitch.isChecked()) {
                    requestOverlayPermission(getActivity());
                } else {
                    Dialog.DialogBuilderOptions options = new Dialog.DialogBuilderOptions(getActivity());
                    options.title = "منع الظهور على الشاشة";
                    options.content("هل تود منع التطبيق من إظهار الأذكار على الشاشة من الإعدادات؟ ");
                    options.contentGravity = options.titleGravity = Alignment.END;
                    options.positiveText(R.string.agree);
                    Dialog.DialogBuilderOptions dialogOptions = options.negativeText(R.string.disagree);
                    dialogOptions.onPositive = new OverlayDialogPositiveListener(this);
                    dialogOptions.onNegative = new OverlayDialogNegativeListener(this);
                    dialogOptions.show();
                }
                break;


            // Toggling the switch fires PrefCheckedListener, so clicking the text has the same
            // effect as flipping the switch.
            case R.id.tv_pref_enable_auto_athkar:
                this.autoAthkarSwitch.setChecked(!autoAthkarSwitch.isChecked());
                break;
            case R.id.tv_pref_enable_audio_athkar:
                this.audioSwitch.setChecked(!audioSwitch.isChecked());
                break;

            // The list dialog shows repeatDurationLabels; the picked index goes to
            // RepeatDurationListener, which gets this fragment to update its fields.
            case R.id.ll_pref_auto_athkar_repeat_duration:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("إظهار الأذكار كل:");
                builder.setItems(repeatDurationLabels, new RepeatDurationListener
                        (this));
                builder.create().show();
                break;

            case R.id.ll_pref_auto_athkar_visible_duration:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setTitle("مدة ظهور الأذكار على الشاشة:");
                builder1.setItems(visibleDurationLabels, new
                        VisibleDurationListener(this));
                builder1.create().show();
                break;


            case R.id.tv_pref_show_from_athkary:
                this.showFromAthkarySwitch.setChecked(!showFromAthkarySwitch.isChecked());
                break;


            case R.id.tv_pref_enable_auto_athkar_noti:
                this.notificationSwitch.setChecked(!notificationSwitch.isChecked());
                break;

            case R.id.tv_pref_enable_auto_athkar_remove:
                this.removeSwitch.setChecked(!removeSwitch.isChecked());
                break;

            case R.id.tv_pref_enable_auto_athkar_custom:
                this.customSwitch.setChecked(!customSwitch.isChecked());
                break;

            // The font row only shows a toast; fontType is saved and loaded but never changed
            // here.
            case R.id.ll_pref_auto_athkar_font:
                Toast.makeText(getActivity(), "قيد التطوير", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_pref_auto_athkar_font_size:
                AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
                b.setTitle("اختر حجم الخط:");
                b.setItems(fontSizeLabels, new FontSizeListener(this));
                b.create().show();
                break;
            case R.id.ll_pref_auto_athkar_font_color:
                // Each colour picker starts on the fragment's current colour and uses the same
                // colour array and a 5-column grid; the chosen colour comes back through the
                // matching listener class.
                this.fontColorPicker = new ColorPickerDialog(getActivity());
                this.fontColorPicker.title = "اختر لون خط الأذكار التلقائية";
                this.fontColorPicker.setColors(R.array.fares_colors);
                this.fontColorPicker.setListener
                        (new FontColorListener
                                (this));
                this.fontColorPicker.selectedColor = this.fontColor;
                this.fontColorPicker.columns = 5;
                this.fontColorPicker.showPreview = true;
                this.fontColorPicker.show();
                break;
            case R.id.ll_pref_auto_athkar_bg_color:
                this.bgColorPicker = new ColorPickerDialog(getActivity());
                this.bgColorPicker.title = "اختر لون الخلفية للأذكار التلقائية";
                this.bgColorPicker.setColors(R.array.fares_colors);
                this.bgColorPicker.setListener
                        (new BgColorListener
                                (this));
                this.bgColorPicker.selectedColor = this.backColor;
                this.bgColorPicker.columns = 5;
                this.bgColorPicker.showPreview = true;
                this.bgColorPicker.show();
                break;
            case R.id.ll_pref_auto_athkar_border_color:
                this.borderColorPicker = new ColorPickerDialog(getActivity());
                this.borderColorPicker.title = "اختر لون إطار الأذكار التلقائية";
                this.borderColorPicker.setColors(R.array.fares_colors);
                this.borderColorPicker.setListener
                        (new BorderColorListener
                                (this));
                this.borderColorPicker.selectedColor = this.borderColor;
                this.borderColorPicker.columns = 5;
                this.borderColorPicker.showPreview = true;
                this.borderColorPicker.show();
                break;


        }

    }


}
