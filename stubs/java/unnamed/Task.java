package unnamed;

import java.util.concurrent.Callable;

// Stands in for Guava's AsyncCallable-like task run by executeAsync.
public interface Task<V> extends Callable<V> {
}
