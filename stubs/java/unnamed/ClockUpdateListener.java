// Stand-in for the clock-icon library's hand animation listener: moves the hands of a ClockHand
// from their start angles by the given deltas as the animation runs.
package unnamed;

import android.animation.ValueAnimator;

public class ClockUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ClockHand hand;
    private final float startHour, hourDelta, startMinute, minuteDelta;

    public ClockUpdateListener(ClockHand hand, float startHour, float hourDelta, float startMinute, float minuteDelta) {
        this.hand = hand;
        this.startHour = startHour;
        this.hourDelta = hourDelta;
        this.startMinute = startMinute;
        this.minuteDelta = minuteDelta;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        hand.hourAngle = startHour + hourDelta * fraction;
        hand.minuteAngle = startMinute + minuteDelta * fraction;
        hand.invalidateSelf();
    }
}
