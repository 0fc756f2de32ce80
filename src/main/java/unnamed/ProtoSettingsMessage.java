package unnamed;

public final class ProtoSettingsMessage
        extends ProtoLiteMessage<ProtoSettingsMessage, ProtoSettingsMessage.ProtoSettingsBuilder>
        implements ProtoMessageOrBuilder {
    public static volatile MessageParser<ProtoSettingsMessage> parserCache;
    public static final ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
    public EventData eventData;
    public EventDetails eventDetails;
    public int bitField;
    public int fieldCount = 1000;

    static
        {
            ProtoLiteMessage.defaultInstanceMap.put(ProtoSettingsMessage.class, defaultInstance);
        }

    @Override
    public final Object dispatch(int method, Object o, Object p1)
        {

            switch (ProtoMethodMap.ordinals[method - 1])
            {
                case 1:
                    return (new ProtoSettingsMessage());
                case 2:
                    return new ProtoSettingsBuilder(null);
                case 3:
                    Object[] objects = new Object[]{
                            "", "", ConfigEnumVerifier.INSTANCE , "", ""};
                    return new ProtoSchemaInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    MessageParser<ProtoSettingsMessage> parser = parserCache;
                    if (parser == null)
                    {
                        synchronized (ProtoSettingsMessage.class)
                        {
                            parser = parserCache;
                            if (parser == null)
                            {
                                parser = new ProtoLiteMessage.DefaultInstanceParser<>(defaultInstance);
                                parserCache = parser;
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

        public static final class ProtoSettingsBuilder
                extends ProtoLiteMessage.MessageBuilder<ProtoSettingsMessage, ProtoSettingsMessage.ProtoSettingsBuilder>
                implements ProtoMessageOrBuilder {
            public ProtoSettingsBuilder(ProtoMethodMap map) {
                super(defaultInstance);
            }
        }
}
