/*
 * Defines a protocol-buffer-lite message with scalar fields, a list and several nested message
 * fields, and registers its shared default instance for the class in the static block. The static
 * setters null-check their argument, store it and raise that field's bit in bitField0_. The
 * Builder sends its own setters through those static setters after a copy-on-write check. dispatch
 * answers the GeneratedMessageLite method protocol, returning a new message, a builder, the
 * message info, the default instance or a lazily built parser.
 */
package unnamed;

public final class AppConfig extends GeneratedMessageLite<AppConfig, AppConfig.Builder>
        implements MessageOrBuilder {
    public static final AppConfig DEFAULT_INSTANCE = new AppConfig();
    public static volatile MessageParser<AppConfig> PARSER;
    public String label_ = "";
    public int timeoutMillis_ = 1000;
    public ProtoList items_ = ProtoLists.EMPTY_LIST;
    public int version_;
    public int mode_;
    public FooterInfo footerInfo_;
    public PrimaryConfig primaryConfig_;
    public SecondaryConfig secondaryConfig_;
    public TertiaryConfig tertiaryConfig_;
    public HeaderConfig header_;
    public FooterConfig footer_;
    public NetworkConfig network_;
    public OptionsConfig options_;
    /**
     * Presence bits for optional fields: each setter shown ORs in its own bit and none clears one,
     * so setHeader followed by setOptions leaves 0x100 | 0x800 = 0x900.
     */
    public int bitField0_;

    static {
        GeneratedMessageLite.defaultInstances.put(AppConfig.class, DEFAULT_INSTANCE);
    }

    public static void setLabel(AppConfig m, String str) {
        // getClass() throws NullPointerException on null before any field or bit changes, so a
        // rejected call leaves the message as it was.
        str.getClass();
        m.bitField0_ |= 2;
        m.label_ = str;
    }

    public static void clearItems(AppConfig m) {
        // Only swaps the list back to the shared empty one; no presence bit is touched.
        m.items_ = ProtoLists.EMPTY_LIST;
    }

    public static void setPrimaryConfig(AppConfig m, PrimaryConfig v) {
        v.getClass();
        m.primaryConfig_ = v;
        m.bitField0_ |= 0x20;
    }

    public static void setTertiaryConfig(AppConfig m, TertiaryConfig v) {
        v.getClass();
        m.tertiaryConfig_ = v;
        m.bitField0_ |= 0x400;
    }

    public static void setHeader(AppConfig m, HeaderConfig v) {
        v.getClass();
        m.header_ = v;
        m.bitField0_ |= 0x100;
    }

    public static void setFooter(AppConfig m, FooterConfig v) {
        v.getClass();
        m.footer_ = v;
        m.bitField0_ |= 0x200;
    }

    public static void setOptions(AppConfig m, OptionsConfig v) {
        v.getClass();
        m.options_ = v;
        m.bitField0_ |= 0x800;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // The method number is made zero-based and mapped through SwitchMap before the cases are
        // matched; any case not handled below throws UnsupportedOperationException.
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new AppConfig();
            case 2:
                return new Builder();
            case 3: {
                Object[] objects = {"", "", "", "", "", AppConfigEnumVerifier.INSTANCE, "", "", "",
                        "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first callers create and publish only one parser.
                MessageParser<AppConfig> v = PARSER;
                if (v == null) {
                    synchronized (AppConfig.class) {
                        v = PARSER;
                        if (v == null) {
                            v = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = v;
                        }
                    }
                }
                return v;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.GeneratedMessageBuilder<AppConfig, Builder>
            implements MessageOrBuilder {

        public Builder() {
            super(AppConfig.DEFAULT_INSTANCE);
        }

        public final Builder setHeader(HeaderConfig.Builder builder) {
            // copyOnWrite runs once after a build, and clearing isBuilt lets the following setters
            // write to instance directly.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            AppConfig.setHeader(instance, builder.build());
            return this;
        }

        public final Builder setOptions(OptionsConfig value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            AppConfig.setOptions(instance, value);
            return this;
        }

        public final Builder setPrimaryConfig(PrimaryConfig.Builder builder) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            AppConfig.setPrimaryConfig(instance, builder.build());
            return this;
        }

        public final HeaderConfig getHeader() {
            AppConfig m = instance;
            HeaderConfig v = m.header_;
            // Substitutes the shared default when no header was set, so callers never receive
            // null.
            return v == null ? HeaderConfig.DEFAULT_INSTANCE : v;
        }
    }
}
