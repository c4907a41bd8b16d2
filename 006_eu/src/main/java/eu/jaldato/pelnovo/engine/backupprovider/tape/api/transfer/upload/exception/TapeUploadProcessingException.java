/*
 * Unchecked exception for failures while processing a tape upload, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.exception;

public class TapeUploadProcessingException extends RuntimeException {
    public TapeUploadProcessingException(String message) {
        super(message);
    }
    public TapeUploadProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
