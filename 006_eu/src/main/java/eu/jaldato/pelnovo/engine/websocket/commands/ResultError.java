/*
 * Error codes a command can carry in errorCode; NO_ERROR, code 0, is the default.
 */
package eu.jaldato.pelnovo.engine.websocket.commands;

public enum ResultError {

    NO_ERROR(0),
    ERROR_ABORT(1),
    ERROR_CONTINUE(2);

    private final int code;

    ResultError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
