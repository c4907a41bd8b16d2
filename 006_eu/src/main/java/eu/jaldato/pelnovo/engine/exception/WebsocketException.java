/*
 * Unchecked exception built from a message or a cause. The cause-only form takes the cause's
 * toString as its message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class WebsocketException extends RuntimeException {

    public WebsocketException(String message) {
        super(message);
    }

    public WebsocketException(Throwable cause) {
        super(cause);
    }
}
