/*
 * Robolectric tests for the athkar grid, a built-in group's list, groups the user adds, the user's
 * own athkar and the names screen, all reached through MainActivity's drawer. open stores the
 * startup flags, builds the activity and navigates, keeping the ActivityController so a test can
 * drive the lifecycle later. row idles the main looper and reads a view from the view holder at a
 * list position, so that position must be laid out first, which is why tests scroll before reading
 * far rows. answer fills fields of the latest dialog and presses a button; search drives the
 * toolbar search view; current returns the fragment shown in the navigation host. Tests seed
 * App.storage before opening a screen and read it back after each action to check what was saved.
 */
package amman.apps.auto_athkar.ui.athkar;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.ui.names.NamesFragment;
import ammanify.apps.auto_athkar.R;
import unnamed.AppConstants;
import unnamed.AthkarItem;
import unnamed.AthkarListAdapter;
import unnamed.ThikrItem;
import unnamed.VibrateSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The athkar groups, a built-in group, the user's groups, my athkar and the names screen. */
@RunWith(RobolectricTestRunner.class)
public class AthkarTest {
    /**
     * Kept so a test can pause the activity later, as the zoom test does before reading the saved
     * font size.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void open(int destination) {
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(destination, 0);
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView_home);
    }

    private View row(int position, int id) {
        // Idling first lets pending adapter changes be bound; findViewHolderForAdapterPosition
        // gives null for a position that is not laid out.
        ShadowLooper.idleMainLooper();
        View item = list().findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row, used to click a card rather than one of its views.
        return id == 0 ? item : item.findViewById(id);
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types into the latest dialog's fields and presses one of its buttons. */
    private static void answer(int button, Object... idsAndTexts) {
        // The arguments come in pairs of view id and text; for example (R.id.et_dialog_add_edit,
        // "x") types "x" into one field. Fields are set before the button is pressed so the dialog
        // reads them on the click.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) dialog().findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Types into the toolbar's search view, opening it from its icon first; "" clears it with its close button. */
    private void search(String query) {
        View icon = activity.findViewById(R.id.menu_search);
        // The icon is clicked only while it is shown, so a call made with the search already open
        // goes straight to the text field.
        if (icon != null && icon.isShown()) {
            icon.performClick();
        }
        if (query.isEmpty()) {
            // An empty query presses the close button rather than setting empty text.
            activity.findViewById(R.id.search_close_btn).performClick();
        } else {
            ((TextView) activity.findViewById(R.id.search_src_text)).setText(query);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchFiltersTheGridAndKeepsItsGroups() {
        ArrayList<AthkarItem> groups = new ArrayList<>();
        // Two user groups are seeded with indexes 7 and 8 and storage keys "k1" and "k2"; "k2"
        // also gets one thikr, so deleting that group has a stored list to remove.
        groups.add(new AthkarItem(0, 0, 0, AppConstants.typeUserAdded, 7, "أذكار السفر", "k1"));
        groups.add(new AthkarItem(0, 0, 0, AppConstants.typeUserAdded, 8, "أذكار المطر", "k2"));
        App.storage.putList(AppConstants.userAddedAthkarListKey, groups);
        App.storage.putList("k2", new ArrayList<>(java.util.Collections.singletonList(new ThikrItem("", 0, ""))));
        open(R.id.nav_athkar_home);
        // The count 1 + 6 + 2 is one item ahead of the groups, six built-in groups and the two
        // seeded groups, which is why the first group sits at position 1.
        assertEquals(1 + 6 + 2, list().getAdapter().getItemCount());
        assertEquals("أذكار الصباح", text(row(1, R.id.tv_group_title)));
        // Built-in groups hide their edit button.
        assertEquals(View.GONE, row(1, R.id.ib_card_edit).getVisibility());

        search("السفر");
        // The filtered grid keeps the leading item plus the one matching group, so it holds 2
        // items.
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("أذكار السفر", text(row(1, R.id.tv_group_title)));
        search("");
        MainActivity.fab.performClick(); // a group added after a search is searched and kept
        answer(DialogInterface.BUTTON_POSITIVE, R.id.et_dialog_add_edit, "أذكار العمل");
        // Adding a group after clearing the search brings the grid from 9 to 10 items.
        assertEquals(10, list().getAdapter().getItemCount());
        search("العمل");
        assertEquals("أذكار العمل", text(row(1, R.id.tv_group_title)));

        search("المطر"); // deleted from a search result: that group alone goes
        row(1, R.id.ib_card_edit).performClick();
        // Neutral in the edit dialog asks to delete, and the positive button of the next dialog
        // confirms.
        answer(DialogInterface.BUTTON_NEUTRAL);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Only the leading item is left in the filtered grid, and the group's thikr list under
        // "k2" is removed from shared preferences.
        assertEquals(1, list().getAdapter().getItemCount());
        assertFalse(App.storage.sharedPrefs.contains("k2"));
        search("");
        assertEquals(9, list().getAdapter().getItemCount());
        assertEquals("أذكار الصباح", text(row(1, R.id.tv_group_title)));
        ArrayList<AthkarItem> stored = App.storage.getList(AppConstants.userAddedAthkarListKey, AthkarItem.class);
        // After the deletion, the stored groups keep their order, with indexes 7 and 8 for the two
        // that remain.
        assertEquals(7, stored.get(0).index); // أذكار السفر keeps its slot
        assertEquals("أذكار العمل", stored.get(1).title);
        assertEquals(8, stored.get(1).index);
        // Position 8 is the last of the nine items and must be scrolled into view before its
        // holder exists.
        list().scrollToPosition(8);
        assertEquals("أذكار العمل", text(row(8, R.id.tv_group_title)));
    }

    private androidx.fragment.app.Fragment current() {
        // The navigation host fragment holds the shown destination in its child fragment manager,
        // and the first fragment there is taken.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void builtInGroupCountsSharesCopiesAndZooms() {
        open(R.id.nav_athkar_home);
        row(1, 0).performClick(); // the first group is the morning one
        ShadowLooper.idleMainLooper();
        assertEquals("أذكار الصباح", text(activity.findViewById(R.id.tv_paralex)));
        // Opening a group shows a zoom hint; accepting it stores a flag, which other tests set in
        // advance to skip the dialog.
        answer(DialogInterface.BUTTON_POSITIVE); // the zoom hint, not shown again
        assertTrue(App.storage.getBoolean("TellingUsersAboutZooming"));

        String[] texts = activity.getResources().getStringArray(R.array.array_athkar_sabah);
        // In this list, position 2 shows element 2 of the morning array, with a count of 3.
        assertEquals(texts[2], text(row(2, R.id.tv_ThekerText)));
        assertEquals("3", text(row(2, R.id.b_Repeat)));
        VibrateSettings.enabled = true;
        // With vibration enabled, a tap on the count lowers it from 3 to 2 and vibrates for 40 ms.
        row(2, R.id.b_Repeat).performClick();
        assertEquals("2", text(row(2, R.id.b_Repeat)));
        assertEquals(40, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        row(1, R.id.tv_ThekerText).performClick();
        // The thikr text is a tap target as well; after the tap, row 1's count label reads empty.
        assertEquals("", text(row(1, R.id.b_Repeat)));

        row(2, R.id.b_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());
        row(2, R.id.b_share_via_whatsapp).performClick();
        // Sharing through WhatsApp targets that package directly instead of opening a chooser.
        assertEquals("com.whatsapp", started().getPackage());
        row(2, R.id.b_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The check uses contains because the copied text may hold more than the thikr itself.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(texts[2]));

        shadowOf(activity).clickMenuItem(R.id.action_zoomin);
        // The zoomed font size is read from storage only after pause, where it is expected to be
        // 28.
        controller.pause();
        assertEquals(28, App.storage.getInt(AppConstants.fontSizeKey));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured, so a count's lines are real
    public void countsOfTenAndAHundredReadOnOneLine() {
        // The zoom hint is marked as seen so no dialog covers the list.
        App.storage.putBoolean("TellingUsersAboutZooming", true);
        open(R.id.nav_athkar_home);
        row(1, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Positions 20 and 26 hold counts of 100 and 10, and sabahCounts is indexed by the same
        // list position. Native graphics mode gives the text real measurements, so getLineCount
        // reflects actual wrapping.
        for (int position : new int[]{20, 26}) { // 100 and 10 in the morning athkar
            list().scrollToPosition(position);
            TextView count = (TextView) row(position, R.id.b_Repeat);
            assertEquals(String.valueOf(AppConstants.sabahCounts[position]), text(count));
            assertEquals(1, count.getLineCount());
        }
    }

    @Test
    public void sleepReminderOpensTheSleepGroup() {
        App.storage.putBoolean("TellingUsersAboutZooming", true);
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
        // The reminder type arrives as a string extra, and the activity opens that group directly
        // instead of the grid.
        Intent reminder = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("Reminder_Type", "10003");
        activity = Robolectric.buildActivity(MainActivity.class, reminder).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("أذكار النوم", text(activity.findViewById(R.id.tv_paralex)));
    }

    @Test
    public void userGroupIsAddedRenamedFilledAndDeleted() {
        open(R.id.nav_athkar_home);
        MainActivity.fab.performClick();
        answer(DialogInterface.BUTTON_POSITIVE, R.id.et_dialog_add_edit, "أذكار السفر");
        // The new group is the first and only entry in the stored user group list.
        AthkarItem group = App.storage.getList(AppConstants.userAddedAthkarListKey, AthkarItem.class).get(0);
        assertEquals("أذكار السفر", group.title);

        // The new group sits at position 7, after the leading item and the six built-in groups.
        list().scrollToPosition(7);
        row(7, R.id.ib_card_edit).performClick();
        answer(DialogInterface.BUTTON_POSITIVE, R.id.et_dialog_add_edit, "سفر");
        assertEquals("سفر", App.storage.getList(AppConstants.userAddedAthkarListKey, AthkarItem.class).get(0).title);

        row(7, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("سفر", text(activity.findViewById(R.id.tv_paralex)));
        MainActivity.fab.performClick();
        answer(DialogInterface.BUTTON_POSITIVE, R.id.et_dialog_add_thker_title, "سبحان الذي سخر لنا هذا",
                R.id.et_dialog_add_thker_repeat, "3");
        // The added thikr is stored at index 1 of the group's list and shown at row 1.
        assertEquals(2, App.storage.getList(group.key, ThikrItem.class).size());
        row(1, R.id.b_Repeat).performClick();
        assertEquals("2", text(row(1, R.id.b_Repeat)));
        // Tapping the count only changes the shown number; the stored count stays 3.
        assertEquals(3, App.storage.getList(group.key, ThikrItem.class).get(1).count); // counting is not stored
        row(1, R.id.b_copy).performClick();
        row(1, R.id.b_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());

        row(1, R.id.ib_card_edit).performClick();
        answer(DialogInterface.BUTTON_POSITIVE, R.id.et_dialog_add_thker_repeat, "7");
        // Editing the repeat field rewrites the stored count to 7.
        assertEquals(7, App.storage.getList(group.key, ThikrItem.class).get(1).count);
        row(1, R.id.ib_card_edit).performClick();
        answer(DialogInterface.BUTTON_NEUTRAL);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, App.storage.getList(group.key, ThikrItem.class).size());

        // Back returns to the grid, where the group is still at position 7.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        list().scrollToPosition(7);
        row(7, R.id.ib_card_edit).performClick();
        answer(DialogInterface.BUTTON_NEUTRAL);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(App.storage.getList(AppConstants.userAddedAthkarListKey, AthkarItem.class).isEmpty());
        // With the group deleted, the grid is back to the leading item and the six built-in
        // groups.
        assertEquals(7, list().getAdapter().getItemCount());
    }

    @Test
    public void myAthkarAreAddedEditedSharedDeletedAndRestored() {
        open(R.id.nav_athkary);
        MainActivity.fab.performClick();
        answer(DialogInterface.BUTTON_POSITIVE, R.id.et_dialog_add_edit, "لا حول ولا قوة إلا بالله");
        // The added text is stored at index 1 of the user's string list and appears at row 1.
        assertEquals("لا حول ولا قوة إلا بالله", App.storage.getStringList(AppConstants.userDefinedAthkarKey).get(1));

        row(1, R.id.ib_card_edit).performClick();
        answer(DialogInterface.BUTTON_POSITIVE, R.id.et_dialog_add_edit, "سبحان الله");
        assertEquals("سبحان الله", App.storage.getStringList(AppConstants.userDefinedAthkarKey).get(1));
        row(1, R.id.b_share_via_whatsapp).performClick();
        assertEquals("com.whatsapp", started().getPackage());

        row(1, R.id.ib_card_edit).performClick();
        answer(DialogInterface.BUTTON_NEUTRAL);
        answer(DialogInterface.BUTTON_POSITIVE);
        // AthkarListAdapter.items is a static list, so the test reads the adapter's data without a
        // reference to the adapter.
        assertEquals(1, AthkarListAdapter.items.size());
        assertFalse(App.storage.getStringList(AppConstants.userDefinedAthkarKey).contains("سبحان الله"));
        // The snackbar is shown through the main looper, so idling is needed before its undo
        // action can be clicked.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.snackbar_action).performClick(); // undo
        assertEquals("سبحان الله", AthkarListAdapter.items.get(1));
        // Undo puts the text back at position 1 and restores both stored entries.
        assertEquals(2, App.storage.getStringList(AppConstants.userDefinedAthkarKey).size());
    }

    @Test
    public void namesAreListedSearchedAndScrolled() {
        open(R.id.nav_names);
        assertEquals(99, list().getAdapter().getItemCount());
        assertEquals("الرحمن", text(row(1, R.id.tv_name)));
        NamesFragment names = (NamesFragment) current();
        // onQueryTextChange is called on the fragment directly; this query leaves one match,
        // "الرزاق", at position 0.
        names.onQueryTextChange("يرزق");
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("الرزاق", text(row(0, R.id.tv_name)));
        // After layout, scrollStep is no longer 100, because it is set from the list's height.
        assertFalse(names.scrollStep == 100); // the scroll step follows the list's height
        // The test ends by clicking this button with no assertion, so it only checks that the
        // click runs without an exception.
        activity.findViewById(R.id.fabInAd).performClick();
    }
}
