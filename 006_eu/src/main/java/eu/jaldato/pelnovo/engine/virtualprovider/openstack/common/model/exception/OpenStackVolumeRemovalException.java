/*
 * Unchecked exception with only a message, for a failed volume removal.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

public class OpenStackVolumeRemovalException extends RuntimeException {

    public OpenStackVolumeRemovalException(String message) {
        super(message);
    }

}
