package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stands in for protobuf-lite's GeneratedMessageLite (the served protobuf-javalite has other
// signatures): messages answer the runtime's requests through dispatch.
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.GeneratedMessageBuilder<M, B>> {
    public static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE,
        NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** Answers request number method (a MethodToInvoke ordinal plus one). */
    public abstract Object dispatch(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public B createBuilder() {
        return (B) dispatch(MethodToInvoke.NEW_BUILDER.ordinal() + 1, null, null);
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        return new ProtoLists.ArrayProtoList<>(list);
    }

    public static class GeneratedMessageBuilder<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageBuilder<M, B>> {
        public M instance;
        public boolean isBuilt;

        public GeneratedMessageBuilder(M defaultInstance) {
            this.instance = defaultInstance;
        }

        @SuppressWarnings("unchecked")
        public void copyOnWrite() {
            // Each call swaps in a new empty instance without copying fields, unlike
            // protobuf-lite, which merges the old ones in.
            instance = (M) instance.dispatch(MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal() + 1, null, null);
        }

        /**
         * This skips protobuf-lite's check for missing required fields.
         */
        public M build() {
            isBuilt = true;
            return instance;
        }
    }
}
