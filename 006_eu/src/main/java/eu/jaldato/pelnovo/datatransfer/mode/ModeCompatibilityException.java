package eu.jaldato.pelnovo.datatransfer.mode;

/**
 * The source and a destination share no transfer mode. errorCode names the reason, for example
 * NO_COMMON_TRANSFER_MODE, and is reported as the transfer's error code.
 */
public class ModeCompatibilityException extends RuntimeException {

    private final String errorCode;

    public ModeCompatibilityException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String errorCode() {
        return errorCode;
    }
}
