/*
 * Storage provider for filesystem back ends that hands almost every operation to a
 * FilesystemFlavour chosen once, when it is built, from the provider type. Exports wrap the
 * flavour calls in attach, index, export and a detach that always runs. Incremental export first
 * takes a new snapshot through the inherited createSnapshot. Several capability checks return
 * fixed answers and import yields an empty inventory. Version lookup turns flavour failures into a
 * blank version, and the connectivity check turns them into an ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FilesystemStorageProvider extends AbstractStorageProvider {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Set once in the constructor; every delegating method below depends on it.
     */
    private final FilesystemFlavour filesystemFlavour;

    public FilesystemStorageProvider(StorageProvider storageProvider, Task task) {
        super(storageProvider.getType(), storageProvider, task);
        // The factory receives this before the field is assigned, so a flavour constructor must
        // not call back into methods that use filesystemFlavour.
        filesystemFlavour = FilesystemFlavourFactory.create(storageProvider, task, this);
    }

    @Override
    public List<BackupFile> exportFull(Storage storage, Backup backup, ProtectedEntitySnapshot snapshot) {
        List<BackupFile> backupFiles;
        // Order is attach, index, then export. Detach runs in finally even if an earlier step
        // throws, and every exception still propagates.
        try {
            filesystemFlavour.attachStorage(storage, snapshot);
            filesystemFlavour.indexFilesToTransferForFull(storage, backup, snapshot);
            backupFiles = filesystemFlavour.exportFull(storage, backup, snapshot);
        } finally {
            filesystemFlavour.detachStorage();
        }
        return backupFiles;
    }

    @Override
    public List<BackupFile> exportIncremental(Storage storage, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException, InsufficientSpaceException {
        List<BackupFile> backupFiles;
        try {
            // A new snapshot is taken and attached, indexing compares it with lastStoredSnapshot,
            // and export then receives only lastStoredSnapshot as the parent.
            ProtectedEntitySnapshot snapshot = createSnapshot(storage, null, backup, task);
            filesystemFlavour.attachStorage(storage, snapshot);
            filesystemFlavour.indexFilesToTransferForIncremental(storage, backup, snapshot, lastStoredSnapshot);
            backupFiles = filesystemFlavour.exportIncremental(storage, backup, lastStoredSnapshot);
        } catch (InsufficientSpaceException e) {
            LOGGER.error(e);
            throw e;
        } finally {
            filesystemFlavour.detachStorage();
        }
        return backupFiles;
    }

    @Override
    public InstanceScopedInventory importFull(Storage storage, Backup backup, ImportTargetProperties importTargetProperties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor fileSystemProgressMonitor) {
        filesystemFlavour.importFull(storage, backup, importTargetProperties, restoredFiles, fileSystemProgressMonitor);
        // Whatever the flavour restored, the caller always gets an empty inventory back.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return filesystemFlavour.isMergeRequired(backups);
    }

    @Override
    public void prepareBeforeMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles, Map<String, List<BackupFile>> backupsToFilesMap) {
        filesystemFlavour.prepareBeforeMergeFiles(backupsOrdered, restoredFiles, backupsToFilesMap);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        filesystemFlavour.mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public void cleanupAfterMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles) {
        filesystemFlavour.cleanupAfterMergeFiles(backupsOrdered, restoredFiles);
    }

    @Override
    @SneakyThrows
    public List<Storage> listStorages() {
        return filesystemFlavour.listStorages();
    }

    @Override
    @SneakyThrows
    public List<StoragePool> listStoragePools() {
        return filesystemFlavour.listStoragePools();
    }

    @Override
    public String createSnapshotOnStorage(Storage storage, Backup backup) {
        return filesystemFlavour.createSnapshot(storage, backup);
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        return filesystemFlavour.snapshotExists(snapshot);
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
        filesystemFlavour.removeSnapshot(snapshot);
    }

    @Override
    public boolean isSourceTheSame(Storage storage) {
        // A storage with no provider type is never the same source; otherwise its type must be the
        // same as this provider's.
        return storage.getStorageProviderType() != null && storage.getStorageProviderType() == this.storageProviderType;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return true;
    }

    @Override
    public boolean isReadyForIncremental(Storage source, Backup currentBackup, Backup previousBackup) {
        // previousBackup is ignored, so readiness depends only on the source and the current
        // backup.
        return filesystemFlavour.isReadyForIncremental(source, currentBackup);
    }

    @Override
    public boolean isIncSnapshotAvailable(Storage incStorage, BackupRule backupRule) {
        // backupRule is ignored by this back end.
        return filesystemFlavour.isIncSnapshotAvailable(incStorage);
    }

    @Override
    public boolean isIncSnapRequired(Storage storage) {
        return filesystemFlavour.isIncSnapRequired(storage);
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // Parent lookup passes null as the second argument for every backup.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public void onImportCompleted() {
        // nothing to do here
    }

    @Override
    public void onImportFailed() {
        // nothing to do here
    }

    @Override
    public String fetchVersion() {
        try {
            return filesystemFlavour.getVersion();
        } catch (Exception e) {
            // Any failure, including IOException, is logged as a warning and yields an empty
            // string, so callers never get an exception from this method.
            LOGGER.warn(String.format("Cannot fetch API version: %s", e.getMessage()));
            return "";
        }
    }

    @Override
    public boolean delete(Storage protectedEntity) {
        return filesystemFlavour.delete(protectedEntity);
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Filesystem entities cannot be started, so this always reports false.
        return false;
    }

    @Override
    public void updateServerPartner() throws IOException {
        // The flavour's boolean result is dropped; only exceptions reach the caller.
        filesystemFlavour.updateServerPartner();
    }

    @Override
    public void checkStorageProviderConnectivity() {
        try {
            // Connectivity is tested by listing storages; the list itself is thrown away.
            filesystemFlavour.listStorages();
        } catch (Exception e) {
            // Every failure, checked or not, is rethrown as ExternalAPIException naming the
            // provider type's description.
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + storageProviderType.getDescription());
        }
    }
}
