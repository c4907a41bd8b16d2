/*
 * Implements the storage-provider operations for Ceph RBD, handing most of them to a separately
 * built helper. The constructor makes one CephApi from the task and storage provider. Each
 * delegating method then builds a config holding that CephApi plus the task or the storage
 * provider, obtains a helper from the matching factory, and returns or forwards the helper's
 * result. Snapshot existence picks its helper through a toggle-driven factory method, and
 * overwrite goes through a toggle-driven router. Capability queries answer with fixed values,
 * while merging and the merge-need check run inline.
 */
package eu.jaldato.pelnovo.engine.storage.cephrbd;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.ceph.CephIncrementalHandler;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.configuration.CephStorageOverwriteRouter;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase.StorageOverwriteCommand;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.underlyingstorage.StorageProviderProperties;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.legacy.CephConnectivity;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.legacy.CephConnectivityConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.legacy.CephConnectivityFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.legacy.CephDelete;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.legacy.CephDeleteConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.legacy.CephDeleteFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.legacy.CephExportFull;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.legacy.CephExportFullConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.legacy.CephExportFullFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.legacy.CephExportIncremental;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.legacy.CephExportIncrementalConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.legacy.CephExportIncrementalFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.legacy.CephListStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.legacy.CephListStoragesConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.legacy.CephListStoragesFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.legacy.CephListStoragePools;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.legacy.CephListStoragePoolsConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.legacy.CephListStoragePoolsFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.legacy.CephFetchVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.legacy.CephFetchVersionConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.legacy.CephFetchVersionFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.legacy.CephImportFull;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.legacy.CephImportFullConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.legacy.CephImportFullFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy.CephSnapshotAvailableStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy.CephSnapshotAvailableStorageConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy.CephSnapshotAvailableStorageFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy.CephCreateSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy.CephCreateSnapshotConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy.CephCreateSnapshotFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.legacy.CephSnapshotExists;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.legacy.CephSnapshotExistsConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.legacy.CephSnapshotExistsFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.legacy.CephRemoveSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.legacy.CephRemoveSnapshotConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.legacy.CephRemoveSnapshotFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.legacy.CephRevertSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.legacy.CephRevertSnapshotConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.legacy.CephRevertSnapshotFactory;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephStorageProvider extends AbstractStorageProvider {

    private static final Logger log = LogManager.getLogger(CephStorageProvider.class);

    /**
     * Single Ceph client built in the constructor and handed to every helper config, so all
     * operations of one provider instance share it; getCephApi exposes this same instance.
     */
    private final CephApi cephApi;

    /**
     * Passes the fixed CEPH_RBD type to the parent, then derives the client properties from the
     * same task and storage provider, so the client matches the task this provider was created
     * for.
     */
    public CephStorageProvider(StorageProvider storageProvider, Task task) {
        super(StorageProviderType.CEPH_RBD, storageProvider, task);
        StorageProviderProperties properties = new StorageProviderProperties(task, storageProvider);
        this.cephApi = new CephApi(properties);
    }

    @Override
    public List<Storage> listStorages() {
        // Helpers are rebuilt from a fresh config on every call; only the CephApi is reused across
        // calls. Listing needs the storage provider but not the task.
        CephListStoragesConfig config = CephListStoragesConfig.builder()
                .storageProvider(storageProvider)
                .cephApi(cephApi)
                .build();
        CephListStorages cephListStorages = CephListStoragesFactory.create(config);
        return cephListStorages.listStorages();
    }

    @Override
    public List<StoragePool> listStoragePools() {
        // Pools are listed with the same storage provider and client as storages, through their
        // own helper.
        CephListStoragePoolsConfig config = CephListStoragePoolsConfig.builder()
                .storageProvider(storageProvider)
                .cephApi(cephApi)
                .build();
        CephListStoragePools cephListStoragePools = CephListStoragePoolsFactory.create(config);
        return cephListStoragePools.listStoragePools();
    }

    @Override
    public List<BackupFile> exportFull(Storage storage, Backup backup, ProtectedEntitySnapshot protectedEntitySnapshot) throws IOException {
        // Unlike the listing operations, export is configured with the task rather than the
        // storage provider.
        CephExportFullConfig config = CephExportFullConfig.builder()
                .task(task)
                .cephApi(cephApi)
                .build();
        CephExportFull cephExportFull = CephExportFullFactory.create(config);
        return cephExportFull.exportFull(storage, backup, protectedEntitySnapshot);
    }

    @Override
    public List<BackupFile> exportIncremental(Storage storage, Backup backup, ProtectedEntitySnapshot parentSnapshot) {
        // The parent snapshot is passed through unchanged, and the config matches the task-based
        // one used for a full export.
        CephExportIncrementalConfig config = CephExportIncrementalConfig.builder()
                .task(task)
                .cephApi(cephApi)
                .build();
        CephExportIncremental cephExportIncremental = CephExportIncrementalFactory.create(config);
        return cephExportIncremental.exportIncremental(storage, backup, parentSnapshot);
    }

    @Override
    public InstanceScopedInventory importFull(Storage storage, Backup backup, ImportTargetProperties targetProperties, List<RestoredBackupFile> restoredBackupFiles, FileSystemProgressMonitor progressMonitor) {
        // Hands the restored files and the progress monitor straight to the helper and returns the
        // inventory that the helper produces.
        CephImportFullConfig config = CephImportFullConfig.builder()
                .task(task)
                .cephApi(cephApi)
                .build();
        CephImportFull cephImportFull = CephImportFullFactory.create(config);
        return cephImportFull.importFull(storage, backup, targetProperties, restoredBackupFiles, progressMonitor);
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        // Incremental export is reported as supported for every backup; the argument is not
        // consulted.
        return true;
    }

    @Override
    public boolean isReadyForIncremental(Storage storage, Backup lastStoredIncrementalBackup, Backup lastStoredFullBackup) {
        // Always ready: neither the storage nor either of the previous backups is inspected.
        return true;
    }

    @Override
    public boolean isIncSnapshotAvailable(Storage entity, BackupRule backupRule) {
        // Logging only; the result below depends solely on whether a last stored snapshot exists
        // for the given backup rule.
        logIfIsNullOrEmpty(entity);
        // The assignments are logged even when present, so the whole mapping is visible at debug
        // level.
        log.debug("LastStoredSnapshotAssignment: {}", entity.getLastStoredSnapshotAssignments());
        return entity.getLastStoredSnapshot(backupRule) != null;
    }

    /**
     * CollectionUtils.isEmpty is true for both null and empty collections, so the inner check only
     * tells the two cases apart in the debug message.
     */
    private static void logIfIsNullOrEmpty(Storage entity) {
        if (CollectionUtils.isEmpty(entity.getLastStoredSnapshotAssignments())) {
            if (entity.getLastStoredSnapshotAssignments() == null) {
                log.debug("LastStoredSnapshotAssignment is null");
            } else {
                log.debug("LastStoredSnapshotAssignment is empty");
            }
        }
    }

    @Override
    public boolean isBackupCopySupported() {
        // Backup copies, import and snapshot management are all advertised as supported, and the
        // original directory structure is not required.
        return true;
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
        // Delegates to the shared utility, passing null as its second argument.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean delete(Storage storage) {
        CephDeleteConfig config = CephDeleteConfig.builder()
                .task(task)
                .cephApi(cephApi)
                .build();
        // Deletion is configured with the task, and the helper's boolean is returned unchanged.
        CephDelete cephDelete = CephDeleteFactory.create(config);
        return cephDelete.delete(storage);
    }

    @Override
    public String createSnapshotOnStorage(Storage storage, Backup snapshotBackup) {
        // Snapshot operations (create, exists, available space, revert and remove) are configured
        // with the storage provider instead of the task. The string returned here comes from the
        // helper unchanged.
        CephCreateSnapshotConfig config = CephCreateSnapshotConfig.builder()
                .cephApi(cephApi)
                .storageProvider(storageProvider)
                .build();
        CephCreateSnapshot cephCreateSnapshot = CephCreateSnapshotFactory.create(config);
        return cephCreateSnapshot.createSnapshotOnStorage(storage, snapshotBackup);
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity pe) {
        // Protected entities cannot be started through this provider; the call always reports
        // false.
        return false;
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        CephSnapshotExistsConfig config = CephSnapshotExistsConfig.builder()
                .cephApi(cephApi)
                .storageProvider(storageProvider)
                .build();
        // Unlike the other helpers, this one comes from the toggle-aware factory method, so the
        // implementation can differ with the toggle state.
        CephSnapshotExists cephSnapshotExists = CephSnapshotExistsFactory.createByToggle(config);
        return cephSnapshotExists.snapshotExists(snapshot);
    }

    @Override
    public void checkAvailableStorageForSnapshot(Storage storage) throws InsufficientSpaceException {
        CephSnapshotAvailableStorageConfig config = CephSnapshotAvailableStorageConfig.builder()
                .cephApi(cephApi)
                .storageProvider(storageProvider)
                .build();
        CephSnapshotAvailableStorage cephSnapshotAvailableStorage = CephSnapshotAvailableStorageFactory.create(config);
        // Any InsufficientSpaceException raised by this helper call propagates to the caller,
        // which is how a shortage is signalled.
        cephSnapshotAvailableStorage.checkAvailableStorageForSnapshot(storage);
    }

    @Override
    public String fetchVersion() {
        // Version lookup is configured with the task, as export is.
        CephFetchVersionConfig config = CephFetchVersionConfig.builder()
                .task(task)
                .cephApi(cephApi)
                .build();
        CephFetchVersion cephFetchVersion = CephFetchVersionFactory.create(config);
        return cephFetchVersion.fetchVersion();
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
        CephRevertSnapshotConfig config = CephRevertSnapshotConfig.builder()
                .cephApi(cephApi)
                .storageProvider(storageProvider)
                .build();
        CephRevertSnapshot cephRevertSnapshot = CephRevertSnapshotFactory.create(config);
        // Any IOException from the revert propagates to the caller.
        cephRevertSnapshot.revertSnapshotOnHv(snapshot);
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
        CephRemoveSnapshotConfig config = CephRemoveSnapshotConfig.builder()
                .cephApi(cephApi)
                .storageProvider(storageProvider)
                .build();
        CephRemoveSnapshot cephRemoveSnapshot = CephRemoveSnapshotFactory.create(config);
        cephRemoveSnapshot.removeSnapshotOnProvider(snapshot);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        // Both backup files are resolved to their restored paths by guid.
        String filePathFull = restoredFiles.get(bff.getGuid());
        String filePathInc = restoredFiles.get(bfi.getGuid());
        // The diff list sits beside the incremental file, with ".diff" appended to its path; for
        // example, a restored path /restore/inc1 gives /restore/inc1.diff.
        File filePathCbt = new File(filePathInc + ".diff");
        List<CephDiff> diffs = CephUtil.readFromFile(filePathCbt);
        // The parsed diffs and both paths go to the shared incremental handler, which performs the
        // merge.
        CephIncrementalHandler.mergeIncremental(diffs, filePathFull, filePathInc);
    }

    @Override
    public boolean isMergeRequired(List<Backup> sortedBackups) {
        // A merge is needed unless the list is exactly one FULL backup. For example, [FULL] gives
        // false, a single non-FULL backup gives true, and any two backups give true. An empty list
        // also gives true, and the size test short-circuits, so get(0) is never reached.
        return sortedBackups.size() != 1 || sortedBackups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public void checkStorageProviderConnectivity() {
        // Connectivity is the only config here that also carries the provider type, alongside the
        // task and the client.
        CephConnectivityConfig config = CephConnectivityConfig.builder()
                .task(task)
                .cephApi(cephApi)
                .storageProviderType(storageProviderType)
                .build();
        CephConnectivity cephConnectivity = CephConnectivityFactory.create(config);
        cephConnectivity.checkStorageProviderConnectivity();
    }

    @Override
    public boolean overwrite(Task restoreTask) {
        // The command and the router both take the restore task. The router also gets that task's
        // storage provider rather than this instance's field, plus this provider, and picks the
        // overwrite implementation by toggle. The boolean from its overwrite is returned as is.
        StorageOverwriteCommand command = StorageOverwriteCommand.toProd(restoreTask);
        return CephStorageOverwriteRouter.createProd()
                .createByToggle(restoreTask, restoreTask.getStorageProvider(), this)
                .overwrite(command);
    }

    /**
     * Exposes the client built in the constructor, so callers can reuse it instead of building
     * another.
     */
    public CephApi getCephApi() {
        return cephApi;
    }

}
