/*
 * Holds the inputs for removing a Ceph snapshot. It carries the same five values as
 * CephSnapshotCreate, set once through of and exposed only by getters, with no null or blank
 * checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

public class CephSnapshotRemove {
    /**
     * Named externalSnapshotId here but snapshotExternalId in CephSnapshotCreate, so the getter
     * names differ between the two.
     */
    private final String externalSnapshotId;
    private final VirtualMachineDisk virtualMachineDisk;
    private final String diskSourceName;
    private final Task task;
    private final String storageProviderId;

    /**
     * Three parameters are Strings, so passing them in the wrong order compiles and is stored as
     * is.
     */
    public static CephSnapshotRemove of(String externalSnapshotId, VirtualMachineDisk virtualMachineDisk, String diskSourceName, Task task, String storageProviderId) {
        return new CephSnapshotRemove(externalSnapshotId, virtualMachineDisk, diskSourceName, task, storageProviderId);
    }

    public String getExternalSnapshotId() {
        return externalSnapshotId;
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

    private CephSnapshotRemove(String externalSnapshotId, VirtualMachineDisk virtualMachineDisk, String diskSourceName, Task task, String storageProviderId) {
        this.externalSnapshotId = externalSnapshotId;
        this.virtualMachineDisk = virtualMachineDisk;
        this.diskSourceName = diskSourceName;
        this.task = task;
        this.storageProviderId = storageProviderId;
    }
}
