package unnamed;

public final class ProtoConfigMessage
        extends ProtoLiteMessage<ProtoConfigMessage, ProtoConfigMessage.ProtoConfigBuilder>
        implements ProtoMessageOrBuilder{
    public static volatile MessageParser<ProtoConfigMessage> parserCache;
    public static final ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
    public EventData eventData;
    public EventDetails eventDetails;
    public int bitField;
    public int fieldCount = 1000;

    static
        {
            ProtoLiteMessage.defaultInstanceMap.put(ProtoConfigMessage.class, defaultInstance);
        }

    @Override
    public final Object dispatch(int method, Object o, Object p1)
        {

            switch (ProtoMethodMap.ordinals[method - 1])
            {
                case 1:
                    return (new ProtoConfigMessage());
                case 2:
                    return new ProtoConfigBuilder(null);
                case 3:
                    Object[] objects = new Object[]{
                            "", "", ConfigEnumVerifier.INSTANCE , "", ""};
                    return new ProtoSchemaInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    MessageParser<ProtoConfigMessage> parser = parserCache;
                    if (parser == null)
                    {
                        synchronized (ProtoConfigMessage.class)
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

        public static final class ProtoConfigBuilder
                extends ProtoLiteMessage.MessageBuilder<ProtoConfigMessage, ProtoConfigMessage.ProtoConfigBuilder>
                implements ProtoMessageOrBuilder {
            public ProtoConfigBuilder(ProtoMethodMap map) {
                super(defaultInstance);
            }
        }
}
