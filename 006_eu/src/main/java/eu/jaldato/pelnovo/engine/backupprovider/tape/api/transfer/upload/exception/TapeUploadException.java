/*
 * Unchecked exception for tape upload failures, optionally wrapping the underlying cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.exception;

public class TapeUploadException extends RuntimeException {
    public TapeUploadException(String message) {
        super(message);
    }

    public TapeUploadException(String message, Throwable cause) {
        super(message, cause);
    }
}
