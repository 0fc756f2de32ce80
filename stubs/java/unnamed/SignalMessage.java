/*
 * Holds the signal fields only: setViewString, copyOnWrite and setResult have empty bodies here
 * and store nothing.
 */
package unnamed;

// Stands in for the ads SDK's signal protobuf message.
public class SignalMessage {
    public int bitField;
    public long firstViewSignal;
    public long secondViewSignal;

    public static void setViewString(SignalMessage message, String viewString) {
    }

    public static class Builder {
        public Object instance;
        public boolean immutable;

        public void copyOnWrite() {
        }

        public Builder setResult(EnumBoolean result) {
            return this;
        }
    }
}
