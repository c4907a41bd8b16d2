package eu.jaldato.pelnovo.api.kernel.exception.classes;

import lombok.Getter;

/**
 * The project's runtime exception; the result code decides the HTTP answer.
 */
@Getter
public class ApiException extends RuntimeException {

    private final ResultCode resultCode;

    public ApiException(String message) {
        this(ResultCode.UNEXPECTED_ERROR, message);
    }

    public ApiException(Throwable cause) {
        this(cause, ResultCode.UNEXPECTED_ERROR);
    }

    public ApiException(ResultCode resultCode) {
        this(resultCode, resultCode.name());
    }

    public ApiException(ResultCode resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
    }

    public ApiException(Throwable cause, ResultCode resultCode) {
        super(cause == null ? resultCode.name() : cause.getMessage(), cause);
        this.resultCode = resultCode;
    }
}
