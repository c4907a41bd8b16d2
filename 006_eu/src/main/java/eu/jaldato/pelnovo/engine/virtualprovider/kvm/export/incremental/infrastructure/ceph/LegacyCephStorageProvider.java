/*
 * Exports a Ceph disk incrementally through CephApi. It resolves the storage provider entity from
 * the repository on every call, using the id stored at construction. The task is used twice: to
 * build the storage properties, and as an argument to the export. The returned BackupFile list is
 * converted to CephIncrementalBackupFileList, which throws if any file has no disk or an unknown
 * format.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.underlyingstorage.StorageProviderProperties;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import java.util.List;

public class LegacyCephStorageProvider implements CephStorageProvider {

    private final String storageProviderId;

    @Override
    public CephIncrementalBackupFileList exportIncrementally(CephExportIncrementallyCommand command) {
        // A new CephApi is built for each export; nothing is cached between calls.
        CephApi cephApi = getCephApi(command.getTask(), storageProviderId);
        List<BackupFile> backupFiles = cephApi.exportCephDiskIncrementally(command.getVm(), command.getExternalLastStoredSnapshotId(),
                command.getSnapshotPath(), command.getTask());
        return CephIncrementalBackupFileList.of(backupFiles);
    }


    /**
     * A null provider id is accepted at construction and only throws IllegalArgumentException
     * here, when an export is attempted.
     */
    private CephApi getCephApi(Task task, String storageProviderId) {
        if (storageProviderId == null) {
            throw new IllegalArgumentException("Storage Provider is not set for Hypervisor");
        }
        StorageProvider storageProvider = Registry.repo().storageProvider().get(storageProviderId);
        StorageProviderProperties properties = new StorageProviderProperties(task, storageProvider);
        return new CephApi(properties);
    }


    public static LegacyCephStorageProvider of(String storageProviderId) {
        return new LegacyCephStorageProvider(storageProviderId);
    }

    private LegacyCephStorageProvider(String storageProviderId) {
        this.storageProviderId = storageProviderId;
    }

}
