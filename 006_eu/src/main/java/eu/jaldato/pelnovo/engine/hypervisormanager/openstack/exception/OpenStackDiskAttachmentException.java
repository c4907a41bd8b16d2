/*
 * Runtime exception holding a message; no cause is kept with it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class OpenStackDiskAttachmentException extends RuntimeException {
    public OpenStackDiskAttachmentException(String message) {
        super(message);
    }
}
