/*
 * Adapts the CephApi-based export to CephStorageProvider. For each export it looks up the storage
 * provider by id in the Registry and builds a fresh CephApi from that provider and the task. It
 * then passes a VirtualMachineDisk holding only the disk GUID and name, and converts the returned
 * BackupFile. No state is kept between calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.underlyingstorage.StorageProviderProperties;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

public class LegacyCephStorageProvider implements CephStorageProvider {

    @Override
    public CephFullBackupFile exportFully(CephExportFullyCommand command) {
        CephApi cephApi = getCephApi(command.getTask(), command.getStorageProviderId());
        BackupFile backupFile = cephApi.exportDiskFull(command.getVm(), command.getSnapshotPath(),
                command.getProgressMonitor(), getVmDisk(command), command.getTask());
        // Throws CephStorageProviderException if the returned BackupFile has no disk or has an
        // unknown format.
        return CephFullBackupFile.of(backupFile);
    }

    private CephApi getCephApi(Task task, String storageProviderId) {
        if (storageProviderId == null) {
            throw new IllegalArgumentException("Storage Provider is not set for Hypervisor");
        }
        // The lookup runs on every export, so the current stored provider is used each time.
        StorageProvider storageProvider = Registry.repo().storageProvider().get(storageProviderId);
        StorageProviderProperties properties = new StorageProviderProperties(task, storageProvider);
        return new CephApi(properties);
    }

    private VirtualMachineDisk getVmDisk(CephExportFullyCommand command) {
        // Only the GUID and name are set; no other disk fields are filled in.
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setGuid(command.getInternalDiskId());
        vmDisk.setName(command.getDiskName());
        return vmDisk;
    }

    public static LegacyCephStorageProvider of() {
        return new LegacyCephStorageProvider();
    }

    private LegacyCephStorageProvider() {
    }

}
