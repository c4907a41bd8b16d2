/*
 * Unchecked exception taking a message, or a format pattern whose arguments String.format fills
 * in.
 */
package eu.jaldato.pelnovo.engine.exception;

public class HypervException extends RuntimeException {
    public HypervException(String message) {
        super(message);
    }

    public HypervException(String format, Object... args) {
        super(String.format(format, args));
    }
}
