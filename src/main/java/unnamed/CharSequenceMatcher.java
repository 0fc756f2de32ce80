/*
 * A contract for a matcher that reports its size and finds an offset in text.
 */
package unnamed;

public interface CharSequenceMatcher {
   int size();

   int findOffset(TextLayout layout, CharSequence text, int start);
}
