package unnamed;

// Stands in for a protobuf-lite enum verifier generated for one message's enum field.
public class ModeVerifier implements EnumVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public boolean isValid(int number) {
        return true;
    }
}
