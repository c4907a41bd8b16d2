/*
 * Legacy incremental export of a Ceph disk. It makes sure the staging directory exists, takes a
 * fresh snapshot of the storage, and asks the Ceph API to export the difference between the last
 * stored snapshot and the new one. Taking the snapshot first checks free space. It then runs
 * optional pre and post commands around the Ceph snapshot call and records the result in the
 * snapshot repository. The result either updates the task's existing snapshot record or creates a
 * new one. Any failure during the export is rethrown wrapped in an ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.legacy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.service.ProtectedEntitySnapshotService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.executor.RemoteCommandExecutor;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy.CephSnapshotAvailableStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy.CephCreateSnapshot;

import java.io.File;
import java.time.OffsetDateTime;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyCephExportIncremental implements CephExportIncremental {

    private static final Logger log = LogManager.getLogger(LegacyCephExportIncremental.class);

    private final RepositoryRegistry repository;
    private final Task task;
    private final CephApi cephApi;
    private final CephSnapshotAvailableStorage cephSnapshotAvailableStorage;
    private final CephCreateSnapshot cephCreateSnapshot;

    private LegacyCephExportIncremental(Task task, CephApi cephApi, CephSnapshotAvailableStorage cephSnapshotAvailableStorage, CephCreateSnapshot cephCreateSnapshot) {
        this.task = task;
        this.cephApi = cephApi;
        this.cephSnapshotAvailableStorage = cephSnapshotAvailableStorage;
        this.cephCreateSnapshot = cephCreateSnapshot;
        // The repository is taken from the global registry at construction rather than from the
        // config.
        this.repository = Registry.repo();
    }

    @Override
    public List<BackupFile> exportIncremental(Storage storage, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {

        // This lookup sits outside the try block, so a failure here is not wrapped in
        // ExternalAPIException. The pool is needed only to form the new snapshot's name.
        StoragePool storagePool = repository.storagePool().get(storage.getStoragePool().getGuid());

        List<BackupFile> files = new LinkedList<>();

        try {
            // The staging directory for this task and storage is created before any snapshot is
            // taken.
            File dir = new File(new LegacyExportStagingPath(task, storage).path());
            FileUtil.createDirectory(dir);

            files.addAll(exportIncrementalStorage(storage, storagePool, lastStoredSnapshot));

            return files;
        } catch (Exception ex) {
            log.warn("Failed to export incremental Storage");
            throw new ExternalAPIException(ex);
        }
    }

    private List<BackupFile> exportIncrementalStorage(Storage storage, StoragePool storagePool, ProtectedEntitySnapshot lastStoredSnapshot) throws InsufficientSpaceException {
        // No rule or backup is passed, so a newly created record has no rule and the snapshot call
        // receives a null backup.
        ProtectedEntitySnapshot currentSnapshot = createSnapshot(storage, null, null, task);
        // The export covers changes from the last stored snapshot's uuid up to the newly taken
        // snapshot, whose name CephUtil builds from the storage, pool and snapshot.
        return cephApi.exportCephDiskIncrementally(storage, lastStoredSnapshot.getUuid(), CephUtil.getSnapshotName(storage, storagePool, currentSnapshot), task);
    }

    private ProtectedEntitySnapshot createSnapshot(Storage storage, SnapshotMgmtRule rule, Backup backup, Task task) throws InsufficientSpaceException {
        // This check runs first, so a lack of space aborts before any status change or remote
        // command.
        cephSnapshotAvailableStorage.checkAvailableStorageForSnapshot(storage);

        ProtectedEntitySnapshot snapshot;
        // When the task already owns a snapshot record, that record is marked CREATING and reused.
        // Otherwise an unsaved object collects the uuid until a record is created below.
        if (task.getProtectedEntitySnapshot() != null)
            snapshot = repository.protectedEntitySnapshot().updateSnapshotStatus(task.getProtectedEntitySnapshot().getGuid(), SnapshotStatus.CREATING);
        else
            snapshot = new ProtectedEntitySnapshot();


        String snapUuid;
        String metadata = null;

        try {
            // pre snap
            if (isPrePostSnapshotActionSupported() && storage.isPreSnapCmdExecEnabled())
                RemoteCommandExecutor.executeCommandOnPe(storage, task, snapshot, AccessCmdType.PRE);

            // perform generic snap
            snapUuid = cephCreateSnapshot.createSnapshotOnStorage(storage, backup);
            // The post command below sits in a finally block, so it runs even when the pre command
            // or the snapshot call throws. The exception still propagates afterwards.
            snapshot.setUuid(snapUuid);
        } finally {
            // post snap
            if (isPrePostSnapshotActionSupported() && storage.isPostSnapCmdExecEnabled())
                RemoteCommandExecutor.executeCommandOnPe(storage, task, snapshot, AccessCmdType.POST);
        }

        // On the reused-record path, the status goes to PRESENT and the record is saved through
        // the service, skipping the creation below.
        if (task.getProtectedEntitySnapshot() != null) {
            snapshot.setStatus(SnapshotStatus.PRESENT);
            return ProtectedEntitySnapshotService.update(snapshot);
        }

        // On the new-record path, any warnings held on the temporary object are carried over to
        // the created record.
        return createProtectedEntitySnapshot(snapUuid, storage, rule, metadata, snapshot.getWarnings());
    }

    /**
     * Always returns true, so the pre and post commands depend only on the storage's own flags.
     */
    private boolean isPrePostSnapshotActionSupported() {
        return true;
    }

    private ProtectedEntitySnapshot createProtectedEntitySnapshot(String uuid, ProtectedEntity pe, SnapshotMgmtRule rule, String metadata, List<String> warnings) {
        // A null uuid yields null instead of a record.
        if (uuid == null) {
            return null;
        }

        ProtectedEntitySnapshot snapshot = new ProtectedEntitySnapshot();
        OffsetDateTime snapTime = OffsetDateTime.now();
        snapshot.setMetadata(metadata);
        snapshot.setSnapshotTime(snapTime);
        snapshot.setUuid(uuid);
        snapshot.setProtectedEntity(pe.getNameGuidAndType());
        snapshot.setRule(rule);
        snapshot.setStatus(SnapshotStatus.PRESENT);
        snapshot.setStandAlone(false);
        // Warnings are stored in a separate call keyed by the saved record's guid, so they are
        // written only after the record exists.
        snapshot = repository.protectedEntitySnapshot().create(snapshot);
        if (CollectionUtils.isNotEmpty(warnings))
            repository.protectedEntitySnapshot().setWarnings(snapshot.getGuid(), warnings);

        return snapshot;
    }

    /**
     * Static entry point used by the factory. The config supplies the task and Ceph API, while the
     * two helpers arrive already built.
     */
    public static LegacyCephExportIncremental of(CephExportIncrementalConfig config, CephSnapshotAvailableStorage cephSnapshotAvailableStorage, CephCreateSnapshot cephCreateSnapshot) {
        return new LegacyCephExportIncremental(config.getTask(), config.getCephApi(), cephSnapshotAvailableStorage, cephCreateSnapshot);
    }
}
