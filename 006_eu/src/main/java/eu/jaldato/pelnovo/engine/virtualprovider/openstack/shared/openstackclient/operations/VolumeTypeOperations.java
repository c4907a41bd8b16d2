/*
 * Declares a single unfiltered listing of VolumeTypeRecord values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;

import java.util.List;

public interface VolumeTypeOperations {
    List<VolumeTypeRecord> list();
}
