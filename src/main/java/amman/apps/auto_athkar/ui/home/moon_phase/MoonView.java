/*
 * Draws a moon picture and shades its unlit part for the instant held in date. The constructor
 * rasterizes the moon drawable once into a square bitmap sized from the display width. onDraw
 * turns date into centuries since the epoch, evaluates polynomial series in that value for three
 * angles, and combines them with sine corrections into a phase angle. It then draws the bitmap
 * centred, or a white disc when there is no bitmap, and paints the shadow over it row by row. The
 * paint, rect and bitmap fields are reused on every draw.
 */
package amman.apps.auto_athkar.ui.home.moon_phase;

import amman.apps.auto_athkar.App;

import ammanify.apps.auto_athkar.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.Date;

import androidx.core.content.ContextCompat;
import unnamed.CrashReporter;
import unnamed.JulianDate;
import unnamed.MoonCalculator;

public class MoonView extends View {

    /**
     * Reused by every draw: the fallback path sets it to white, and the shadow step always leaves
     * it set to the shadow colour.
     */
    public final Paint paint = new Paint();
    public final MoonCalculator calculator = new MoonCalculator();
    public RectF rect = new RectF();
    public Bitmap bitmap;
    public JulianDate date = new JulianDate();

    public MoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable img = ContextCompat.getDrawable(App.appContext, R.drawable.moon);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The bitmap side is the display width divided by 4.2 and rounded, so a 1080 px wide
        // display gives 257 px; it does not depend on the view's own size.
        int imageSize = Math.round(metrics.widthPixels / 4.2f);
        bitmap = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        img.setBounds(0, 0, imageSize, imageSize);
        img.draw(canvas);
    }


    @Override
    public void onDraw(Canvas canvas) {
        int xSize = getWidth();
        int ySize = getHeight();
        // A null date falls back to a new JulianDate built at draw time.
        Date now = date == null ? new JulianDate() : date;
        Date epoch = new JulianDate("2000 January 1.5");
        double nowTime = now.getTime();
        double epochTime = epoch.getTime();
        // Centuries elapsed since 2000 January 1.5
        double t = (nowTime / 365.242191 / 8.64E07 - epochTime / 365.242191 / 8.64E07) / 100.0;
        double t2 = t * t;
        double t3 = t2 * t;
        double t4 = t3 * t;
        double elongation = calculator.toRadians(t3 / 545868.0
                + (445267.1115168 * t + 297.8502042 - 0.00163 * t2) + t4 / 1.13065E08);
        double sunAnomaly = calculator.toRadians(t3 / 2.449E07
                + (35999.0502909 * t + 357.5291092 - 0.0001536 * t2));
        double moonAnomaly = calculator.toRadians(t4 / 1.4712E07
                + (t2 * 0.008997 + (t * 477198.8676313 + 134.9634114) - t3 / 3.536E06));
        // Dividing by 0.017453292519943295 (pi/180) scales elongation back to degrees, so it can
        // be summed with the degree-sized sine terms that follow.
        double phaseAngle = 180.0 - elongation / 0.017453292519943295 - Math.sin(moonAnomaly) * 6.289;
        double correctedAngle = Math.sin(sunAnomaly) * 2.1 + phaseAngle;
        double doubleElongation = elongation * 2.0;
        double phase = calculator.toRadians(correctedAngle - Math.sin(doubleElongation - moonAnomaly) * 1.274
                - Math.sin(doubleElongation) * 0.658 - Math.sin(moonAnomaly * 2.0) * 0.214
                - Math.sin(elongation) * 0.11);

        int centreX = xSize / 2;
        int centreY = ySize / 2;
        int radius;
        try {
            int xs = bitmap.getWidth();
            int ys = bitmap.getHeight();
            // The bitmap is square, so radius is half its side, for example 128 for a 257 px
            // bitmap.
            radius = Math.min(xs, ys) / 2;
            int bitmapLeft = (xSize - xs) / 2;
            // When the view is smaller than the bitmap this offset would be negative, so it is
            // clamped and the bitmap starts at the view's left or top edge.
            if (bitmapLeft < 0) bitmapLeft = 0;
            int bitmapTop = (ySize - ys) / 2;
            if (bitmapTop < 0) bitmapTop = 0;
            canvas.drawBitmap(bitmap, bitmapLeft, bitmapTop, paint);
        } catch (NullPointerException e) {
            CrashReporter.getInstance().report(e);
            // Used when bitmap is null: a white disc whose radius is 40% of the smaller view side,
            // for example 80 for a 300x200 view.
            radius = (int) (Math.min(xSize, ySize) * 0.4);
            paint.setColor(Color.WHITE);
            rect.set(centreX - radius, centreY - radius, centreX + radius, centreY + radius);
            canvas.drawOval(rect, paint);
        }

        // A negative result is shifted up by one full turn.
        phase = Math.PI - phase;
        if (phase < 0.0) {
            phase += 2 * Math.PI;
        }

        // Shadow colour for the unlit part of the moon
        int color = Color.rgb(23, 40, 47);
        paint.setColor(color);
        double cosP = Math.cos(phase);
        double sqrtR2 = radius * radius;
        // q is the quarter of the turn that phase falls in, and adding 4 before % 4 keeps it
        // non-negative for values down to -4. For example, phase 2.0 gives (int)1.27 = 1 and phase
        // 4.0 gives (int)2.55 = 2.
        int q = ((int) ((2 * phase) / Math.PI) + 4) % 4;

        // Draw the shadow one row at a time, mirrored above and below the centre
        for (int i = 0; i <= radius; i++) {
            // The half-width of the disc at row i from the centre, taken from the circle equation.
            double sqrt = Math.sqrt(sqrtR2 - (i * i));
            int left = (int) (sqrt + 0.5);
            // right is the terminator's offset from the centre on this row, and its sign follows
            // cos(phase).
            int right = (int) (cosP * sqrt);

            final int xs;
            // For q 0 or 1 the shadow runs from the left limb to the terminator; for q 2 or 3 it
            // runs from the terminator to the right limb, and the width is left + right + 1 in
            // both cases. For example, with radius 50, phase pi/2 and row 0: left is 50, right is
            // 0 and q is 1, so x0 = centreX - 50 and x1 = centreX + 1, which shades the left half.
            if (q < 2)
                xs = left;
            else
                xs = right;

            float x0 = centreX - xs;
            float y0 = centreY - i;
            float x1 = left + right + 1 + x0;
            float y1 = y0 + 1;
            canvas.drawRect(x0, y0, x1, y1, paint);

            // The same span is reflected below the centre, so row 0 is drawn twice.
            y0 = centreY + i;
            y1 = y0 + 1;
            canvas.drawRect(x0, y0, x1, y1, paint);
        }
    }
}
