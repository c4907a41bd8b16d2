/*
 * Unchecked exception that carries only a message; callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class CannotFindHypervisorStorageException extends RuntimeException {
    public CannotFindHypervisorStorageException(String message) {
        super(message);
    }
}
