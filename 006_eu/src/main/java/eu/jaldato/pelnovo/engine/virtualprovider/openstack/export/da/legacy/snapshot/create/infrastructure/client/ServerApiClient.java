/*
 * Port to the server-side repository for snapshot bookkeeping. It answers lookups keyed by task,
 * VM, project, disk or backup ids. It also records a snapshot's creation, status, external uuid
 * and warnings. A snapshot internal id is obtained from a task or from createNewSnapshot, then
 * passed inside records to the update methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotStatusRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.SnapshotWarningsRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.VirtualMachineDiskRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.VirtualMachineSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type.OpenStackSnapshotType;

public interface ServerApiClient {

    /**
     * Reports whether the task already references a snapshot id, without loading the snapshot.
     */
    boolean isSnapshotExist(String taskInternalId);

    void updateSnapshot(SnapshotRecord record);

    void updateSnapshotStatus(SnapshotStatusRecord snapshotStatusRecord);

    void updateSnapshotWarnings(SnapshotWarningsRecord snapshotWarningsRecord);

    String getVirtualMachineExternalUuid(String virtualMachineInternalId);

    String getSnapshotInternalId(String taskInternalId);

    /**
     * Persists the snapshot and returns the id the repository assigned, which later update records
     * refer to.
     */
    String createNewSnapshot(VirtualMachineSnapshot virtualMachineSnapshot);

    /**
     * The shown implementation returns null when no matching disk is found.
     */
    String getDiskInternalId(VirtualMachineDiskRecord virtualMachineDiskRecord);

    String getProjectExternalUuid(String projectInternalId);

    OpenStackSnapshotType getSnapshotType(String backupInternalId);

    VirtualMachineSnapshot getVirtualMachineSnapshot(String snapshotInternalId);

}
