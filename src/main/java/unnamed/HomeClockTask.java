/*
 * Runnable that sets the home clock drawable's hour from hourHolder[0] and its minute from the
 * calendar. It then animates both hands from their present angles to the new ones through the
 * drawable's animator.
 */
package unnamed;

import amman.apps.auto_athkar.ui.home.HomeFragment;

import android.animation.ValueAnimator;

import java.util.Calendar;

import rm.com.clocks.ClockImageView;

/** Animates the home clock's hands from their current angles to the hour in hourHolder[0] and the calendar's minute. */
public class HomeClockTask implements Runnable {
    public final HomeFragment fragment;
    public final int[] hourHolder;
    public final Calendar calendar;

    public HomeClockTask(HomeFragment fragment, int[] hourHolder, Calendar calendar) {
        this.fragment = fragment;
        this.hourHolder = hourHolder;
        this.calendar = calendar;
    }

    @Override
    public void run() {
        ClockImageView clock = fragment.clockImage;
        ClockDrawable clockHand = clock.clockDrawable;
        // A running animation is cancelled first, so the start angles below are read where it
        // stopped.
        if (clockHand.isRunning()) {
            clockHand.currentAnimator.cancel();
        }
        clockHand.hours = AppUtils2.floorMod(hourHolder[0], ClockConstants.hourUnit);
        int minute = AppUtils2.floorMod(calendar.get(Calendar.MINUTE), ClockConstants.minuteUnit);
        clockHand.minutes = minute;
        int hoursValue = clockHand.hours;
        // The minutes are counted from the hour mark: with a minuteUnit of 60, hour 3 and minute
        // 15 give 195.
        clockHand.totalMinutes = hoursValue * ClockConstants.minuteUnit + minute;
        // The start angles are saved before the deltas are taken, so the listener moves each hand
        // from its start to start plus delta.
        float startHourAngle = clockHand.hourAngle;
        float startMinuteAngle = clockHand.minuteAngle;
        // Each delta is the target angle minus the current angle.
        float hourDelta = AppUtils2.getAngleOffset(hoursValue, minute) - clockHand.hourAngle;
        float minuteDelta = AppUtils2.getAngleForIndex(clockHand.minutes) - clockHand.minuteAngle;
        ValueAnimator animator = clockHand.animator;
        animator.addUpdateListener(new ClockUpdateListener(clockHand, startHourAngle, hourDelta, startMinuteAngle, minuteDelta));
        animator.start();
    }
}
