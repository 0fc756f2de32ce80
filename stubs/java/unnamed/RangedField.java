package unnamed;

// Stands in for Joda-Time's BaseDateTimeField with its field type.
public abstract class RangedField extends DateField {
    public final IntRangeContainer rangeContainer;

    public RangedField(IntRangeContainer rangeContainer) {
        this.rangeContainer = rangeContainer;
    }
}
