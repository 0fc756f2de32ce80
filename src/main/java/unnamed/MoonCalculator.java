package unnamed;

/** Angle helper of the moon-phase view. */
public class MoonCalculator {

    /** Degrees to radians, first reduced into [0, 360), so the result lies in [0, 2π). */
    public double toRadians(double degrees) {
        double reduced = degrees % 360.0;
        if (reduced < 0) reduced += 360.0;
        return reduced * Math.PI / 180.0;
    }
}
