package unnamed;

public final class ConfigMessage extends
        qj3<ConfigMessage, ConfigMessage.Builder> implements dl3 {
    public static volatile ll3<ConfigMessage> parser;
    public static final ConfigMessage defaultInstance;
    public int bits_;
    public int version_;
    public wj3 unknownFields = uj3.e;

    public static final class Builder extends qj3.b<ConfigMessage, Builder> implements
            dl3 {
        public Builder(q34 marker) {
            super(ConfigMessage.defaultInstance);
        }

    }

    static {
        ConfigMessage ConfigMessage = new ConfigMessage();
        defaultInstance = ConfigMessage;
        qj3.zzije.put(ConfigMessage.class, ConfigMessage);
    }

    @Override
    public final Object n(int method, Object arg1, Object arg2) {
        switch (q34.a[method - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] arg1_ = {"", "", w34.a, ""};
                return new pl3(ConfigMessage.defaultInstance, "", arg1_);
            case 4:
                return ConfigMessage.defaultInstance;
            case 5:
                ll3<ConfigMessage> parser = ConfigMessage.parser;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.parser;
                        if (parser == null) {
                            parser = new qj3.a<>(ConfigMessage.defaultInstance);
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
                throw new UnsupportedOperationException();
        }
    }
}
