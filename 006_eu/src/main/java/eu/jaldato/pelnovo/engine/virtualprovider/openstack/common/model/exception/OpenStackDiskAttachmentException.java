/*
 * Unchecked exception with only a message, for a failed disk attachment.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

public class OpenStackDiskAttachmentException extends RuntimeException {

    public OpenStackDiskAttachmentException(String message) {
        super(message);
    }
}
