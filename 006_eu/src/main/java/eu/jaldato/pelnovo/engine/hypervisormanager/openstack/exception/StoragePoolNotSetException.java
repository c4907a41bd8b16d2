/*
 * Runtime exception holding a message, with no cause attached.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class StoragePoolNotSetException extends RuntimeException {
    public StoragePoolNotSetException(String message) {
        super(message);
    }
}
