/*
 * Converter that maps an Integer to the r24.a value returned by its forNumber lookup.
 */
package unnamed;

public final class IntegerConverter implements Converter<Integer, r24.a> {
    @Override
    public r24.a convert(Integer number) {
        return r24.a.forNumber(number);
    }
}
