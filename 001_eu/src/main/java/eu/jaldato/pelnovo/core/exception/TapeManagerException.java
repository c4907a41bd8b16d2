/*
 * Unchecked exception carrying a message and, through the second constructor, an optional chained
 * cause.
 */
package eu.jaldato.pelnovo.core.exception;

public class TapeManagerException extends RuntimeException{
    public TapeManagerException(String message) {
        super(message);
    }

    public TapeManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
