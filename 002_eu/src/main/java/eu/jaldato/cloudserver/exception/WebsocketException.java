package eu.jaldato.cloudserver.exception;

public class WebsocketException extends RuntimeException {

    public WebsocketException(String message) {
        super(message);
    }

    public WebsocketException(Throwable cause) {
        super(cause);
    }
}
