/*
 * Unchecked exception with only a message, thrown when no storage pool is set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

public class StoragePoolNotSetException extends RuntimeException {

    public StoragePoolNotSetException(String message) {
        super(message);
    }

}
