/*
 * Error-coded exception that takes only GcpErrorCode values. Each constructor forwards to
 * ErrorCodeException, so the message reads as the code, a colon and the detail.
 */
package eu.jaldato.pelnovo.engine.exception;

import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;

public class GcpException extends ErrorCodeException {
    public GcpException(GcpErrorCode error) {
        super(error);
    }

    public GcpException(GcpErrorCode error, String message) {
        super(error, message);
    }

    public GcpException(GcpErrorCode error, Exception exception) {
        super(error, exception);
    }
}
