package unnamed;

// Stands in for a protobuf-lite enum verifier generated for one message's enum field.
public class ConfigEnumVerifier implements EnumVerifier {
    public static final ConfigEnumVerifier INSTANCE = new ConfigEnumVerifier();

    @Override
    public boolean isValid(int number) {
        return true;
    }
}
