/*
 * Lite protobuf message class whose dispatch maps each runtime request through SwitchMap to an
 * answer. The answers are a fresh instance, a fresh builder, schema info, the shared default
 * instance, a parser built once on first request, the byte 1, or null. Loading the class registers
 * its default instance in GeneratedMessageLite.defaultInstances.
 */
package unnamed;

public final class ProtoSettingsMessage
        extends GeneratedMessageLite<ProtoSettingsMessage, ProtoSettingsMessage.ProtoSettingsBuilder>
        implements MessageOrBuilder {
    /**
     * Volatile, so a parser stored by one thread is seen fully built by others reading it without
     * the lock.
     */
    public static volatile MessageParser<ProtoSettingsMessage> parserCache;
    /**
     * Declared before the static block, so it is already set when the block registers it.
     */
    public static final ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
    public EventData eventData;
    public EventDetails eventDetails;
    public int bitField;
    public int fieldCount = 1000;

    static
        {
            GeneratedMessageLite.defaultInstances.put(ProtoSettingsMessage.class, defaultInstance);
        }

    @Override
    public final Object dispatch(int method, Object o, Object p1)
        {

            // switchMap is read at method - 1, so method counts from 1 and the stored value
            // selects the case. A value with no case throws UnsupportedOperationException.
            switch (SwitchMap.switchMap[method - 1])
            {
                case 1:
                    return (new ProtoSettingsMessage());
                case 2:
                    return new ProtoSettingsBuilder(null);
                case 3:
                    Object[] objects = new Object[]{
                            "", "", ConfigEnumVerifier.INSTANCE , "", ""};
                    return new RawMessageInfo(defaultInstance, "", objects);
                case 4:
                    return defaultInstance;
                case 5:
                    MessageParser<ProtoSettingsMessage> parser = parserCache;
                    // Only a null first read takes the class lock, and the re-read inside it
                    // ensures a single parser is created and cached.
                    if (parser == null)
                    {
                        synchronized (ProtoSettingsMessage.class)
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
         * Builds on the shared default instance and ignores its SwitchMap parameter.
         */
        public static final class ProtoSettingsBuilder
                extends GeneratedMessageBuilder<ProtoSettingsMessage, ProtoSettingsMessage.ProtoSettingsBuilder>
                implements MessageOrBuilder {
            public ProtoSettingsBuilder(SwitchMap map) {
                super(defaultInstance);
            }
        }
}
