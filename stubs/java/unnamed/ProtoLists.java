package unnamed;

import java.util.ArrayList;
import java.util.Collection;

// Stands in for protobuf-lite's ProtobufArrayList and its shared empty list.
public class ProtoLists {
    public static final ProtoList<Object> EMPTY_LIST = new ArrayProtoList<>(new ArrayList<>());

    public static class ArrayProtoList<E> extends ArrayList<E> implements ProtoList<E> {
        public ArrayProtoList(Collection<E> items) {
            super(items);
        }

        @Override
        public boolean isModifiable() {
            // Only reports mutability; unlike protobuf, adding to EMPTY_LIST does not throw.
            return this != EMPTY_LIST;
        }
    }
}
