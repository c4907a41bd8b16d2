package eu.jaldato.cloudserver.exception;

import eu.jaldato.cloudserver.enums.ErrorCode;

import lombok.Getter;

/**
 * A failure reported to the client with its error code (see handler.ApiExceptionHandler).
 */
@Getter
public class ApiException extends RuntimeException {

    private final ErrorCode errorCode;

    public ApiException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ApiException(ErrorCode errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ApiException(ErrorCode errorCode, Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.errorCode = errorCode;
    }
}
