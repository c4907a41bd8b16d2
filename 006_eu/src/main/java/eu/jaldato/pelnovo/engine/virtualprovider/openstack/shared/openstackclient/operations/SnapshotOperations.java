/*
 * Declares read-only snapshot listings. Volume snapshots take a map of string query parameters.
 * Group snapshots, groups and group types take no arguments and each return their own record type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.group.GroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.groupsnapshot.GroupSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.grouptypes.GroupTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;

import java.util.List;
import java.util.Map;

public interface SnapshotOperations {
    /**
     * Only this listing accepts filters; the three group listings below cannot be narrowed through
     * this contract.
     */
    List<VolumeSnapshotRecord> list(Map<String, String> queryParams);

    List<GroupSnapshotRecord> listGroupSnapshot();

    List<GroupRecord> listGroups();

    List<GroupTypeRecord> listGroupTypes();
}
