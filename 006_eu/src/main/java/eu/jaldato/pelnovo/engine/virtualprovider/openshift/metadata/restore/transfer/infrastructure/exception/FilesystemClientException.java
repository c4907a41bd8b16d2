/*
 * Unchecked exception that keeps a caught throwable as its cause, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.exception;

public class FilesystemClientException extends RuntimeException {
    
    public FilesystemClientException(Throwable throwable) {
        super(throwable);
    }
}
