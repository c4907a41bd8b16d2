/*
 * Immutable carrier for the seven inputs a Ceph full export needs: task, VM, progress monitor,
 * snapshot path, storage provider id, internal disk id and disk name. It is built only through the
 * two of factories. One factory copies the values out of a KvmNetworkDiskExportFullCommand, and
 * the other takes them one by one. Both providers read the fields through the getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase.KvmNetworkDiskExportFullCommand;

public class CephExportFullyCommand {
    private final Task task;
    private final VirtualMachine vm;
    private final ProgressMonitor progressMonitor;
    /**
     * ModularCephStorageProvider splits this at '/' and '@' into the pool, image and snapshot
     * names.
     */
    private final String snapshotPath;
    /**
     * LegacyCephStorageProvider rejects a null id with IllegalArgumentException.
     */
    private final String storageProviderId;
    /**
     * LegacyCephStorageProvider sets this as the disk GUID of the VirtualMachineDisk it builds.
     */
    private final String internalDiskId;
    private final String diskName;

    /**
     * A null command throws NullPointerException on its first getter call.
     */
    public static CephExportFullyCommand of(KvmNetworkDiskExportFullCommand command) {
        return of(command.getTask(), command.getVirtualMachine(), command.getProgressMonitor(),
                command.getDiskSnapshotPath(), command.getStorageProviderId(), command.getInternalDiskId(),
                command.getDiskName());
    }

    /**
     * Values are stored as given, with no validation, so nulls pass through to the provider.
     */
    public static CephExportFullyCommand of(Task task, VirtualMachine vm, ProgressMonitor progressMonitor,
                                            String snapshotPath, String storageProviderId, String internalDiskId,
                                            String diskName) {
        return new CephExportFullyCommand(task, vm, progressMonitor, snapshotPath, storageProviderId, internalDiskId,
                diskName);
    }

    public Task getTask() {
        return task;
    }

    public VirtualMachine getVm() {
        return vm;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public String getInternalDiskId() {
        return internalDiskId;
    }

    public String getDiskName() {
        return diskName;
    }

    private CephExportFullyCommand(Task task, VirtualMachine vm, ProgressMonitor progressMonitor, String snapshotPath,
                                   String storageProviderId, String internalDiskId, String diskName) {
        this.task = task;
        this.vm = vm;
        this.progressMonitor = progressMonitor;
        this.snapshotPath = snapshotPath;
        this.storageProviderId = storageProviderId;
        this.internalDiskId = internalDiskId;
        this.diskName = diskName;
    }

}
