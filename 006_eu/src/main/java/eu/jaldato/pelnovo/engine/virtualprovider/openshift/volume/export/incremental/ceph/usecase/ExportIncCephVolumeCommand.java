/*
 * Immutable bundle of all inputs for one incremental Ceph volume export. It can only be built
 * through of, which stores the seven values without checking them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public class ExportIncCephVolumeCommand {
    public static ExportIncCephVolumeCommand of(String diskInternalId,
                                                String volumeName,
                                                String lastSnapshotId,
                                                String currentSnapshotId,
                                                String storageProviderId,
                                                VirtualMachine vm,
                                                Task task) {
        return new ExportIncCephVolumeCommand(diskInternalId, volumeName, lastSnapshotId, currentSnapshotId, storageProviderId, vm, task);
    }

    /**
     * Internal ID used to load the disk record whose name and GUID are stamped on each exported
     * file.
     */
    private final String diskInternalId;
    /**
     * Resolved to the Ceph pool and image that begin the current snapshot path.
     */
    private final String volumeName;
    /**
     * Must not be blank, or the service throws before exporting. Otherwise it is passed to the
     * exporter unchanged.
     */
    private final String lastSnapshotId;
    /**
     * A bare snapshot ID, which the service expands to pool/image@ID.
     */
    private final String currentSnapshotId;
    /**
     * Selects the exporter instance used for this volume.
     */
    private final String storageProviderId;
    /**
     * The VM and the task are passed straight through to the exporter.
     */
    private final VirtualMachine vm;
    private final Task task;

    public String getDiskInternalId() {
        return diskInternalId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public String getLastSnapshotId() {
        return lastSnapshotId;
    }

    public String getCurrentSnapshotId() {
        return currentSnapshotId;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public VirtualMachine getVm() {
        return vm;
    }

    public Task getTask() {
        return task;
    }

    private ExportIncCephVolumeCommand(String diskInternalId,
                                       String volumeName,
                                       String lastSnapshotId,
                                       String currentSnapshotId,
                                       String storageProviderId,
                                       VirtualMachine vm,
                                       Task task) {
        this.diskInternalId = diskInternalId;
        this.volumeName = volumeName;
        this.lastSnapshotId = lastSnapshotId;
        this.currentSnapshotId = currentSnapshotId;
        this.storageProviderId = storageProviderId;
        this.vm = vm;
        this.task = task;
    }
}
