/*
 * Runtime exception holding a message, with no cause attached.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class ServiceNotFoundException extends RuntimeException {
    public ServiceNotFoundException(String message) {
        super(message);
    }
}
