/*
 * Media position clock: a base position in microseconds plus, while started, the real time elapsed
 * since baseElapsedMs scaled by the speed settings. setParameters rebases the position before the
 * speed changes, so time already played keeps the old speed.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackClock implements PositionClock {
    public boolean started;
    public SpeedSettings parameters = SpeedSettings.DEFAULT;
    public long baseUs = 0;
    public long baseElapsedMs;

    @Override
    public final SpeedSettings getParameters() { return this.parameters; }

    public final void copyStateFrom(PositionClock clock) {
        setPositionUs(clock.getPositionUs());
        this.parameters = clock.getParameters();
    }

    @Override
    public final SpeedSettings setParameters(SpeedSettings settings) {
        if (this.started) {
            setPositionUs(getPositionUs());
        }
        this.parameters = settings;
        return settings;
    }

    @Override
    public final long getPositionUs() {
        long positionUs = this.baseUs;
        if (this.started) {
            long elapsedMs = SystemClock.elapsedRealtime() - this.baseElapsedMs;
            SpeedSettings settings = this.parameters;
            // Speed 1 uses the plain ms-to-us conversion. Any other speed multiplies elapsed ms by
            // usPerMs; for example, 10 ms at 2000 us per ms adds 20,000 us.
            if (settings.speed == 1.0f) {
                positionUs += TimeUnits.msToUs(elapsedMs);
            } else {
                positionUs += elapsedMs * settings.usPerMs;
            }
        }
        return positionUs;
    }

    public final void setPositionUs(long positionUs) {
        this.baseUs = positionUs;
        if (this.started) {
            this.baseElapsedMs = SystemClock.elapsedRealtime();
        }
    }
}
