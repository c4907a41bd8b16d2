/*
 * Unchecked exception that carries only a message, for failures while removing an OpenStack
 * volume.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.remove;

public class OpenStackVolumeRemovalException extends RuntimeException {

    public OpenStackVolumeRemovalException(String message) {
        super(message);
    }
}
