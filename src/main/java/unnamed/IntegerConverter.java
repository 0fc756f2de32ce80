package unnamed;

public final class IntegerConverter implements zj3<Integer, r24.a> {
}
