/*
 * Exception for DDBoost failures, built from either a library result code, whose text comes from
 * DDBoostApiErrorCode, or a free-form message; getMessage and toString report the stored text.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import org.apache.commons.lang3.StringUtils;

public class DDBoostApiException extends ExternalAPIException {
    private final Exception exception = null;
    private final String message;


    public DDBoostApiException(int errorCode) {
        super(DDBoostApiErrorCode.findErrorCode(errorCode).message, errorCode);
        // For code 5012 this stores "Error code: 5012, message: in use", and getMessage then
        // appends ". " to it.
        message = String.format("Error code: %d, message: %s", errorCode, DDBoostApiErrorCode.findErrorCode(errorCode).message);
    }

    public DDBoostApiException(String message){
        super(message);
        this.message = message;
    }


    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotEmpty(message))
            sb.append(message).append(". ");
        if (exception != null) {
            if (StringUtils.isNotEmpty(exception.getMessage()))
                sb.append(exception.getMessage());
            else
                sb.append(exception.toString());
        }
        // An empty result becomes "Unknown reason", so getMessage never returns an empty string.
        return sb.toString().isEmpty() ? "Unknown reason" : sb.toString();
    }

    @Override
    public String toString()    {
        return getMessage();
    }

    @Override
    public Exception getException() {
        return exception;
    }


}
