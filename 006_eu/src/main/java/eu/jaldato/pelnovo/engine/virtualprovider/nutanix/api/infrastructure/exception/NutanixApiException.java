/*
 * Carries a NutanixApiErrorCode with the code's default message, a caller-supplied message, or a
 * causing exception, passing them to ErrorCodeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception;

import eu.jaldato.pelnovo.engine.exception.ErrorCodeException;

public class NutanixApiException extends ErrorCodeException {

    public NutanixApiException(NutanixApiErrorCode error) {
        super(error, error.getDefaultMessage());
    }

    public NutanixApiException(NutanixApiErrorCode error, String message) {
        super(error, message);
    }

    public NutanixApiException(NutanixApiErrorCode error, Exception exception) {
        super(error, exception);
    }

}
