/*
 * Unchecked exception raised when an OpenStack API client cannot be created from its arguments.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.legacyhttp;

public class CreateOpenstackApiClientException extends RuntimeException {
    public CreateOpenstackApiClientException(String message) {
        super(message);
    }
}
