/*
 * Unchecked exception that carries a message and, if given, the cause it wraps.
 */
package eu.jaldato.pelnovo.engine.storage.exception;

public class IscsiConnectException extends RuntimeException {

    public IscsiConnectException(String message) {
        super(message);
    }

    public IscsiConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
