/*
 * Declares two listings of volume types, one as VolumeTypeRecord and one as VolumeTypeResponse,
 * each model from a different package.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeTypeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;

import java.util.List;

public interface VolumeTypeOperations {

    List<VolumeTypeRecord> list();

    List<VolumeTypeResponse> listResponses();
}
