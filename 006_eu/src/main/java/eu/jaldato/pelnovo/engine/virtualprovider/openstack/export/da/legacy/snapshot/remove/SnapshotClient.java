/*
 * Declares the block-storage operations a snapshot-removal flow works through: looking up
 * snapshots and volumes by external id, finding volumes tied to a snapshot, detaching and deleting
 * volumes, deleting the snapshot, and a project switch keyed on a ProtectedEntitySnapshot, with
 * deletes and detaches answered as openstack4j ActionResponse values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.remove;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;

import java.util.List;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;

public interface SnapshotClient {

    ActionResponse removeSnapshot(String externalSnapshotId);

    void switchProject(ProtectedEntitySnapshot currentSnapshot);

    List<? extends VolumeSnapshot> snapshotList();

    List<String> listVolumeBasedOnSnapshot(String externalSnapshotId);

    Volume fetchVolume(String externalVolumeId);

    VolumeSnapshot fetchVolumeSnapshot(String externalSnapshotId);

    ActionResponse detachVolume(String externalServerId);

    ActionResponse removeVolume(Volume volume);
}
