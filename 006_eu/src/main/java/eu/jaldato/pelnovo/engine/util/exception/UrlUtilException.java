/*
 * Unchecked exception wrapping URL-handling failures, optionally with a message.
 */
package eu.jaldato.pelnovo.engine.util.exception;

public class UrlUtilException extends RuntimeException {
    public UrlUtilException(String message, Throwable cause) {
        super(message, cause);
    }

    public UrlUtilException(Throwable cause) {
        super(cause);
    }

}
