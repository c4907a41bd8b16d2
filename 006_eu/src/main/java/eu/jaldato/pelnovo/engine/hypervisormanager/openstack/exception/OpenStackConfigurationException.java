/*
 * Unchecked exception that carries only a message; callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class OpenStackConfigurationException extends RuntimeException {
    public OpenStackConfigurationException(String message) {
        super(message);
    }
}
