/*
 * Unchecked exception that carries only a message; callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class OpenStackImageRestoreException extends RuntimeException {
    public OpenStackImageRestoreException(String message) {
        super(message);
    }
}
