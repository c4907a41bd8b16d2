/*
 * Declares read-only queries over volume snapshots and group-related records; no method here
 * creates, changes or deletes anything.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.group.GroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.groupsnapshot.GroupSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotResponse;

import java.util.List;
import java.util.Map;

public interface SnapshotOperations {

    /**
     * Filtering parameters arrive as string key/value pairs; the interface sets no rule for an
     * empty or null map.
     */
    List<VolumeSnapshotRecord> list(Map<String, String> filteringParameters);

    VolumeSnapshotResponse get(String volumeId);

    /**
     * Unlike list, the group listings below take no filtering parameters.
     */
    List<GroupSnapshotRecord> listGroupSnapshot();

    List<GroupRecord> listGroups();

    List<GroupTypeRecord> listGroupTypes();
}
