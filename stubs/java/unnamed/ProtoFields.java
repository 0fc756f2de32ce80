package unnamed;

// Stands in for the enum verifier holder of HeaderConfig's fields.
public class ProtoFields {
    public static final EnumVerifier VERIFIER = ConfigEnumVerifier.INSTANCE;
}
