/*
 * Unchecked exception with only a message, thrown when hypervisor storage cannot be found.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

public class CannotFindHypervisorStorageException extends RuntimeException {

    public CannotFindHypervisorStorageException(String message) {
        super(message);
    }
}
