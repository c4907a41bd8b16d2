/*
 * Built from a message and a cause, or from the cause alone, in which case the message is the
 * cause's string form.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class RawFileSystemSizeCalcuationException extends RuntimeException {

    public RawFileSystemSizeCalcuationException(String message, Throwable cause) {
        super(message, cause);
    }

    public RawFileSystemSizeCalcuationException(Throwable cause) {
        super(cause);
    }
}
