/*
 * Unchecked-or-checked status comes from ErrorCodeException; this type only restricts codes to
 * VergeApiErrorCode, with an optional message or cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception;

import eu.jaldato.pelnovo.engine.exception.ErrorCodeException;

public class VergeApiException extends ErrorCodeException {

    public VergeApiException(VergeApiErrorCode error) {
        super(error);
    }

    public VergeApiException(VergeApiErrorCode error, String message) {
        super(error, message);
    }

    public VergeApiException(VergeApiErrorCode error, Exception exception) {
        super(error, exception);
    }
}
