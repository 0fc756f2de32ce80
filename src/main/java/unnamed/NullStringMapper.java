/*
 * Casts its input to String, so a non-String throws ClassCastException, then calls
 * Registry.refresh() and returns null.
 */
package unnamed;

public final class NullStringMapper implements NullableFunction {
   public static final NullableFunction INSTANCE = new NullStringMapper();

   @Override
   public final Object apply(Object input) {
      String value = (String) input;
      Registry.refresh();
      return null;
   }
}
