/*
 * Function from F to T where both input and result may be null.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface NullableFunction<F, T> {

  @NullableDecl
  T apply( @NullableDecl F input);
}
