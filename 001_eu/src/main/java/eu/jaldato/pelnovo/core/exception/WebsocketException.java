/*
 * Unchecked exception built from either a message or a wrapped cause.
 */
package eu.jaldato.pelnovo.core.exception;

public class WebsocketException extends RuntimeException {
    public WebsocketException(String message) {
        super(message);
    }

    public WebsocketException(Throwable cause) {
        super(cause);
    }
}
