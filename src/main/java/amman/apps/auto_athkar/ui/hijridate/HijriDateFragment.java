/*
 * Shows today's date twice: once in the Umm al-Qura Hijri calendar with an Arabic month name, and
 * once in the Gregorian calendar with an English month name, each split into day, month and year
 * text views. The dates are read only once, when the view is built, so they stay as they were
 * while the view lives. The fragment also puts in its own action-bar menu and passes menu picks to
 * AppUtils helpers. On every resume it sets the activity's shared floating button to non-home mode
 * and gives it a HijriDateClickListener.
 */
package amman.apps.auto_athkar.ui.hijridate;

import amman.apps.auto_athkar.MainActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import ammanify.apps.auto_athkar.R;
import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.HijriDateClickListener;
import unnamed.ActionBarMenuHelper;

public class HijriDateFragment extends Fragment {


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first removes items left by other screens, so only the main_nofcm entries show.
        menu.clear();
        new ActionBarMenuHelper(requireActivity(), inflater).inflate(R.menu.main_nofcm, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      
        View view = inflater.inflate(R.layout.fragment_hijri_date, container, false);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true);

        AppCompatTextView hijriHeader = view.findViewById(R.id.tvHijriDate_MonthName);
        AppCompatTextView hijriDay = view.findViewById(R.id.tvHijriDate_Day);
        AppCompatTextView hijriYear = view.findViewById(R.id.tvHijriDate_year);
        AppCompatTextView miladiHeader = view.findViewById(R.id.tvMiladiDate_MonthName);
        AppCompatTextView miladiDay = view.findViewById(R.id.tvMiladiDate_Day);
        AppCompatTextView miladiYear = view.findViewById(R.id.tvMiladiDate_year);
        RelativeLayout hijri = view.findViewById(R.id.rlHijriDate);
        RelativeLayout miladi = view.findViewById(R.id.rlMiladiDate);
        UmmalquraCalendar c = new UmmalquraCalendar();
        String year = "" + c.get(Calendar.YEAR);
        String month;
        // If the Arabic month-name lookup throws, the error is logged and the literal "2" goes
        // into the month view, so the screen still fills.
        try {
            month = "" + c.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, new Locale("ar"));
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
            month = "2";
        }
        String day = "" + c.get(Calendar.DAY_OF_MONTH);
        hijriYear.setText(year);
        hijriHeader.setText(month);
        hijriDay.setText(day);
        GregorianCalendar miladiCalendar = new GregorianCalendar();
        String myear = "" + miladiCalendar.get(Calendar.YEAR);
        // Unlike the Hijri month above, this lookup has no try, so an exception here would leave
        // onCreateView.
        String mMonth = "" + miladiCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, new Locale("en"));
        String mDay = "" + miladiCalendar.get(Calendar.DAY_OF_MONTH);
        miladiYear.setText(myear);
        miladiHeader.setText(mMonth);
        miladiDay.setText(mDay);
        return view;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_facebook:
                AppUtils.openFacebookPage(requireActivity());
                break;
            case R.id.action_rate:
                AppUtils.rateApp(requireActivity());
                break;
            case R.id.action_suggest:
            case R.id.action_suggest1:
                AppUtils.showSuggestDialog(requireActivity());
                break;
            case R.id.action_share:
                AppUtils.shareApp(requireActivity());
                break;
        }
        // False is returned even for handled items, so the selection still reaches the activity
        // and any other menu handlers.
        return false;
    }

    @Override
    public void onResume() {
       
        super.onResume();
        // onResume runs each time the fragment comes back to the front, so the shared button is
        // reset here rather than once; the new listener holds this fragment.
        MainActivity.setFabMode(false);
        MainActivity.fab.setOnClickListener(new HijriDateClickListener(this));
    }
}
