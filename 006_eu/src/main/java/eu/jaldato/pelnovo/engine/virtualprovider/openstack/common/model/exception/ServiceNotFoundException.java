/*
 * Unchecked exception with only a message, thrown when a service cannot be found.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

public class ServiceNotFoundException extends RuntimeException {

    public ServiceNotFoundException(String message) {
        super(message);
    }
}
