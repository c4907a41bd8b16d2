/*
 * Error-coded exception that takes only OpenNebulaErrorCode values. Each constructor forwards to
 * ErrorCodeException, so the message reads as the code, a colon, and the given message, the
 * cause's text, or the default message.
 */
package eu.jaldato.pelnovo.engine.exception;

import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;

public class OpenNebulaException extends ErrorCodeException {
    public OpenNebulaException(OpenNebulaErrorCode errorCode) {
        super(errorCode);
    }

    public OpenNebulaException(OpenNebulaErrorCode errorCode, String message) {
        super(errorCode, message);
    }

    public OpenNebulaException(OpenNebulaErrorCode errorCode, Exception cause) {
        super(errorCode, cause);
    }
}
