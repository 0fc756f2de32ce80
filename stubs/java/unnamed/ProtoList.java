package unnamed;

import java.util.List;

// Stands in for protobuf-lite's Internal.ProtobufList.
public interface ProtoList<E> extends List<E> {
    boolean isModifiable();
}
