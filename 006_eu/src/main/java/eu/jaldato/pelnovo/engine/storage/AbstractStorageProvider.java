/*
 * Base class for storage sources that supply Storage protected entities to tasks. It holds the
 * provider type, the stored provider record and the task it was built for, and gives default
 * behaviour that subclasses can narrow. The listing methods return empty lists unless overridden,
 * and the name lookup and overwrite rely on whatever listStorages a subclass supplies. Snapshot
 * creation runs the optional pre and post commands around createSnapshotOnStorage. It then either
 * updates the task's existing snapshot record or creates a new one.
 */
package eu.jaldato.pelnovo.engine.storage;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.service.ProtectedEntitySnapshotService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.executor.RemoteCommandExecutor;
import eu.jaldato.pelnovo.engine.task.interfaces.IConnectivity;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractStorageProvider implements IProtectedEntitySource<Storage>, IConnectivity {
    /**
     * Set once in the constructor; isSourceTheSame compares it with a Storage's own type, and
     * getTypeName reads its description.
     */
    protected final StorageProviderType storageProviderType;
    /**
     * May be null; getHost and setExportSourceForTask check for that before using it.
     */
    protected final StorageProvider storageProvider;
    /**
     * The task this provider was built for; getTask, the pre and post commands and the staging
     * path in getBackupDirsToRemove all use this one, not a task passed as an argument.
     */
    protected final Task task;
    private final Logger logger = LogManager.getLogger();

    public abstract String fetchVersion();

    /**
     * Defaults to the same string as fetchVersion, for subclasses whose API version needs no
     * separate lookup.
     */
    public String fetchApiVersion() {
        return fetchVersion();
    }

    /**
     * Empty by default, so unless a subclass overrides this, getStorage finds nothing and
     * overwrite returns false for any named restore.
     */
    public List<Storage> listStorages() {
        return Collections.emptyList();
    }

    public List<StoragePool> listStoragePools() {
        return Collections.emptyList();
    }

    public List<StorageVolume> listStorageVolumes() {
        return Collections.emptyList();
    }

    @Override
    public String getHost() {
        // Null when no provider record was given.
        return storageProvider != null ? storageProvider.getHost() : null;
    }

    @Override
    public String getTypeName() {
        return storageProviderType.getDescription();
    }

    @Override
    public void setExportSourceForTask(Task task) {
        // A provider that is missing or has no guid is not attached, so the task keeps whatever storage provider
        // it already had.
        if (storageProvider == null || storageProvider.getGuid() == null) return;
        task.setStorageProvider(storageProvider);
    }

    @Override
    public boolean isIncSnapRequired(Storage protectedEntity) {
        // Schedules of the backup policy tied to this entity's guid; an empty list makes the
        // result false, and one INCREMENTAL schedule among any number of others makes it true.
        List<Schedule> schedules = Registry.repo().storageBackupPolicy().listSchedules(protectedEntity.getGuid());
        return schedules.stream().anyMatch(s -> s.getBackupType() == BackupType.INCREMENTAL);
    }

    @Override
    public InstanceScopedInventory importIncremental(Storage storage, Backup backup, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        // No inventory is imported here; the shared EMPTY instance is returned.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean overwrite(Task restoreTask) {
        // The name the restored entity is given, read from the restore task.
        String restoredPeName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(restoreTask);
        // With no name to match there is nothing to replace, so the restore goes on as if the
        // overwrite succeeded.
        if (restoredPeName == null) return true;

        // Returns delete's result for the first storage with that name, or false when none
        // matches; for example, listStorages returning storages a and b with name c gives false.
        return getStorage(restoredPeName).map(this::delete).orElse(false);
    }

    public Optional<Storage> getStorage(String name) {
        // Exact, case-sensitive match on getName; with duplicate names the first in list order
        // wins.
        return listStorages().stream().filter(st -> st.getName().equals(name)).findFirst();
    }

    @Override
    public ProtectedEntitySnapshot createSnapshot(Storage storage, SnapshotMgmtRule rule, Backup backup, Task task) throws InsufficientSpaceException {
        // Runs before any record is touched, so an InsufficientSpaceException leaves an existing
        // snapshot's status unchanged.
        checkAvailableStorageForSnapshot(storage);
        String metadata = null; // metadata is not fetched
        String snapUuid;
        ProtectedEntitySnapshot snapshot;

        // An existing snapshot on the task is reused and marked CREATING; otherwise a fresh object
        // collects the uuid and warnings.
        if (task.getProtectedEntitySnapshot() != null) {
            snapshot = Registry.repo().protectedEntitySnapshot().updateSnapshotStatus(task.getProtectedEntitySnapshot().getGuid(), SnapshotStatus.CREATING);
        } else snapshot = new ProtectedEntitySnapshot();

        try {
            // The provider must support pre and post commands, and the storage enables each
            // command separately.
            if (isPrePostSnapshotActionSupported() && storage.isPreSnapCmdExecEnabled())
                RemoteCommandExecutor.executeCommandOnPe(storage, getTask(), snapshot, AccessCmdType.PRE);

            snapUuid = createSnapshotOnStorage(storage, backup);
            snapshot.setUuid(snapUuid);
        } finally {
            // In finally so the post command runs even when the pre command or the snapshot call
            // throws; the exception still propagates afterwards.
            if (isPrePostSnapshotActionSupported() && storage.isPostSnapCmdExecEnabled())
                RemoteCommandExecutor.executeCommandOnPe(storage, getTask(), snapshot, AccessCmdType.POST);
        }

        // Same condition as above: the reused record is set PRESENT and saved, while a new one is
        // persisted through createProtectedEntitySnapshot with the uuid, rule and the warnings
        // gathered on the local object.
        if (task.getProtectedEntitySnapshot() != null) {
            snapshot.setStatus(SnapshotStatus.PRESENT);
            return ProtectedEntitySnapshotService.update(snapshot);
        } else
            return createProtectedEntitySnapshot(snapUuid, storage, rule, metadata, snapshot.getWarnings());
    }

    /**
     * No-op default; returning normally lets the snapshot proceed.
     */
    protected void checkAvailableStorageForSnapshot(Storage storage) throws InsufficientSpaceException {
        // should be overriden by subclasses
    }

    @Override
    public boolean isSourceTheSame(Storage storage) {
        // False when the storage has no type; otherwise true only for an exact enum match with
        // this provider's type.
        return storage.getStorageProviderType() != null && storage.getStorageProviderType() == storageProviderType;
    }

    @Override
    public void onImportCompleted() {
        // should be overriden by subclasses
    }

    @Override
    public void onImportFailed() {
        // should be overriden by subclasses
    }

    @Override
    public Set<String> getBackupDirsToRemove(Storage protectedEntity, List<BackupFile> files) {
        // The files list is ignored; the result is an immutable set holding the single legacy
        // staging path for this provider's task and the given entity.
        return Set.of(new LegacyExportStagingPath(task, protectedEntity).path());
    }

    @Override
    public boolean isExportDirectoriesRemovalRequired() {
        return true;
    }

    public StorageProviderType getStorageProviderType() {
        return storageProviderType;
    }

    public StorageProvider getStorageProvider() {
        return storageProvider;
    }

    @Override
    public Task getTask() {
        return task;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Stores the three values as given, without null checks.
     */
    public AbstractStorageProvider(StorageProviderType storageProviderType, StorageProvider storageProvider, Task task) {
        this.storageProviderType = storageProviderType;
        this.storageProvider = storageProvider;
        this.task = task;
    }

}
