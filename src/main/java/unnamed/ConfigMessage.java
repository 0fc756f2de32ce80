/*
 * Lite protobuf message holding a bit field, a version number and unknown fields, with one shared
 * default instance that is registered when the class loads. Its dispatch method answers the
 * runtime's numbered requests, translated through SwitchMap.switchMap. Depending on the request it
 * returns a fresh message, a builder, schema info, the default instance or a lazily created shared
 * parser.
 */
package unnamed;

import com.google.protobuf.UnknownFieldSetLite;

public final class ConfigMessage extends
        GeneratedMessageLite<ConfigMessage, ConfigMessage.Builder> implements MessageOrBuilder {
    /**
     * Created on first request in dispatch; volatile, so the double-checked lock there publishes a
     * fully built parser.
     */
    public static volatile MessageParser<ConfigMessage> parser;
    public static final ConfigMessage defaultInstance;
    public int bits_;
    public int version_;
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.getDefaultInstance();

    public static final class Builder extends GeneratedMessageLite.GeneratedMessageBuilder<ConfigMessage, Builder> implements
            MessageOrBuilder {
        /**
         * The marker argument is not read; every builder starts from the default instance.
         */
        public Builder(SwitchMap marker) {
            super(ConfigMessage.defaultInstance);
        }

    }

    static {
        // Registers the default instance in GeneratedMessageLite.defaultInstances so it can be
        // looked up by class.
        ConfigMessage instance = new ConfigMessage();
        defaultInstance = instance;
        GeneratedMessageLite.defaultInstances.put(ConfigMessage.class, instance);
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // The method code is 1-based, so it is shifted down by one to index SwitchMap.switchMap,
        // whose entry picks the case.
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] arg1_ = {"", "", ConfigEnumVerifier.INSTANCE, ""};
                return new RawMessageInfo(ConfigMessage.defaultInstance, "", arg1_);
            case 4:
                return ConfigMessage.defaultInstance;
            case 5:
                MessageParser<ConfigMessage> parser = ConfigMessage.parser;
                // Double-checked locking: the field is re-read under the class lock, so racing
                // threads create only one parser.
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(ConfigMessage.defaultInstance);
                            ConfigMessage.parser = parser;
                        }
                    }
                }

                return parser;
            case 6:

                return (byte) 1;
            case 7:
                return null;
            default:
                // Any mapped value outside 1 to 7 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
