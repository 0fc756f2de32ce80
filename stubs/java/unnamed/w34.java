package unnamed;

// Stands in for the enum verifier holder of ConfigMessage's field.
public class w34 {
    public static final EnumVerifier a = ConfigEnumVerifier.INSTANCE;
}
