/*
 * Immutable parameter object for exporting a single Ceph volume, filled through the static factory
 * and read through getters. ExportFullVolumesService builds one per Ceph volume. Each combines
 * per-volume values (disk id, disk name, volume name, storage provider) with values copied from
 * the overall export request (internal id, snapshot id, task and the shared progress monitor).
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

public class ExportFullCephVolumeCommand {

    /**
     * Id taken from the overall export request and shared by every per-volume command; the disk's
     * own id is held separately in diskInternalId.
     */
    private final String internalId;

    private final String diskInternalId;

    private final String diskName;

    /**
     * Volume name read from the remote disk, as distinct from the disk's display name in diskName.
     */
    private final String volumeName;

    private final String snapshotId;

    /**
     * Provider id resolved earlier from the Ceph storages assigned to this disk's remote volume.
     */
    private final String storageProviderId;

    /**
     * One export passes the same monitor instance to each of its per-volume commands.
     */
    private final ProgressMonitor progressMonitor;

    private final Task task;

    public static ExportFullCephVolumeCommand of(String internalId,
                                                 String diskInternalId, String diskName, String volumeName,
                                                 String snapshotId,
                                                 String storageProviderId,
                                                 ProgressMonitor progressMonitor, Task task) {
        return new ExportFullCephVolumeCommand(internalId, diskInternalId, diskName, volumeName, snapshotId, storageProviderId, progressMonitor, task);
    }

    public String getInternalId() {
        return internalId;
    }

    public String getDiskInternalId() {
        return diskInternalId;
    }

    public String getDiskName() {
        return diskName;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public Task getTask() {
        return task;
    }

    private ExportFullCephVolumeCommand(String internalId,

                                        String diskInternalId, String diskName, String volumeName,
                                        String snapshotId,
                                        String storageProviderId,
                                        ProgressMonitor progressMonitor, Task task) {
        this.internalId = internalId;
        this.diskInternalId = diskInternalId;
        this.diskName = diskName;
        this.volumeName = volumeName;
        this.snapshotId = snapshotId;
        this.storageProviderId = storageProviderId;
        this.progressMonitor = progressMonitor;
        this.task = task;
    }

}
