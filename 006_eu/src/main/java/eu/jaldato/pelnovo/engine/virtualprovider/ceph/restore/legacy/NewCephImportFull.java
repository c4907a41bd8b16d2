/*
 * Newer path for a full Ceph import. It gathers the target image name, the pool name, the
 * synthetic flag and a per-file list of path, size and CBT flag into a validated command, then
 * hands that command to a disk-import use case. Building an instance through of first sets up the
 * Ceph environment for the task's storage provider and creates the importer from the resulting
 * properties. That setup therefore runs once per instance, before any import, and the returned
 * inventory is always empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.legacy;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.core.CephFullDiskImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase.CephFullDiskImportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase.CephFullDiskImportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase.CephRestoredBackupFile;

import io.swagger.client.ApiException;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class NewCephImportFull implements CephImportFull {
    private final CephFullDiskImportUseCase diskImportUseCase;
    private final Task task;

    @Override
    public InstanceScopedInventory importFull(Storage storage,
                                              Backup backup,
                                              ImportTargetProperties importTargetProperties,
                                              List<RestoredBackupFile> backupFilesToRestore,
                                              FileSystemProgressMonitor progressMonitor) {
        // Both names are resolved before the command is built. A missing image name fails here
        // with APIErrorException, while a blank one passes this step and is rejected by the
        // command.
        String storageName = getRestoredStorageName();
        String storagePoolName = getRestoredStoragePoolName(storage);
        // Unlike the legacy path, no files are dropped here; the synthetic flag and each file's
        // CBT flag travel to the use case instead.
        boolean syntheticBackup = backup.getType() == BackupType.SYNTHETIC;
        List<CephRestoredBackupFile> backupFiles = mapRestoredBackupFileList(backupFilesToRestore);
        CephFullDiskImportCommand command = CephFullDiskImportCommand.of(storageName, storagePoolName, syntheticBackup, backupFiles, progressMonitor);
        diskImportUseCase.importDisk(command);
        return InstanceScopedInventory.EMPTY;
    }

    /**
     * Returns the task's restored name as it is; only null is rejected, with the protected
     * entity's GUID in the message.
     */
    private String getRestoredStorageName() {
        if (task.getRestoredPeName() != null) {
            return task.getRestoredPeName();
        }
        throw new APIErrorException(new ApiException(String.format("Protected entity name is not set: %s", task.getProtectedEntity().getGuid())));
    }

    /**
     * Prefers the name of the task's restore pool and falls back to the protected storage's pool
     * name. That fallback is evaluated in both cases, so the storage pool must not be null.
     */
    private String getRestoredStoragePoolName(Storage storage) {
        return Optional.ofNullable(task.getRestoreStoragePool())
                .map(NameAndGuid::getName)
                .orElse(storage.getStoragePool().getName());
    }

    private List<CephRestoredBackupFile> mapRestoredBackupFileList(List<RestoredBackupFile> backupFilesToRestore) {
        return backupFilesToRestore.stream()
                .map(this::mapRestoredBackupFile)
                .collect(Collectors.toList());
    }

    /**
     * Example: a CBT_CEPH file of 1024 bytes maps to its restore path, size 1024 and cbtFormat
     * true; any other format gives false.
     */
    private CephRestoredBackupFile mapRestoredBackupFile(RestoredBackupFile restoredFile) {
        boolean isCbt = restoredFile.getBackupFile().getFormat() == BackupFileFormat.CBT_CEPH;
        return CephRestoredBackupFile.of(restoredFile.getRestorePath(), restoredFile.getBackupFile().getSize(), isCbt);
    }

    public static NewCephImportFull of(CephImportFullConfig config) {
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(config.getTask().getStorageProvider().getGuid());
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephFullDiskImporter diskImporter = CephFullDiskImporter.of(properties);
        return new NewCephImportFull(diskImporter, config.getTask());
    }

    private NewCephImportFull(CephFullDiskImportUseCase diskImportUseCase, Task task) {
        this.diskImportUseCase = diskImportUseCase;
        this.task = task;
    }
}
