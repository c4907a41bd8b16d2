/*
 * Unchecked exception with only a message, for a hypervisor that is absent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

public class MissingHypervisorException extends RuntimeException {
    public MissingHypervisorException(String message) {
        super(message);
    }
}
