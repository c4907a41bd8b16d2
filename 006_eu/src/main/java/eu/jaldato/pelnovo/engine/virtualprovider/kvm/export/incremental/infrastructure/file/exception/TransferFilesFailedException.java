/*
 * Unchecked exception for download failures that are not permission errors; it reuses the cause's
 * message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.exception;

public class TransferFilesFailedException extends RuntimeException {
    public TransferFilesFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
