/*
 * Contract for deleting the volume described by a volume record, named as removal from a snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.remove;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;

public interface VolumeRemove {

    void removeVolumeFromSnapshot(VolumeRecord volumeRecord);
}
