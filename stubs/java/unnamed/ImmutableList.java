package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

// Stands in for Guava's ImmutableList: a read-only copy.
public class ImmutableList<E> extends AbstractList<E> {
    private final List<E> items;

    private ImmutableList(List<E> items) {
        this.items = items;
    }

    public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
        List<E> items = new ArrayList<>();
        for (E element : elements) {
            items.add(element);
        }
        return new ImmutableList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
