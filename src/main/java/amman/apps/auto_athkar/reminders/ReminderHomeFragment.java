/*
 * Lists the stored reminders and provides a bulk delete. onCreateView opens a new ReminderDatabase
 * into the static reminderDb, which EditeminderFragment also reads, attaches a ReminderAdapter and
 * creates the static AlarmReceiver. It shows an info dialog whenever the "TellingUsersAboutAdding"
 * storage flag is false. The menu's delete-all item opens a confirmation dialog, and
 * deleteAllReminders removes each mapped reminder from the database, the adapter and the alarm
 * schedule.
 */
package amman.apps.auto_athkar.reminders;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.reminders.reciever.AlarmReceiver;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ammanify.apps.auto_athkar.R;

import unnamed.ActionBarMenuHelper;
import unnamed.AddReminderClickListener;
import unnamed.Alignment;
import unnamed.AppUtils;
import unnamed.CrashReporter;
import unnamed.Dialog;
import unnamed.DeleteAllRemindersCallback;
import androidx.fragment.app.FragmentActivity;
import unnamed.OkClickListener;
import unnamed.Reminder;
import unnamed.ReminderAdapter;
import unnamed.ReminderDatabase;

public class ReminderHomeFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Static so other screens reach the same database; a fresh instance replaces it every time
     * this fragment's view is created.
     */
    public static ReminderDatabase reminderDb;
    public ReminderAdapter adapter;
    /**
     * Created in onCreateView and used by deleteAllReminders to cancel each deleted reminder's
     * alarm by its database id.
     */
    public static AlarmReceiver alarmReceiver;

    /**
     * Asks for confirmation before deleting. The dialog's callback is a DeleteAllRemindersCallback
     * bound to this fragment.
     */
    public static void showDeleteAllDialog(ReminderHomeFragment reminderHomeFragment) {
        Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions( reminderHomeFragment.requireActivity() );
        builder.title(R.string.reminder_dialog_title);
        builder.content(R.string.reminder_dialog_contents);
        // The chained assignment sets both the title and content gravity to START.
        builder.contentGravity = builder.titleGravity = Alignment.START;
        builder.positiveText(R.string.agree);
        // negativeText returns the options object itself, which is then given the positive
        // callback and shown.
        Dialog.DialogBuilderOptions dialog = builder.negativeText(R.string.disagree);
        dialog.onPositive = new DeleteAllRemindersCallback( reminderHomeFragment );
        dialog.show();
    }

    /**
     * Uses the static ReminderAdapter.idMap to map each list position to a database id. Each entry
     * is deleted on its own, so a failure is logged and reported and the loop moves on. Afterwards
     * the adapter's static list is reloaded from loadReminders. If the database is then empty,
     * AppUtils.scheduleReminders runs and a new adapter replaces the old one.
     */
    public void deleteAllReminders(){
    	reminderDb.getAll();
    	// Walks from the highest position down, so adapter.removeAt(i) does not shift the
    	// positions still to be visited.
    	for (int i = ReminderAdapter.idMap.size(); i >= 0; i--) {
            // Positions with no mapped id are skipped.
            if( ReminderAdapter.idMap.get(i) != null ) {
                int getId = ReminderAdapter.idMap.get(i);

                Log.d("xxd", "id__: " + getId);

                try {
                    Reminder reminder = reminderDb.getReminder(getId);
                    reminderDb.delete(reminder);
                    adapter.removeAt(i);
                    alarmReceiver.cancelAlarm(App.appContext, getId);
                    ReminderAdapter.idMap.remove(Integer.valueOf(i));


                    Log.d("xxd", "i:" + i + " ,IDmap :" + ReminderAdapter.idMap.get(i) + "db ID: " + reminder.id + "Position in recycle view: " + reminder.title);
                } catch (Exception e) {
                    Log.d("db", "error in getting alarm \n");
                    e.printStackTrace();
                    CrashReporter.getInstance().report(e);
                }
            }
    	}
        Log.d("xxd", "==================================");
        ReminderAdapter.reminders.clear();
        ReminderAdapter.reminders.addAll(adapter.loadReminders());
        adapter.notifyDataSetChanged();
        // Only when no rows are left does the list get a new adapter, so it shows whatever
        // scheduleReminders has stored, followed by a short toast.
        if (((ArrayList<Reminder>) reminderDb.getAll()).isEmpty()) {
            AppUtils.scheduleReminders();
            adapter = new ReminderAdapter( requireActivity() );
            recyclerView.setAdapter(adapter);
            Toast.makeText(App.appContext, "تم حفظ تنبيهات الصباح والمساء", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

        FragmentActivity activity = requireActivity();
        ActionBarMenuHelper menuHelper = new ActionBarMenuHelper(activity, inflater);
        menuHelper.setIconColor( R.color.white );
        menuHelper.inflate(R.menu.reminders_menu, menu);
        MenuItem menu_btn_delete_all = menu.findItem(R.id.menu_btn_delete_all);
        // This item has its own listener that returns true, so the tap is consumed here and does
        // not go on to onOptionsItemSelected.
        menu_btn_delete_all.setOnMenuItemClickListener(
                new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        showDeleteAllDialog(ReminderHomeFragment.this);
                        return true;
                    }
                }
        );
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        View layout = inflater.inflate(R.layout.fragment_reminders, container, false);
        reminderDb = new ReminderDatabase( App.appContext );

        // Set recyclerview
        recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView_home);

        TextView noReminderText = (TextView) layout.findViewById(R.id.no_reminder_text);
        // The empty-list text is only ever made visible here and never hidden again in this
        // fragment.
        if (((ArrayList<Reminder>) reminderDb.getAll()).isEmpty()) {
            noReminderText.setVisibility(View.VISIBLE);
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(requireActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ReminderAdapter(requireActivity());
        recyclerView.setAdapter(adapter);
        alarmReceiver = new AlarmReceiver();

        setHasOptionsMenu(true);

        // Shown on every view creation while the flag is false; OkClickListener is given this
        // fragment for the dialog's positive button.
        if ( !App.storage.getBoolean("TellingUsersAboutAdding") ) {
            Dialog.DialogBuilderOptions dialog = new Dialog.DialogBuilderOptions( requireActivity() );
            dialog.title = "تنبيهات متقدمة";
            dialog.content("يمكنك اضافة تنبيهاتك الخاصة هنا لتذكيرك بما تريد.");
            dialog.contentGravity = dialog.titleGravity = Alignment.END;
            dialog.positiveText = "\u062d\u0633\u0646\u0627\u064b";
            dialog.onPositive = new OkClickListener(this);
            dialog.show();
        }
        return layout;
    }

	@Override
    public void onResume() {
        super.onResume();
        // EditeminderFragment sets its own icon and listener on the shared FAB, so both are
        // restored here each time this list resumes.
        MainActivity.fab.setImageResource(R.drawable.img_add);
        MainActivity.setFabMode( true );
        MainActivity.fab.setOnClickListener(new AddReminderClickListener(this ));
        // After pointing the shared FAB at AddReminderClickListener, onResume also redraws the list from
        // the adapter.
        adapter.notifyDataSetChanged();
    }
}
