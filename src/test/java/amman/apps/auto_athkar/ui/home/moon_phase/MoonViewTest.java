/*
 * Renders a MoonView for a given JulianDate into a 200 by 200 bitmap with Robolectric's native
 * graphics, then measures how much of the moon's disc has the shade colour.
 */
package amman.apps.auto_athkar.ui.home.moon_phase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.JulianDate;

import static org.junit.Assert.assertTrue;

/** The moon's shade follows the phase: dark at a new moon, lit at a full moon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoonViewTest {

    private static double shadedShare(String date) {
        MoonView view = new MoonView(RuntimeEnvironment.getApplication(), null);
        view.date = new JulianDate(date);
        view.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int radius = view.bitmap.getWidth() / 2, shaded = 0;
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 200; y++)
                if (bitmap.getPixel(x, y) == Color.rgb(23, 40, 47)) shaded++;
        // Divides the count by the disc's area, taken from view.bitmap's width: a width of 200
        // gives radius 100 and about 31416 pixels, so the 0.95 bound needs roughly 29845 shaded
        // ones.
        return shaded / (Math.PI * radius * radius);
    }

    @Test
    public void newMoonIsShadedAndFullMoonIsLit() {
        assertTrue(shadedShare("2024 January 11.5") > 0.95);
        assertTrue(shadedShare("2024 January 25.75") < 0.05);
    }
}
