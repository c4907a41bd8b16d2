/*
 * Unchecked exception with only a message, for a faulty OpenStack configuration.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

public class OpenStackConfigurationException extends RuntimeException {

    public OpenStackConfigurationException(String message) {
        super(message);
    }
}
