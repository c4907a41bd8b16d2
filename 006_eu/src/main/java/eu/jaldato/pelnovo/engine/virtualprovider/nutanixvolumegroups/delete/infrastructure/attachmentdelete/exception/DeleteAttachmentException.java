/*
 * Unchecked exception for failed attachment deletes, built from a message or by wrapping an
 * underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete.exception;

public class DeleteAttachmentException extends RuntimeException {
    public DeleteAttachmentException(String message) {
        super(message);
    }

    public DeleteAttachmentException(Throwable cause) {
        super(cause);
    }

}
