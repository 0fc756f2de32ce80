// Stand-in for the clock-icon library's clock drawable: draws a clock face with twelve hour marks
// and the hour and minute hands at hourAngle/minuteAngle (degrees from 3 o'clock, clockwise; -90 is
// 12), and holds the animator that moves the hands.
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ClockDrawable extends Drawable {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public Animator currentAnimator = animator;
    public int hours;
    public int minutes;
    public int totalMinutes;
    public float hourAngle = -90f;
    public float minuteAngle = -90f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClockDrawable() {
        animator.setDuration(600);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean isRunning() {
        return currentAnimator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float stroke = Math.min(bounds.width(), bounds.height()) / 16f;
        float radius = Math.min(bounds.width(), bounds.height()) / 2f - stroke;
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, radius, paint);
        for (int i = 0; i < ClockConstants.hourUnit; i++) {
            double a = Math.toRadians(i * 30);
            canvas.drawPoint(cx + (float) Math.cos(a) * radius * 0.8f, cy + (float) Math.sin(a) * radius * 0.8f, paint);
        }
        drawHand(canvas, cx, cy, hourAngle, radius * 0.45f);
        drawHand(canvas, cx, cy, minuteAngle, radius * 0.65f);
    }

    private void drawHand(Canvas canvas, float cx, float cy, float angle, float length) {
        double a = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * length, cy + (float) Math.sin(a) * length, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
