/*
 * Implements the storage provider for Nutanix volume groups over the v4 API. The constructor
 * builds an API client and an HTTP client factory from the provider and task. Inventory listings
 * go through an inventory cache keyed by the task guid, which closeConnections shuts down. Exports
 * build a command for the iSCSI export strategy, imports resolve a storage pool uuid and then run
 * the iSCSI import strategy, and snapshot calls go to a snapshot manager aimed at volume groups.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiV4Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.VersionValidator;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.NutanixHttpClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactoryForNutanixPrismElementApi;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.model.NutanixCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.NutanixInventoryCache;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.NutanixInventoryCacheManager;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.core.NutanixVGInventorySynchronizer;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.core.NutanixVgExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.core.NutanixVgIscsiExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.usecase.NutanixExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge.NutanixBackupFilesMerger;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge.NutanixMergeBackupFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.NutanixIscsiImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixVmImportApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.usecase.NutanixImportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixVolumeGroupStorageProvider extends BaseNutanixVolumeGroupStorageProvider {

    private final static Logger log = LogManager.getLogger(NutanixVolumeGroupStorageProvider.class);

    private final RepositoryRegistry repository;
    /**
     * v4 API client built once in the constructor and shared by inventory, export, import, delete
     * and snapshot calls.
     */
    private NutanixApiV4Client client;
    /**
     * Only the two export methods use this factory, passing it to the iSCSI export strategy with
     * the API client.
     */
    private OkHttpClientFactory httpClientFactory;
    /**
     * The listing methods fetch a cache from this manager under the current task's guid, and
     * closeConnections shuts down the entry under that same guid.
     */
    private final NutanixInventoryCacheManager cacheManager = new NutanixInventoryCacheManager();


    public NutanixVolumeGroupStorageProvider(StorageProvider storageProvider, Task task) {
        // The provider type is fixed to NUTANIX_VG_V4 for every instance, whatever the given
        // StorageProvider holds.
        super(StorageProviderType.NUTANIX_VG_V4, storageProvider, task);
        this.repository = Registry.repo();
        this.client = NutanixApiV4Client.of(storageProvider, task);
        // The command gets the provider guid as the source id, the task's trusted certificate
        // creation times and the provider's trust-all flag; its fourth argument is null.
        NutanixHttpClientCommand httpClientCommand = new NutanixHttpClientCommand(
                storageProvider.getGuid(),
                task.getTrustedCertificateCreationTimesSet(),
                storageProvider.isTrustAllCerts(),
                null,
                StorageProviderType.NUTANIX_VG_V4);
        NutanixHttpClientCommand.builder()
                .protectedEntitySourceInternalId(storageProvider.getGuid())
                .trustAllCerts(storageProvider.isTrustAllCerts())
                .storageProviderType(StorageProviderType.NUTANIX_VG_V4)
                .certificateCreationTimestamps(task.getTrustedCertificateCreationTimesSet())
                .build();
        // The factory is built from the positional command created above.
        this.httpClientFactory =  OkHttpClientFactoryForNutanixPrismElementApi.createFactory(httpClientCommand);
    }

    @Override
    public void closeConnections() {
        // Only the task's inventory cache is released here.
        log.info("Closing Nutanix Volume Group Storage Provider connections");
        cacheManager.shutdown(task.getGuid());
    }

    @Override
    public String fetchVersion() {
        // Cluster listing runs outside the try, so API failures propagate unchanged; only failures
        // from the version check are wrapped in RuntimeException.
        List<NutanixCluster> clusters = client.listClusters().getClusters();
        try {
            return new VersionValidator().fetchVersion(clusters);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public List<StoragePool> listStoragePools() {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        // A new synchronizer is built on every call over the task's cache, the client and the
        // provider record; the three listing methods all fetch the same task-keyed cache.
        return NutanixVGInventorySynchronizer.of(cache, client, storageProvider).listStoragePools();
    }

    @Override
    public List<StorageVolume> listStorageVolumes() {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        return NutanixVGInventorySynchronizer.of(cache, client, storageProvider).listStorageVolumes();
    }

    @Override
    public List<Storage> listStorages() {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        return NutanixVGInventorySynchronizer.of(cache, client, storageProvider).listStorages();
    }

    @Override
    public List<BackupFile> exportFull(Storage protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        // The given snapshot is exported with a null base snapshot, the one argument that differs
        // from exportIncremental; only the backup files of the result are returned.
        NutanixVgExportCommand command = NutanixVgExportCommand.createExportCommand(protectedEntity, backup, snapshot, task, null);
        NutanixExportResult exportResult = NutanixVgIscsiExportStrategy.of(client, httpClientFactory).export(command);
        return exportResult.getBackupFiles();
    }

    @Override
    public List<BackupFile> exportIncremental(Storage protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws Exception {
        // A new snapshot is taken for this export; the last stored snapshot serves as the base
        ProtectedEntitySnapshot incrementalSnapshot = createSnapshot(protectedEntity, null, null, task);
        NutanixVgExportCommand command = NutanixVgExportCommand.createExportCommand(protectedEntity, backup, incrementalSnapshot, task, lastStoredSnapshot);
        NutanixExportResult exportResult =  NutanixVgIscsiExportStrategy.of(client, httpClientFactory).export(command);
        return exportResult.getBackupFiles();
    }

    @Override
    public InstanceScopedInventory importFull(Storage storage, Backup backup, ImportTargetProperties targetProperties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws Exception {
        // The pool uuid is resolved before the import command is built, because the command
        // carries it as the storage pool external id.
        String storagePoolExtId = getStoragePoolExtId(storage);
        NutanixImportCommand command = NutanixImportCommand.createImportCommand(storage, backup, restoredFiles, progressMonitor, task, storagePoolExtId);
        NutanixIscsiImportStrategy.of(client, NutanixTargetType.VOLUME_GROUP).importFull(command);
        // Always returns null, so callers get no inventory back from a volume group import.
        return null;
    }


    /**
     * Reads the StoragePool record by guid from the repository and returns its uuid.
     */
    private String getStoragePoolExtId(Storage storage) {
        // Prefer the storage pool chosen for the restore task, otherwise use the original one
        if (task.getRestoreStoragePool() != null) {
            return repository.storagePool().get(task.getRestoreStoragePool().getGuid()).getUuid();
        }
        return repository.storagePool().get(storage.getStoragePool().getGuid()).getUuid();
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // A merge is skipped only for exactly one FULL backup: [FULL] gives false, [FULL,
        // INCREMENTAL] gives true because the size is 2, and a single non-FULL backup gives true.
        // An empty list gives true, since the size check short-circuits before get(0).
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        log.info("Merging Verge backup files {} and {}", bff.getGuid(), bfi.getGuid());
        NutanixBackupFilesMerger merger = NutanixBackupFilesMerger.of();
        // Only the two files' guids are passed, in the order received, together with the
        // restored-files map.
        NutanixMergeBackupFilesCommand command = NutanixMergeBackupFilesCommand.of(bff.getGuid(), bfi.getGuid(), restoredFiles);
        merger.mergeFiles(command);
    }

    @Override
    public void checkStorageProviderConnectivity() {
        // No connectivity check is performed for this provider
    }

    @Override
    public boolean delete(Storage protectedEntity) {
        NutanixVmImportApiClient importClient = NutanixVmImportApiClient.of(client);
        // Deletion is requested by the volume group uuid of the protected entity, and the returned
        // Nutanix task id is used to query its status.
        NutanixTaskResponse response = importClient.deleteVolumeGroup(protectedEntity.getUuid());
        importClient.getTaskStatus(response.getTaskExtId());
        // The status result is not examined, so true is returned whenever neither call throws.
        return true;
    }

    @Override
    public boolean isIncSnapshotAvailable(Storage storage, BackupRule backupRule) {
        // Returns true for every storage and backup rule.
        return true;
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // The lookup uses only the snapshot's uuid.
        return NutanixSnapshotManager.of(client, NutanixTargetType.VOLUME_GROUP)
                .snapshotExists(snapshot.getUuid());
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
        // Both the snapshot's name and uuid are passed to the manager.
        NutanixSnapshotManager.of(client, NutanixTargetType.VOLUME_GROUP)
                .deleteSnapshot(snapshot.getName(), snapshot.getUuid());
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
        // The storage record is loaded by the snapshot's protected entity guid, because the revert
        // needs the volume group uuid as well as the snapshot uuid.
        Storage storage = repository.storage().get(snapshot.getProtectedEntity().getGuid());
        NutanixSnapshotManager.of(client, NutanixTargetType.VOLUME_GROUP)
                .revertSnapshot(snapshot.getUuid(), storage.getUuid());

    }

    @Override
    public String createSnapshotOnStorage(Storage storage, Backup backup) {
        // Returns the identifier the manager gives for a new snapshot of the volume group with
        // this storage's uuid; the boolean argument is passed as false.
        return NutanixSnapshotManager.of(client, NutanixTargetType.VOLUME_GROUP)
                .createSnapshot(storage.getUuid(), false);
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // The second argument to the shared parent lookup is always null here.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean isReadyForIncremental(Storage protectedEntity, Backup currentBackup, Backup parentBackup) {
        // Readiness depends only on a last stored snapshot existing for the current backup's rule,
        // which exportIncremental uses as its base; parentBackup is not consulted.
        return protectedEntity.getLastStoredSnapshot(currentBackup.getBackupRule()) != null;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Starting a protected entity is unsupported, and every call throws.
        throw new UnsupportedOperationException();
    }
}
