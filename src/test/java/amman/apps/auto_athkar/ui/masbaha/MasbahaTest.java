/*
 * Tests the masbaha screens under Robolectric. openList() stores the given user tasbeehs, builds
 * MainActivity and opens the masbaha from the drawer. row() lays the list out so row holders
 * exist, and dialog() and type() fill the dialog that the FAB or a card's edit button opens.
 * stored() reads the user list back from App.storage to check what was saved. openCounter() taps
 * the first card and takes TasbeehFragment from the nav host; its counter is driven with raw down
 * and up touch events.
 */
package amman.apps.auto_athkar.ui.masbaha;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import java.util.ArrayList;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import ammanify.apps.auto_athkar.R;
import at.grabner.circleprogress.CircleProgressView;
import unnamed.AppConstants;
import unnamed.MasbahaItem;
import unnamed.VibrateSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The masbaha: the tasbeeh list, adding, editing and deleting, the counter and its vibration. */
@RunWith(RobolectricTestRunner.class)
public class MasbahaTest {
    private ActivityController<MainActivity> controller;

    /** Opens the masbaha from the drawer, with the given user tasbeehs stored. */
    private RecyclerView openList(MasbahaItem... userItems) {
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
        // The list is stored before the activity is built, so the masbaha reads it when it first
        // opens; with no items an empty list is stored.
        ArrayList<MasbahaItem> stored = new ArrayList<>();
        for (MasbahaItem item : userItems) {
            stored.add(item);
        }
        App.storage.putList(AppConstants.userAddedMasbahaListKey, stored);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        NavigationView nav = controller.get().findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_masbaha, 0);
        ShadowLooper.idleMainLooper();
        return controller.get().findViewById(R.id.recyclerView_home);
    }

    private static MasbahaItem item(String name, int count) {
        MasbahaItem item = new MasbahaItem();
        item.name = name;
        item.count = count;
        // Marked as user-added so that the list is expected to give the card an edit button, which
        // the built-in cards lack.
        item.type = AppConstants.typeUserAdded;
        item.description = "";
        return item;
    }

    private static View row(RecyclerView list, int position, int id) {
        // Measuring and laying out in a 1000 by 5000 box makes the RecyclerView bind its rows;
        // without a layout, findViewHolderForAdapterPosition gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    private static ArrayList<MasbahaItem> stored() {
        return App.storage.getList(AppConstants.userAddedMasbahaListKey, MasbahaItem.class);
    }

    private static void touch(View v, int action) {
        // Builds an event at (10, 10) with down time and event time 0 and no meta state, then
        // dispatches it as if the view were touched.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    @Test
    public void listShowsTheBuiltInTasbeehsThenTheUsers() {
        RecyclerView list = openList(item("سبحان ربي الأعلى", 10));
        String[] builtIn = list.getResources().getStringArray(R.array.Array_Masbaha);
        // The one user item follows the built-ins, so it sits at position builtIn.length and the
        // count is one more; the first built-in shows a target of 33 and no edit button.
        assertEquals(builtIn.length + 1, list.getAdapter().getItemCount());
        assertEquals(builtIn[0], ((TextView) row(list, 0, R.id.tv_ThekerText)).getText().toString());
        assertEquals("33", ((TextView) row(list, 0, R.id.tv_card_type)).getText().toString());
        assertEquals(View.GONE, row(list, 0, R.id.ib_card_edit).getVisibility());
        assertEquals("سبحان ربي الأعلى", ((TextView) row(list, builtIn.length, R.id.tv_ThekerText)).getText().toString());
        assertEquals(View.VISIBLE, row(list, builtIn.length, R.id.ib_card_edit).getVisibility());
    }

    @Test
    public void addSubmitsOnlyAValidTasbeehAndStoresIt() {
        RecyclerView list = openList();
        int before = list.getAdapter().getItemCount();
        MainActivity.fab.performClick();
        View submit = dialog().getButton(DialogInterface.BUTTON_POSITIVE);
        // Validation trace: submit starts disabled, stays off with repeat 7 and the title " ab ",
        // turns on with a real title, and turns off again when the repeat is emptied.
        assertFalse(submit.isEnabled());
        type(R.id.et_dialog_add_thker_repeat, "7");
        type(R.id.et_dialog_add_thker_title, " ab ");
        assertFalse(submit.isEnabled());
        type(R.id.et_dialog_add_thker_title, "سبحان الله وبحمده");
        assertTrue(submit.isEnabled());
        type(R.id.et_dialog_add_thker_repeat, "");
        assertFalse(submit.isEnabled());
        type(R.id.et_dialog_add_thker_repeat, "100");
        submit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, list.getAdapter().getItemCount());
        assertEquals(1, stored().size());
        assertEquals("سبحان الله وبحمده", stored().get(0).name);
        assertEquals(100, stored().get(0).count);
        // A new item is expected to take the thker_faeda string as its description.
        assertEquals(list.getResources().getString(R.string.thker_faeda), stored().get(0).description);
    }

    @Test
    public void editSavesAndDeleteAsksFirst() {
        RecyclerView list = openList(item("لا إله إلا أنت", 100), item("حسبي الله", 7));
        int last = list.getAdapter().getItemCount() - 1;
        // With two user items, last - 1 is the first of them and last is the second.
        row(list, last - 1, R.id.ib_card_edit).performClick();
        assertEquals("لا إله إلا أنت", ((EditText) dialog().findViewById(R.id.et_dialog_add_thker_title)).getText().toString());
        android.text.Editable repeat = ((EditText) dialog().findViewById(R.id.et_dialog_add_thker_repeat)).getText();
        repeat.delete(2, 3); // one backspace: 100 becomes 10
        assertTrue(dialog().getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(10, stored().get(0).count);

        row(list, last, R.id.ib_card_edit).performClick();
        // The neutral button is expected to ask before deleting: the item stays stored until the
        // confirmation's positive button, after which only the first remains and the list is one
        // card shorter.
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, stored().size());
        AlertDialog confirm = dialog();
        assertEquals(list.getResources().getString(R.string.dialog_delete_tasbeeh_contents),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, stored().size());
        assertEquals("لا إله إلا أنت", stored().get(0).name);
        assertEquals(last, list.getAdapter().getItemCount());
    }

    /** Opens the counter from the list's first card. */
    private TasbeehFragment openCounter() {
        RecyclerView list = openList();
        row(list, 0, R.id.card_view).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.nav_tasbeeh, MainActivity.navController.getCurrentDestination().getId());
        // The counter is read from the nav host's child fragment manager, where the navigation
        // component keeps the shown destination as the primary navigation fragment.
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (TasbeehFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void counterCountsWithTheSpringResetsAndStoresOnLeaving() {
        TasbeehFragment counter = openCounter();
        View root = counter.requireView();
        assertEquals(root.getResources().getStringArray(R.array.Array_Masbaha)[0],
                ((TextView) root.findViewById(R.id.tv_masbaha_text)).getText().toString());
        // The first built-in's target is 33, the same number its card shows in the list.
        assertEquals(33f, counter.maxCount, 0f);
        CircleProgressView circle = root.findViewById(R.id.cv_masbaha);

        View back = root.findViewById(R.id.rlMasbahaBack);
        // Holding a press for 500 ms shrinks the circle below 0.95; after release and two seconds
        // it springs back to 1 within 0.01, and each down and up pair counts once, giving 2.
        touch(back, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        assertTrue(circle.getScaleX() < 0.95f);
        touch(back, MotionEvent.ACTION_UP);
        touch(back, MotionEvent.ACTION_DOWN);
        touch(back, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertEquals(1f, circle.getScaleX(), 0.01f);
        assertEquals(2, counter.counter);
        assertEquals(2f, circle.getCurrentValue(), 0f);
        assertEquals("2", ((TextView) root.findViewById(R.id.tvMasbahaTotalValue)).getText().toString());

        View reset = root.findViewById(R.id.btnMasbaha_reset);
        // The reset button is pressed with touch events; after a second the count and ring are
        // back at 0, and one more press follows.
        touch(reset, MotionEvent.ACTION_DOWN);
        touch(reset, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(0, counter.counter);
        assertEquals(0f, circle.getCurrentValue(), 0f);
        touch(back, MotionEvent.ACTION_DOWN);
        touch(back, MotionEvent.ACTION_UP);

        // Pausing stores the stats: STATS_TASBEE7_COUNTER_KEY is expected to be 1 and
        // STATS_TOTAL_TASBEEH_KEY to be 3, a total that still includes the two presses made before
        // the reset.
        controller.pause();
        assertEquals(1, App.storage.getInt("STATS_TASBEE7_COUNTER_KEY"));
        assertEquals(3, App.storage.getInt("STATS_TOTAL_TASBEEH_KEY"));
    }

    @Test
    public void counterRoundEndsAtTheTargetAndStartsAgain() {
        TasbeehFragment counter = openCounter();
        View back = counter.requireView().findViewById(R.id.rlMasbahaBack);
        // 34 presses against a target of 33: the 33rd ends a round, so unit becomes 1 and the
        // counter starts again, leaving it at 1 while totalTasbeeh keeps all 34.
        for (int i = 0; i < 34; i++) {
            touch(back, MotionEvent.ACTION_DOWN);
            touch(back, MotionEvent.ACTION_UP);
        }
        assertEquals(1, counter.counter);
        assertEquals(1, counter.unit);
        assertEquals(34, counter.totalTasbeeh);
    }

    @Test
    public void vibrateMenuTogglesStoresAndCountingVibrates() {
        TasbeehFragment counter = openCounter();
        // VibrateSettings.enabled may hold either value when the test starts, so the menu is
        // clicked once, checked to store the opposite, and clicked again if that turned vibration
        // off.
        boolean before = VibrateSettings.enabled;
        shadowOf(controller.get()).clickMenuItem(R.id.action_vibrate);
        assertEquals(!before, App.storage.getBoolean(AppConstants.vibrateWhenPressedKey));
        if (before) {
            shadowOf(controller.get()).clickMenuItem(R.id.action_vibrate);
        }
        assertTrue(App.storage.getBoolean(AppConstants.vibrateWhenPressedKey));
        View back = counter.requireView().findViewById(R.id.rlMasbahaBack);
        touch(back, MotionEvent.ACTION_DOWN);
        touch(back, MotionEvent.ACTION_UP);
        Vibrator vibrator = (Vibrator) counter.requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        // With vibration stored as on, a single press is expected to leave the shadow Vibrator
        // vibrating.
        assertTrue(shadowOf(vibrator).isVibrating());
    }
}
