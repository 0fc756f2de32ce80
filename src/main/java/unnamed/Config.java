/*
 * Defines a lite protocol-buffer message holding a repeated list of Entry records, each with a
 * Mode number, a nested Retry and a nested Options. Builders change their working instance through
 * static setters on the message classes, which reject null and record presence in bitField0_. Each
 * message class has its own dispatch, which turns a method number through SwitchMap into one case:
 * new instance, new builder, message info, default instance, parser, a byte, or null. Each class
 * creates and registers its default instance in a static block, and its builders start from that
 * instance.
 */
package unnamed;

public final class Config extends GeneratedMessageLite<Config, Config.Builder> implements MessageOrBuilder {
    public static final class Builder extends GeneratedMessageLite.GeneratedMessageBuilder<Config, Builder> implements MessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Builds the given Entry builder and appends the result; a null builder throws
         * NullPointerException. When this builder was already built, copyOnWrite runs first and
         * isBuilt is cleared, so further edits before the next build do not copy again.
         */
        public final Builder addEntry(Entry.Builder builderForValue) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            Config.addEntry(this.instance, builderForValue.build());
            return this;
        }
    }

    /**
     * Numbers stored in Entry.type_; setType writes the constant's value, so IN_MEMORY stores 1
     * and UNSPECIFIED stores 0.
     */
    public enum Mode implements EnumLite {
        UNSPECIFIED(0),
        IN_MEMORY(1),
        ;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Override
        public final String toString() {
            // Builds the text from the class name, the identity hash in hex, the number and the
            // constant name, so the same constant can print differently between runs.
            return "" + Mode.class.getName() + "" + Integer.toHexString(System.identityHashCode(this)) + ""
                    + this.value + "" + name() + "";
        }

        Mode(int value) {
            this.value = value;
        }

        public final int value;
    }

    /**
     * One record in Config.entries_; bitField0_ bit 1 marks type_, bit 2 source_ and bit 4
     * target_, so an entry with all three set has bitField0_ equal to 7.
     */
    public static final class Entry extends GeneratedMessageLite<Entry, Entry.Builder> implements MessageOrBuilder {
        public static final Entry DEFAULT_INSTANCE;
        /**
         * Created lazily by dispatch case 5; volatile so a parser published under the lock is seen
         * fully by threads that read it without the lock.
         */
        public static volatile MessageParser<Entry> PARSER;
        public int bitField0_;
        public int type_;
        public Retry source_;
        public Options target_;

        /**
         * A null entry throws NullPointerException through throw null; a null value has no
         * explicit check but throws one when value.value is read.
         */
        public static void setType(Entry entry, Mode value) {
            if (entry == null) {
                throw null;
            }
            entry.type_ = value.value;
            entry.bitField0_ |= 1;
        }

        /**
         * Both arguments are checked explicitly; a second call replaces the earlier Retry and
         * leaves bit 2 set.
         */
        public static void setSource(Entry entry, Retry value) {
            if (entry == null) {
                throw null;
            }
            if (value == null) {
                throw null;
            }
            entry.source_ = value;
            entry.bitField0_ |= 2;
        }

        /**
         * Same pattern for the nested Options, marking bit 4.
         */
        public static void setTarget(Entry entry, Options value) {
            if (entry == null) {
                throw null;
            }
            if (value == null) {
                throw null;
            }
            entry.target_ = value;
            entry.bitField0_ |= 4;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dispatch(int method, Object arg0, Object arg1) {
            // SwitchMap supplies the case: method 4 reads switchMap[3], which holds 1, so a new
            // Entry is returned; method 1 reads switchMap[0], which holds 6, returning the byte 1.
            switch (SwitchMap.switchMap[method - 1]) {
                case 1:
                    return new Entry();
                case 2:
                    return new Builder();
                case 3:
                    // Case 3 wraps the default instance, the info string and this array into
                    // message info; for Entry the array also carries ModeVerifier.INSTANCE.
                    Object[] objects = new Object[]{
                            "",
                            "",
                            ModeVerifier.INSTANCE,
                            "",
                            "",
                    };
                    String info = "";
                    return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);

                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked creation: the unlocked read skips the lock once a parser
                    // exists, and the second read inside the lock keeps two racing threads from
                    // each publishing a parser.
                    MessageParser<Entry> parser = PARSER;
                    if (parser == null) {
                        synchronized (Entry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    // Case 7 returns null and ignores both arguments.
                    return null;
                default:
                    // Any method whose SwitchMap entry was left at 0 lands here.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Creates the shared default entry and registers it by class in
            // GeneratedMessageLite.defaultInstances; newBuilder, the Builder constructor and the
            // parser all start from this instance.
            DEFAULT_INSTANCE = new Entry();
            GeneratedMessageLite.defaultInstances.put(Entry.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageBuilder<Entry, Builder> implements MessageOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Copies first when the builder was already built, as in Config.Builder.addEntry, then
             * delegates to the static setter.
             */
            public final Builder setType(Mode value) {
                if (this.isBuilt) {
                    this.copyOnWrite();
                    this.isBuilt = false;
                }
                Entry.setType(this.instance, value);
                return this;
            }

            /**
             * Builds the given Retry builder and stores the result with bit 2; a null builder
             * throws NullPointerException.
             */
            public final Builder setSource(Retry.Builder builderForValue) {
                if (this.isBuilt) {
                    this.copyOnWrite();
                    this.isBuilt = false;
                }
                Entry.setSource(this.instance, builderForValue.build());
                return this;
            }

        }
    }

    /**
     * Nested message with count_ and flag_, with presence in bitField0_; its dispatch follows
     * Entry's mapping case for case, with a three-element array in case 3.
     */
    public static final class Retry extends GeneratedMessageLite<Retry, Retry.Builder> implements MessageOrBuilder {
        public static final Retry DEFAULT_INSTANCE;
        public static volatile MessageParser<Retry> PARSER;
        public int bitField0_;
        public int count_;
        public boolean flag_;

        @Override
        public final Object dispatch(int method, Object arg0, Object arg1) {
            switch (SwitchMap.switchMap[method - 1]) {
                case 1:
                    return new Retry();
                case 2:
                    return new Retry.Builder();
                case 3:
                    Object[] objects = new Object[]{
                            "",
                            "",
                            "",
                    };
                    String info = "";
                    return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);

                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageParser<Retry> parser = PARSER;
                    if (parser == null) {
                        synchronized (Retry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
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

        static {
            DEFAULT_INSTANCE = new Retry();
            GeneratedMessageLite.defaultInstances.put(Retry.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageBuilder<Retry, Retry.Builder> implements MessageOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    /**
     * Nested message held in Entry.target_, with two flags and level_; its dispatch follows
     * Entry's mapping, with a four-element array in case 3.
     */
    public static final class Options extends GeneratedMessageLite<Options, Options.Builder> implements MessageOrBuilder {
        public static final Options DEFAULT_INSTANCE;
        public static volatile MessageParser<Options> PARSER;
        public int bitField0_;
        public boolean enabled_;
        public boolean verbose_;
        public int level_;

        @Override
        public final Object dispatch(int method, Object arg0, Object arg1) {
            switch (SwitchMap.switchMap[method - 1]) {
                case 1:
                    return new Options();
                case 2:
                    return new Options.Builder();
                case 3:
                    Object[] objects = new Object[]{
                            "",
                            "",
                            "",
                            "",
                    };
                    String info = "";
                    return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);

                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageParser<Options> parser = PARSER;
                    if (parser == null) {
                        synchronized (Options.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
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

        static {
            DEFAULT_INSTANCE = new Options();
            GeneratedMessageLite.defaultInstances.put(Options.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageBuilder<Options, Options.Builder> implements MessageOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

    }

    public static final Config DEFAULT_INSTANCE;
    public static volatile MessageParser<Config> PARSER;
    /**
     * Starts as ProtoLists.EMPTY_LIST; addEntry replaces any list that is not modifiable with a
     * mutable copy before appending to it.
     */
    public ProtoList<Entry> entries_ = (ProtoList<Entry>) (ProtoList) ProtoLists.EMPTY_LIST;

    /**
     * Rejects a null config or entry with NullPointerException, then appends. Two calls leave two
     * elements in call order, and adding the same entry twice keeps both.
     */
    public static void addEntry(Config config, Entry value) {
        if (config == null) {
            throw null;
        }
        if (value == null) {
            throw null;
        }
        ProtoList<Entry> tmp = config.entries_;
        if (!tmp.isModifiable()) {
            config.entries_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
        config.entries_.add(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // For example method 3 reads switchMap[2], which holds 3, giving message info whose array
        // includes Entry.class, the element type of entries_.
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new Config();
            case 2:
                return new Config.Builder();
            case 3:
                Object[] objects = new Object[]{
                        "",
                        Entry.class,
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<Config> parser = PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    static {
        // Registered the same way as the nested messages' defaults, before any Config builder or
        // parser can be made.
        DEFAULT_INSTANCE = new Config();
        GeneratedMessageLite.defaultInstances.put(Config.class, DEFAULT_INSTANCE);
    }

}
