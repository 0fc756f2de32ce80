/*
 * Gathers static helpers used by different parts of the app: paint and PorterDuff setup, theme
 * attribute and resource lookups, px and dp conversion, view shadow and transform handling, and
 * clock-face angle math. It also holds a binary cache-entry reader, in which readCacheEntry picks
 * a format from a leading byte and calls readDuration for its packed time fields. Most methods are
 * pure functions of their arguments. The exceptions are the two static fields, the view helpers
 * that change the views or drawables they are given, and the executor factory, which registers a
 * JVM shutdown hook.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import kotlin.KotlinVersion;
import kotlin.NoWhenBranchMatchedException;

import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;

public class AppUtils2 {
    public static Typeface typeface;
    public static KeyValueStore cache;

    /**
     * When bit 0 of defaultsMask is set, the given color is replaced by -1, which as an ARGB int
     * is opaque white. For example, mask 1 draws white and mask 2 keeps the caller's color. The
     * paint strokes with round caps and joins.
     */
    public static Paint createStrokePaint(int color, int defaultsMask, Object obj) {
        if ((defaultsMask & 1) != 0) {
            color = -1;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }
    /**
     * Only the codes 3, 5, 9, 14, 15 and 16 map to a mode. Any other code returns defaultMode
     * unchanged, including null if that is what the caller passed.
     */
    public static PorterDuff.Mode toPorterDuffMode(int porterDuffColorMode, PorterDuff.Mode defaultMode) {
        switch (porterDuffColorMode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * The comparison is case-sensitive, so "get" counts as allowing a body. A null method throws
     * NullPointerException.
     */
    public static boolean allowsBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * The first unsigned byte selects the format. 'P' reads a plain entry, and 'C' reads the same
     * layout and then wraps it with CacheEntryGzipper. 'F' reads a UTF string and then two
     * durations in that order, and narrows each long to an int by keeping its low 32 bits. An 'F'
     * entry equal to CacheEntry.CANONICAL is swapped for that shared instance. Any other byte
     * throws IOException.
     */
    public static CacheEntry readCacheEntry(DataInput input, String urlKey) throws IOException {
        int encoding = input.readUnsignedByte();
        switch (encoding) {
            case 'P':
                return CacheEntryReader.readFrom(input, urlKey);
            case 'C':
                return CacheEntryGzipper.wrap(CacheEntryReader.readFrom(input, urlKey));
            case 'F':
                CacheEntry readEntry = new CacheEntryWithMetadata(urlKey, input.readUTF(), (int) readDuration(input), (int) readDuration(input));
                return readEntry.equals(CacheEntry.CANONICAL) ? CacheEntry.CANONICAL : readEntry;
            default:
                throw new IOException("Invalid encoding");
        }
    }

    /**
     * A stream that already implements DataInput is read directly; any other stream is wrapped in
     * a DataInputStream first.
     */
    public static CacheEntry readCacheEntryFromStream(InputStream input, String urlKey) throws IOException {
        return input instanceof DataInput ?
                readCacheEntry((DataInput) input, urlKey) :
                readCacheEntry(new DataInputStream(input), urlKey);
    }

    // The top two bits of the first byte select the encoded length and the unit.
    public static long readDuration(DataInput input) throws IOException {
        // Values are signed and the result is in milliseconds. Tag 0 (1 byte) sign-extends the low
        // 6 bits and counts half hours, so 0x05 gives 5 × 1,800,000 = 9,000,000 and 0x3F gives
        // -1,800,000. Tag 1 (4 bytes) forms a 30-bit value in minutes, so 40 00 00 0A gives 10 ×
        // 60,000 = 600,000. Tag 2 (5 bytes) forms a 38-bit value in seconds, so 80 00 00 00 3C
        // gives 60,000. Tag 3 reads 8 more bytes as a raw millisecond long.
        int rawFirst = input.readUnsignedByte();
        long durationValue;
        long durationMultiplier;
        // rawFirst comes from an unsigned byte, so the shift yields only 0 to 3, and the default
        // branch handles tag 0.
        switch (rawFirst >> 6) {
            default:
                durationValue = rawFirst << 26 >> 26;
                durationMultiplier = 1800000;
                break;
            case 1:
                int rawFirstBits = rawFirst << 26 >> 2;
                int rawSecond = input.readUnsignedByte() << 16;
                int rawThird = input.readUnsignedByte() << 8;
                int rawFourth = input.readUnsignedByte();
                durationValue = rawFirstBits | rawSecond | rawThird | rawFourth;
                durationMultiplier = 60000;
                break;
            case 2:
                long rawFirstBitsLong = (long) rawFirst << 58 >> 26;
                int rawSecond2 = input.readUnsignedByte() << 24;
                int rawThird2 = input.readUnsignedByte() << 16;
                int rawFourth2 = input.readUnsignedByte() << 8;
                int rawFifth = input.readUnsignedByte();
                durationValue = rawFirstBitsLong | rawSecond2 | rawThird2 | rawFourth2 | rawFifth;
                durationMultiplier = 1000;
                break;
            case 3:
                durationValue = input.readLong();
                durationMultiplier = 1;
                break;
        }
        return durationMultiplier * durationValue;
    }

    /**
     * Adds "?query" only when the query is non-null, so "/a" with "x=1" gives "/a?x=1". An empty
     * query still yields a trailing "?".
     */
    public static String toUrlString(RequestKey requestKey) {
        String urlWithoutParams = requestKey.getPath();
        String paramsIfPresent = requestKey.getQuery();
        return paramsIfPresent == null ? urlWithoutParams : urlWithoutParams
                + "?" + paramsIfPresent;
    }

    /**
     * Passing true makes the theme follow attribute references down to the final value. Returns
     * null when the theme does not define the attribute.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attrRes) {
        TypedValue resolvedAttribute = new TypedValue();
        Resources.Theme theme = context.getTheme();
        boolean resolved = theme.resolveAttribute(attrRes, resolvedAttribute, true);
        return resolved ? resolvedAttribute : null;
    }

    /**
     * Also falls back to defValue when the attribute resolves to a type other than boolean.
     */
    public static boolean getThemeBoolean(Context context, int resId, boolean defValue) {
        TypedValue value = resolveThemeAttribute(context, resId);
        return (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN)
                ? value.data != 0
                : defValue;
    }

    /**
     * Returns the raw data field whatever the resolved type is. The error message names both the
     * caller and the full resource name of the missing attribute.
     */
    public static int requireThemeInt(Context context, int resId, String callerName) {
        TypedValue value = resolveThemeAttribute(context, resId);
        if (value != null) {
            return value.data;
        } else {
            Resources res = context.getResources();
            String resName = res.getResourceName(resId);
            throw new IllegalArgumentException(
                    String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant)."
                            , callerName, resName));
        }
    }
    /**
     * Overflow happens only when both operands share a sign and the result's sign differs from
     * both. That makes both XORs negative, and so does their AND. For example, Long.MAX_VALUE + 1
     * wraps to Long.MIN_VALUE and throws.
     */
    public static long addExact(long x, long y) {
        long r = x + y;

        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + x + " + " + y);
        }
        return r;
    }

    /**
     * Subtraction overflows only when x and y differ in sign and the result's sign differs from x.
     * For example, Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE and throws.
     */
    public static long subtractExact(long x, long y) {
        long r = x - y;

        if (((x ^ y) & (x ^ r)) < 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + x + " - " + y);
        }
        return r;
    }

    /**
     * Casting to int and comparing back catches lost bits. For example, 2^31 casts to -2^31, which
     * differs, so it throws.
     */
    public static int toIntExact(long value) {
        if ((int)value != value) {
            throw new ArithmeticException("Value cannot fit in an int: " + value);
        }
        return (int)value;
    }

    /**
     * Does nothing unless the background is a ShadowDrawable. It invalidates the shadow only when
     * the alpha actually changes, using an exact float comparison.
     */
    public static void setShadowAlpha(View view, float shadowAlpha) {
        Drawable background = view.getBackground();
        if (background instanceof ShadowDrawable) {
            ShadowDrawable shadowBackground = (ShadowDrawable) background;
            if (shadowBackground.state.shadowAlpha != shadowAlpha) {
                shadowBackground.state.shadowAlpha = shadowAlpha;
                shadowBackground.invalidateShadow();
            }
        }
    }

    /**
     * Sums the rotation of every View ancestor, so a parent at 30° inside a grandparent at 15°
     * gives 45°. The shadow is redrawn only when that sum changes, and nothing happens when
     * offsetConfig is null or disabled.
     */
    public static void updateShadowOffset(View view, ShadowDrawable background) {
        boolean shouldAddOffset = background.state.offsetConfig != null && background.state.offsetConfig.enabled;
        if (shouldAddOffset) {
            float parentRotateAngle = 0;

            ViewParent parentView = view.getParent();
            while (parentView instanceof View) {
                parentRotateAngle += ViewCompat.getRotation((View)parentView);
                parentView = parentView.getParent();
            }

            if (background.state.parentAngle != parentRotateAngle) {
                background.state.parentAngle = parentRotateAngle;
                background.invalidateShadow();
            }
        }
    }

    /**
     * Ordinals 0 to 3 map to 1, 2, 3 and 5 dp, converted by dipToPixels, which truncates. Any
     * later ordinal throws NoWhenBranchMatchedException.
     */
    public static final float fontWeightToPixels(FontWeight weight, Context ctx) {
        if (weight == null) {
            KotlinIntrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else if (ctx == null) {
            KotlinIntrinsics.throwParameterIsNullException("ctx");
            throw null;
        } else {
            switch (weight.ordinal()) {
                case 0:
                    return (float) dipToPixels(ctx, 1);
                case 1:
                    return (float) dipToPixels(ctx, 2);
                case 2:
                    return (float) dipToPixels(ctx, 3);
                case 3:
                    return (float) dipToPixels(ctx, 5);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Bounds are inclusive, so with 1 to 12 a value of 12 passes and 13 throws. The receiver must
     * be a RangedField, or the cast throws ClassCastException.
     */
    public static void checkInRange(RangeCheckable receiver, int value, int from, int to) {
        if (value < from || value > to) {
            throw new IllegalFieldValueException(((RangedField) receiver).fieldType, value, from, to);
        }
    }

    /**
     * Same inclusive check as checkInRange, but the caller supplies the field type directly.
     */
    public static void checkContainerInRange(DateTimeFieldType fieldType, int value, int from, int to) {
        if (value < from || value > to) {
            throw new IllegalFieldValueException(fieldType, value, from, to);
        }
    }

    /**
     * Maps 0 to THIN, 1 to LIGHT, 2 to REGULAR and 3 to BOLD. Any other value, negative ones
     * included, falls back to THIN.
     */
    public static final FontWeight weightFromValue(int value) {
        return value != 0 ? (value != 1 ? (value != 2 ? (value != 3 ? FontWeight.THIN : FontWeight.BOLD) : FontWeight.REGULAR) : FontWeight.LIGHT) : FontWeight.THIN;
    }

    /**
     * The thread factory gets the service name and a counter starting at 1. Each call registers a
     * separate JVM shutdown hook that runs ExecutorShutdownTask on this executor with a 2-second
     * timeout.
     */
    public static ExecutorService createShutdownExecutor(final String service) {
        final AtomicLong count = new AtomicLong(1);
        final ExecutorService crashlyticsWorkerService = Executors.newSingleThreadExecutor(
                new NamedThreadFactory(service, count));
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(service,
                crashlyticsWorkerService, 2L,
                TimeUnit.SECONDS),
                new StringBuilder("Crashlytics Shutdown Hook for ").append(service).toString()));
        return crashlyticsWorkerService;
    }
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T requireNonNullWithMessage(T obj, String message) {
        if (obj != null) {
            return obj;
        } else {
            throw new NullPointerException(message);
        }
    }

    public static <T> T requireNonNull(T obj) {
        if (obj != null) {
            return obj;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Behaves the same as requireNonNullWithMessage.
     */
    public static <T> T checkNotNullMessage(T obj, String message) {
        if (obj != null) {
            return obj;
        } else {
            throw new NullPointerException(message);
        }
    }

    /**
     * Not clamped: 0 gives startValue, 1 gives endValue, and 1.5 extrapolates past the end. For
     * example, lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return fraction * endValue + (1.0F - fraction) * startValue;
    }

    /**
     * The pivot uses integer division of the measured size, so a height of 101 puts the pivot at
     * 50. Clearing the listener and start delay on the view's animator keeps earlier settings from
     * affecting the next animation.
     */
    public static void resetViewTransform(View viewToPopView) {
        ViewCompat.setAlpha(viewToPopView, 1);
        viewToPopView.setScaleY(1);
        viewToPopView.setScaleX(1);
        viewToPopView.setTranslationY(0);
        viewToPopView.setTranslationX(0);
        viewToPopView.setRotation(0);
        viewToPopView.setRotationY(0);
        viewToPopView.setRotationX(0);
        viewToPopView.setPivotY(viewToPopView.getMeasuredHeight() / 2);
        viewToPopView.setPivotX(viewToPopView.getMeasuredWidth() / 2);
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(viewToPopView);
        animation.setListener(null);
        animation.setStartDelay(0L);
    }

    /**
     * Truncates toward zero, so 3 dp at density 1.5 gives 4.5 and then 4.
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
    /**
     * The component is marked with type 1, and its factory wraps the version and dependency pair.
     */
    public static ComponentDefinition<?> buildLoggingComponent(
            String version, String dependency) {
        LibraryVersion loggingPlatform = new LibraryVersion(version, dependency);
        ComponentDefinition.Builder builder = ComponentDefinition.builder(LibraryVersionComponent.class);
        builder.type = 1;
        builder.factory(new ComponentFactory(loggingPlatform));
        return builder.build();
    }

    /**
     * Only type 1 gives a cut corner; 0 and every other value give a rounded corner.
     */
    public static CornerTreatment createShapeByType(int type) {
        switch (type) {
            case 0: return new RoundedCornerTreatment();
            case 1: return new CutCornerTreatment();
            default: return new RoundedCornerTreatment();
        }
    }

    /**
     * For positive y the result lies in [0, y). For example, floorMod(-7, 3): -7 % 3 = -1, then
     * (-1 + 3) % 3 = 2. A y of 0 throws ArithmeticException.
     */
    public static int floorMod(int x, int y) {
        return x >= 0 ? (x % y) : ((x % y) + y) % y;
    }

    public static TaskDispatcher getDefaultDispatcher() {
        return TaskDispatchers.DEFAULT;
    }

    /**
     * Returns null when the Kotlin runtime class cannot be loaded.
     */
    public static String getKotlinVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }

    }

    /**
     * Truncates, so 3 dip at density 2.75 gives 8.25 and then 8. Compare dipToRoundedPixels below.
     */
    public static final int dipToPixels(Context context, int dip) {
        Resources resources = context.getResources();
        float scale;
        if (resources == null) {
            KotlinIntrinsics.throwParameterIsNullException("$receiver");
            throw null;
        } else {
            scale = resources.getDisplayMetrics().density;
            return (int) ((float) dip * scale);
        }
    }
    /**
     * Adding 0.5 before the cast rounds positive values to nearest, so 3 dip at density 2.75 gives
     * 8.75 and then 9.
     */
    public static int dipToRoundedPixels(float dip, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;
        return (float) Math.hypot(x, y);
    }

    /**
     * Angles are in degrees from the +x axis. Because canvas y grows downward, 0 points right and
     * 90 points down.
     */
    public static final void drawSpokeLine(Canvas canvas, float cx, float cy, float angle, float length, Paint paint) {
        if (paint != null) {
            double spokeAngle = (double) angle;
            float x = cx + (float) Math.cos(Math.toRadians(spokeAngle)) * length;
            float y = cy + (float) Math.sin(Math.toRadians(spokeAngle)) * length;
            canvas.drawLine(cx, cy, x, y, paint);
        } else {
            KotlinIntrinsics.throwParameterIsNullException("paint");
            throw null;
        }
    }
    /**
     * Two nulls count as equal; one null and one non-null do not.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && b != null && a.equals(b));
    }

    /**
     * Uses float bounds, so bounds spanning 0 to 5 give 2.5 rather than 2.
     */
    public static final float getCenterX(Drawable drawable) {
        return drawable.getBounds().exactCenterX();
    }

    public static final float getCenterY(Drawable drawable) {
        return drawable.getBounds().exactCenterY();
    }

    /**
     * A resource id is resolved through AppCompatResources first. The TypedArray's own value is
     * used for inline colors, a missing value, or a failed lookup.
     */
    public static ColorStateList getColorStateListFromArray(
            Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return attributes.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateListFromArray, read through the TintTypedArray's wrapped
     * array.
     */
    public static ColorStateList getColorStateListFromWrapper(
            Context context, TintTypedArray wrapper, int index) {
        if (wrapper.getWrappedTypeArray().hasValue(index)) {
            int id = wrapper.getWrappedTypeArray().getResourceId(index, 0);
            if (id != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, id);
                if (value != null) {
                    return value;
                }
            }
        }

        return wrapper.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateListFromArray, but for drawables.
     */
    public static Drawable getDrawableFromArray(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return attributes.getDrawable(index);
    }

    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Each index step is 6°, so 60 indices make a full circle. Index 0 gives -90 (straight up) and
     * 15 gives 0 (right).
     */
    public static final float getAngleForIndex(int index) {
        return index * 6.0F - 90;
    }


    /**
     * 2xx and 4xx give 0. 3xx and every other code, including 1xx, 5xx and negatives, give 1.
     */
    public static int classifyHttpStatus(int code) {
        if (200 <= code && code <= 299) {
            return 0;
        } else if (300 <= code && code <= 399) {
            return 1;
        } else if (400 <= code && code <= 499) {
            return 0;
        } else return 1;
    }

    /**
     * Each hour adds 30° and each minute adds 0.5°, with -90 putting 12 at the top. For example,
     * 3:30 gives 15 + 90 - 90 = 15. Hours are not wrapped, so 13 gives 300.
     */
    public static final float getAngleOffset(int hour, int minute) {
        return minute / 2.0F + hour * 30.0F - 90;
    }
}
