package unnamed;

// Stands in for the ads SDK's signal protobuf message.
public class SignalMessage {
    public static void setViewString(SignalMessage message, String viewString) {
    }

    public static class Builder {
        public Object instance;

        public Builder setResult(EnumBoolean result) {
            return this;
        }
    }
}
