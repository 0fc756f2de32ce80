/*
 * Lite protobuf message class whose dispatch answers runtime requests by number, mapped through
 * SwitchMap. The answers are a new instance, a new builder, schema info, the shared default
 * instance, a lazily built parser, the byte 1, or null. The default instance is registered in
 * GeneratedMessageLite.defaultInstances when the class loads.
 */
package unnamed;

public final class ProtoConfigMessage
        extends GeneratedMessageLite<ProtoConfigMessage, ProtoConfigMessage.ProtoConfigBuilder>
        implements MessageOrBuilder{
    /**
     * Volatile so that dispatch's double-checked creation publishes a fully built parser to other
     * threads.
     */
    public static volatile MessageParser<ProtoConfigMessage> parserCache;
    /**
     * Static initializers run in textual order, so this is assigned before the static block
     * registers it.
     */
    public static final ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
    public EventData eventData;
    public EventDetails eventDetails;
    public int bitField;
    public int fieldCount = 1000;

    static
        {
            GeneratedMessageLite.defaultInstances.put(ProtoConfigMessage.class, defaultInstance);
        }

    @Override
    public final Object dispatch(int method, Object o, Object p1)
        {

            // method is one-based: method - 1 indexes SwitchMap.switchMap, and the value found
            // there picks the case. Any value outside 1 to 7 throws UnsupportedOperationException.
            switch (SwitchMap.switchMap[method - 1])
            {
                case 1:
                    return (new ProtoConfigMessage());
                case 2:
                    return new ProtoConfigBuilder(null);
                case 3:
                    Object[] objects = new Object[]{
                            "", "", ConfigEnumVerifier.INSTANCE , "", ""};
                    return new RawMessageInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    MessageParser<ProtoConfigMessage> parser = parserCache;
                    // The unlocked read serves the common case; the second read under the class
                    // lock keeps two threads from both creating a parser.
                    if (parser == null)
                    {
                        synchronized (ProtoConfigMessage.class)
                        {
                            parser = parserCache;
                            if (parser == null)
                            {
                                parser = new DefaultInstanceParser<>(defaultInstance);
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

        /**
         * Starts from the shared default instance; the SwitchMap argument is not used.
         */
        public static final class ProtoConfigBuilder
                extends GeneratedMessageBuilder<ProtoConfigMessage, ProtoConfigMessage.ProtoConfigBuilder>
                implements MessageOrBuilder {
            public ProtoConfigBuilder(SwitchMap map) {
                super(defaultInstance);
            }
        }
}
