/*
 * Single-method interface turning a value of type T into type U.
 */
package unnamed;

public interface Converter<T, U> { U convert(T obj); }
