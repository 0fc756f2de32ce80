/*
 * Checked exception carrying an integer code, set once at construction, with its message.
 */
package unnamed;

public final class CodedException extends Exception {

    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
