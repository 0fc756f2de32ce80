// Stand-in for the clock-icon library's hand animation listener: moves the hands of a ClockDrawable
// from their start angles by the given deltas as the animation runs.
package unnamed;

import android.animation.ValueAnimator;

public class ClockUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ClockDrawable drawable;
    private final float startHour, hourDelta, startMinute, minuteDelta;

    public ClockUpdateListener(ClockDrawable drawable, float startHour, float hourDelta, float startMinute, float minuteDelta) {
        this.drawable = drawable;
        this.startHour = startHour;
        this.hourDelta = hourDelta;
        this.startMinute = startMinute;
        this.minuteDelta = minuteDelta;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        drawable.hourAngle = startHour + hourDelta * fraction;
        drawable.minuteAngle = startMinute + minuteDelta * fraction;
        drawable.invalidateSelf();
    }
}
