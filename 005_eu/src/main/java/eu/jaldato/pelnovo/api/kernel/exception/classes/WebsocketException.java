package eu.jaldato.pelnovo.api.kernel.exception.classes;

import lombok.Getter;

/**
 * Failure on a websocket channel.
 */
@Getter
public class WebsocketException extends RuntimeException {

    private final WebsocketErrorCode errorCode;

    public WebsocketException(WebsocketErrorCode errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public WebsocketException(WebsocketErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public WebsocketException(WebsocketErrorCode errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
