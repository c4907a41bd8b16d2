/*
 * Contract for deleting a single volume identified by its id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.remove;

public interface RemoveVolume {

    void remove(String volumeId);
}
