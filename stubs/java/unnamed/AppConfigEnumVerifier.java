package unnamed;

// Stands in for a protobuf-lite enum verifier generated for one message's enum field.
public class AppConfigEnumVerifier implements EnumVerifier {
    public static final AppConfigEnumVerifier INSTANCE = new AppConfigEnumVerifier();

    @Override
    public boolean isValid(int number) {
        return true;
    }
}
