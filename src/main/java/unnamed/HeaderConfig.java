/*
 * Lite protocol-buffer message holding a label, event data, an options field and several integer
 * settings; timeout, retry interval and batch size default to 1000. A single default instance is
 * created and registered in a static block. The runtime calls dispatch to get new instances, the
 * builder, the schema description, the default instance and a shared parser built on first use.
 * The static setters assign a field and mark it present in bitField0.
 */
package unnamed;

public final class HeaderConfig extends GeneratedMessageLite<HeaderConfig, HeaderConfig.Builder> implements MessageOrBuilder {
   public static final HeaderConfig DEFAULT_INSTANCE;
   public static volatile MessageParser<HeaderConfig> PARSER;
   /**
    * Presence bits: the value 1 marks the label and the value 8 marks eventData, as the setters
    * below set them.
    */
   public int bitField0;
   public int eventCode;
   public EventData eventData;
   public String label;
   public int maxBatchSize;
   public OptionsConfig zzcay;
   public int retryIntervalMs;
   public int sessionFlags;
   public int timeoutMs;

   static {
      HeaderConfig instance = new HeaderConfig();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.defaultInstances.put(HeaderConfig.class, instance);
   }

   public HeaderConfig() {
      this.label = "";
      this.timeoutMs = 1000;
      this.retryIntervalMs = 1000;
      this.maxBatchSize = 1000;
   }

   public static void setEventData(HeaderConfig message, EventData eventData) {
      if (message != null) {
         // getClass() throws a NullPointerException for a null eventData before any field is
         // changed.
         eventData.getClass();
         message.eventData = eventData;
         message.bitField0 |= 8;
      } else {
         // throw null raises a NullPointerException when the message itself is null.
         throw null;
      }
   }

   public static void setLabel(HeaderConfig message, String label) {
      if (message != null) {
         // Same null check for the label; here the presence bit is set before the field, the
         // reverse of setEventData.
         label.getClass();
         message.bitField0 |= 1;
         message.label = label;
      } else {
         throw null;
      }
   }

   // Answers the message runtime's requests: new instances, builder, schema, default instance and parser.
   @Override
   public final Object dispatch(int method, Object arg0, Object arg1) {
      // Method codes are mapped through SwitchMap before the switch, so the case numbers are
      // values from that table, not the raw method codes.
      switch (SwitchMap.switchMap[method - 1]) {
         case 1:
            return new HeaderConfig();
         case 2:
            return new Builder((SwitchMap)null);
         case 3:
            // Schema objects for the runtime; the same enum verifier fills slots 7, 9 and 11.
            Object[] objects = new Object[12];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "zzcay";
            objects[3] = "";
            objects[4] = "";
            objects[5] = "";
            objects[6] = "";
            EnumVerifier verifier = ProtoFields.VERIFIER;
            objects[7] = verifier;
            objects[8] = "";
            objects[9] = verifier;
            objects[10] = "";
            objects[11] = verifier;
            return new RawMessageInfo(
               DEFAULT_INSTANCE,
               "",
               objects
            );
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            MessageParser<HeaderConfig> parser = PARSER;
            // Double-checked locking: the volatile PARSER is read without the lock, then read
            // again under the class lock, so threads that race here all end up with one stored
            // parser.
            if (parser == null) {
               synchronized(HeaderConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser<>(
                        DEFAULT_INSTANCE
                     );
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            // Returns 1 when asked whether the message is initialized.
            return (byte)1;
         case 7:
            return null;
         default:
            // Any method code whose mapped value is outside 1 to 7 is rejected.
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.GeneratedMessageBuilder<
      HeaderConfig, HeaderConfig.Builder
   > implements MessageOrBuilder {
      public Builder() {
         super(DEFAULT_INSTANCE);
      }

      /**
       * The SwitchMap argument is ignored; the builder starts from the default instance.
       */
      public Builder(SwitchMap map) {
         this();
      }
   }
}
