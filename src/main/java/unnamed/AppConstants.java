/*
 * Holds app-wide static values: preference key names, colour and icon resource arrays, share and
 * link text, and per-list repeat counts paired with their string-array resources. Several fields
 * read strings from App.appContext in static initializers. So this class must not be loaded before
 * that context is set, or class setup fails and the class cannot be used.
 */
package unnamed;

import amman.apps.auto_athkar.App;

import ammanify.apps.auto_athkar.R;

public class AppConstants {

    public static String prefKeyLastPositionX = "PREF_KEY_LAST_POSITION_X";
    public static String prefKeyLastPositionY = "PREF_KEY_LAST_POSITION_Y";
    public static String prefKeyLastPositionX1 = "PREF_KEY_LAST_POSITION_X1";
    public static String prefKeyLastPositionY1 = "PREF_KEY_LAST_POSITION_Y1";

    /**
     * Reads the package name at each call, unlike the string fields below, which are read once
     * when the class loads.
     */
    public static String packageName() { return App.appContext.getPackageName(); }

    /**
     * Each colour group holds ten colour resource IDs.
     */
    public static int[] flatColorsGroup1 = {
            R.color.EMERALD, R.color.TURQUOISE,
            R.color.PETER_RIVER, R.color.AMETHYST, R.color.WET_ASPHALT,
            R.color.SUN_FLOWER, R.color.CARROT, R.color.ALIZARIN,
            R.color.CLOUDS, R.color.CONCRETE };
    public static int[] flatColorsGroup2 = {
            R.color.NEPHRITIS,
            R.color.GREEN_SEA, R.color.BELIZE_HOLE, R.color.WISTERIA, R.color.MIDNIGHT_BLUE,
            R.color.ORANGE, R.color.PUMPKIN, R.color.POMEGRANATE,
            R.color.SILVER, R.color.ASBESTOS };
    public static int[] barColors = { R.color.white, R.color.DarkBar };
    public static int[] whiteColors = { R.color.white, R.color.white };

    /**
     * Both icon arrays hold eleven drawable IDs.
     */
    public static int[] imageIcons = {
            R.drawable.img_quran,
            R.drawable.img_athkary_new,
            R.drawable.img_athkar_muslim,
            R.drawable.img_settings,
            R.drawable.img_masbaha_icon_2,
            R.drawable.img_asma,
            R.drawable.img_dates,
            R.drawable.img_hijri,
            R.drawable.ic_noti_fcm_new_message,
            R.drawable.img_sera,
            R.drawable.ic_your_list
    };

    public static int[] notificationIcons = {
            R.drawable.n_quran,
            R.drawable.n_athkary,
            R.drawable.n_athkar_muslim,
            R.drawable.n_clock,
            R.drawable.n_masbaha,
            R.drawable.n_asmaa,
            R.drawable.n_roznama,
            R.drawable.n_hijri,
            R.drawable.n_notification,
            R.drawable.n_sera,
            R.drawable.n_yourlist
    };

    public static int[] prayerNotificationIcons = {
            R.drawable.n_sabah,
            R.drawable.n_istegath,
            R.drawable.n_nawm,
            R.drawable.n_masaa,
            R.drawable.n_masjed,
            R.drawable.n_salah
    };

    public static int[] reminderNotificationIcons = {
            R.drawable.n_auto_athkar,
            R.drawable.n_masa_time,
            R.drawable.n_sabah_time,
            R.drawable.n_nawm,
            R.drawable.n_quran,
            R.drawable.n_quran_two,
            R.drawable.n_alarms
    };

    /**
     * Built once at class load: two line breaks, the share suffix string, a line break, then the
     * link string.
     */
    public static final String shareMessage = "\n\n" +
            App.appContext.getResources().getString(R.string.share_via_suffix) +
            "\n" + App.appContext.getString(R.string.share_via_link);

    /**
     * Lengths are 5, 28, 20, 26, 9 and 16 entries. Some entries are zero, for example index 1 of
     * nawmCounts.
     */
    public static int[] wakeUpCounts = new int[]{ 1, 1, 1, 1, 1 };
    public static int[] sabahCounts = new int[]{ 1, 1, 3, 3, 3, 1, 1, 1, 4, 1, 3, 3, 7, 1, 1, 3, 3, 1, 1, 1, 100, 100, 3, 1, 100, 3, 10, 1 };
    public static int[] nawmCounts = new int[]{ 1, 0, 3, 3, 3, 0, 1, 1, 1, 1, 3, 1, 33, 33, 34, 1, 1, 1, 1, 1 };
    public static int[] masaCounts = new int[]{ 1, 0, 1, 3, 3, 3, 1, 1, 1, 4, 1, 3, 3, 7, 1, 1, 3, 3, 3, 1, 1, 100, 10, 10, 3, 10 };
    public static int[] masjedCounts = new int[]{ 1, 0, 1, 1, 0, 1, 1, 0, 1 };
    public static int[] salahCounts = new int[]{ 1, 3, 1, 1, 1, 33, 33, 33, 1, 0, 3, 3, 3, 1, 10, 1 };

    /**
     * Index i here must line up with repeatCountTable[i]: 0 with sabah, 1 with wake-up, 2 with
     * nawm, 3 with masa2, 4 with masjed, 5 with salah. Reordering one array without the other
     * breaks that pairing.
     */
    public static int[] arrayResIds = new int[]{
            R.array.array_athkar_sabah, R.array.array_wake_up,
            R.array.array_nawm, R.array.array_masa2,
            R.array.array_masjed, R.array.array_salah
    };

    /**
     * Holds references to the count arrays, not copies, so a change to an element such as
     * sabahCounts[0] shows here too. But assigning a new array to sabahCounts after loading does
     * not change this table. For example, repeatCountTable[3][13] is masaCounts[13], which is 7.
     */
    public static int[][] repeatCountTable = new int[][]{
            sabahCounts, wakeUpCounts, nawmCounts, masaCounts, masjedCounts, salahCounts
    };

    /**
     * Two type codes that tell built-in items (1) apart from user-added ones (2).
     */
    public static int typeBuiltIn = 1;
    public static int typeUserAdded = 2;

    /**
     * Key names under which the user's own lists are saved.
     */
    public static String userAddedAthkarListKey = "USER_ADDED_ATHKAR_MUSLIM_LIST";
    public static String userDefinedAthkarKey = "USER_DEFINED_ATHKARY_SAVED_ARRAY_KEY";

    public static String userAddedMasbahaListKey = "USER_ADDED_MASBAHA_FRAGMENT_LIST";

    /**
     * Facebook link and id, read from string resources
     */
    public static String facebookUrl = App.appContext.getString(R.string.facebook_goto_http);
    public static String facebookId = App.appContext.getString(R.string.facebook_goto_id);

    public static String vibrateWhenPressedKey = "VIBRATE_WHEN_PRESSED";
    public static String fontSizeKey = "FONTSIZE_TEXTVIEW";

    /**
     * There are 25 entries; R.raw.a6 sits at indexes 6, 15 and 24, so those three positions play
     * the same clip.
     */
    public static int[] audioResIds = new int[]{
            R.raw.a, R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5, R.raw.a6, R.raw.a7, R.raw.a8,
            R.raw.a9, R.raw.a10, R.raw.a11, R.raw.a12, R.raw.a13, R.raw.a14, R.raw.a6, R.raw.a15, R.raw.a16, R.raw.a17,
            R.raw.a18, R.raw.a19, R.raw.a20, R.raw.a21, R.raw.a22, R.raw.a6
    };
}
