/*
 * Draws a ring, the rounded value and the unit; the text mode passed in is only stored, so the
 * centre always shows the value, whereas the library's view chooses its centre text by TextMode,
 * for example a percentage.
 */
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.TextMode;

/**
 * Stand-in for the circle-progress library's CircleProgressView: a ring filled in proportion to
 * value / max, with the value in the middle and the unit text under it.
 */
public class CircleProgressView extends View {
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();
    private float value;
    private float maxValue = 100;
    private float maxValueAllowed = -1;
    private TextMode textMode = TextMode.VALUE;
    private String unit = "";
    private ValueAnimator animator;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float bar = 12 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(bar);
        rimPaint.setColor(0xFFDDEEDD);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(bar);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(0xFF2E7D32);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(60);
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setColor(Color.GRAY);
        unitPaint.setTextSize(30);
    }

    public void setValue(float value) {
        if (animator != null) {
            animator.cancel();
        }
        this.value = maxValueAllowed >= 0 ? Math.min(value, maxValueAllowed) : value;
        invalidate();
    }

    /** Moves the ring from the shown value to the new one over the given time. */
    public void setValueAnimated(float to, long duration) {
        setValue(value);
        animator = ValueAnimator.ofFloat(value, maxValueAllowed >= 0 ? Math.min(to, maxValueAllowed) : to);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            value = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public float getCurrentValue() {
        return value;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setMaxValueAllowed(float maxValueAllowed) {
        this.maxValueAllowed = maxValueAllowed;
    }

    public void setTextMode(TextMode textMode) {
        this.textMode = textMode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(size);
    }

    public void setUnitSize(int size) {
        unitPaint.setTextSize(size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = rimPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        circle.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(circle, 0, 360, false, rimPaint);
        float sweep = maxValue > 0 ? 360 * Math.min(value / maxValue, 1f) : 0;
        canvas.drawArc(circle, -90, sweep, false, barPaint);
        float y = circle.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(Math.round(value)), circle.centerX(), y, textPaint);
        canvas.drawText(unit, circle.centerX(), y + unitPaint.getTextSize() * 1.5f, unitPaint);
    }
}
