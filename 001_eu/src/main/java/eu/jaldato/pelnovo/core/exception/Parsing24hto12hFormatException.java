/*
 * Unchecked exception for time-format conversion failures, with a plain message or one built by
 * String.format.
 */
package eu.jaldato.pelnovo.core.exception;

public class Parsing24hto12hFormatException extends RuntimeException {
    public Parsing24hto12hFormatException(String message) {
        super(message);
    }

    public Parsing24hto12hFormatException(String format, Object... params) {
        super(String.format(format, params));
    }
}
