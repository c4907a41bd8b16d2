/*
 * Carries the inputs for creating one Ceph snapshot, with no checks, so any field may be null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

public class CephSnapshotCreate {
    /**
     * Passed with diskSourceName to the storage provider's createSnapshot, which returns the
     * snapshot name.
     */
    private final String snapshotExternalId;
    private final VirtualMachineDisk virtualMachineDisk;
    private final String diskSourceName;
    /**
     * Read only when the legacy provider is chosen; the modular provider does not take it.
     */
    private final Task task;
    /**
     * Passed to whichever provider the feature toggle picks.
     */
    private final String storageProviderId;

    public static CephSnapshotCreate of(String snapshotExternalId, VirtualMachineDisk virtualMachineDisk, String diskSourceName, Task task, String storageProviderId) {
        return new CephSnapshotCreate(snapshotExternalId, virtualMachineDisk, diskSourceName, task, storageProviderId);
    }

    public String getSnapshotExternalId() {
        return snapshotExternalId;
    }

    public VirtualMachineDisk getVirtualMachineDisk() {
        return virtualMachineDisk;
    }

    public String getDiskSourceName() {
        return diskSourceName;
    }

    public Task getTask() {
        return task;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    private CephSnapshotCreate(String snapshotExternalId, VirtualMachineDisk virtualMachineDisk, String diskSourceName, Task task, String storageProviderId) {
        this.snapshotExternalId = snapshotExternalId;
        this.virtualMachineDisk = virtualMachineDisk;
        this.diskSourceName = diskSourceName;
        this.task = task;
        this.storageProviderId = storageProviderId;
    }
}
