package eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception;

/**
 * Unchecked failure inside the data-transfer module.
 */
public class DataTransferException extends RuntimeException {

    public DataTransferException(String message) {
        super(message);
    }

    public DataTransferException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataTransferException(Throwable cause) {
        super(cause);
    }
}
