package unnamed;

import org.joda.time.DateTimeFieldType;

// Stands in for Joda-Time's BaseDateTimeField with its field type.
public abstract class RangedField extends DateField {
    public final DateTimeFieldType fieldType;

    public RangedField(DateTimeFieldType fieldType) {
        this.fieldType = fieldType;
    }
}
