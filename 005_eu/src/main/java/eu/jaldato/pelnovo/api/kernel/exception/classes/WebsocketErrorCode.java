package eu.jaldato.pelnovo.api.kernel.exception.classes;

/**
 * Error codes of the websocket channels.
 */
public enum WebsocketErrorCode {
    UNEXPECTED_ERROR
}
