/*
 * Defines the operations an export task runs against a protected entity's source: checks on
 * support and readiness, snapshot creation and removal, full and incremental export, artifact
 * cleanup and connection teardown. The nested ProtectedEntitySource implements it by forwarding
 * every call unchanged to a wrapped IProtectedEntitySource, so it acts as an adapter between the
 * two interfaces. legacy() obtains that wrapped source from ProtectedEntitySourceFactory for an
 * entity and a task, and create() wraps a source the caller already has. asLegacySource hands back
 * the wrapped object, but the default implementation throws, so only implementations that override
 * it expose one.
 */
package eu.jaldato.pelnovo.engine.shared.task;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;

import io.swagger.client.model.BackupRule;

import java.util.List;

public interface ExportTaskSource {

    String getHost();

    String getTypeName();

    void setExportSourceForTask(Task task);

    /**
     * The adapter returns whatever the wrapped source decides is the parent of the given backup
     * and adds no null handling of its own.
     */
    Backup getParentBackup(Backup b);

    void syncDisks(ProtectedEntity protectedEntity);

    void syncNics(ProtectedEntity protectedEntity);

    boolean isIncSnapRequired(ProtectedEntity protectedEntity);

    void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, ProtectedEntity protectedEntity);

    /**
     * The three flags are matched by position only. The adapter names them keepIncSnapshot,
     * throwExceptionWhenAllDeletionAttemptsFailed and entityRemoval, so argument order is what
     * must be kept when calling either side.
     */
    void removeOldSnapshots(ProtectedEntity protectedEntity,
                            Backup currentBackup,
                            boolean removeOnlyIncSnapshot,
                            boolean throwExceptionOnSnapshotRemoveFailure,
                            boolean entityRemoved) throws Exception;

    void setupIncremental(ProtectedEntity protectedEntity, Backup parentBackup);

    void checkIfVersionSupported(Backup originalBackup, ProtectedEntity protectedEntity);

    boolean isSnapshotBeforeExportRequired();

    /**
     * Snapshot creation and both export methods declare Exception, so callers must handle checked
     * failures. The adapter catches nothing and lets the wrapped source's exceptions propagate.
     */
    ProtectedEntitySnapshot createSnapshot(ProtectedEntity protectedEntity,
                                           SnapshotMgmtRule snapshotMgmtRule,
                                           Backup currentBackup,
                                           Task task) throws Exception;

    /**
     * Each of the two export methods returns the list of backup files produced. exportFull
     * receives the snapshot for the current backup, and exportIncremental receives the snapshot
     * named as the previous one.
     */
    List<BackupFile> exportFull(ProtectedEntity protectedEntity,
                                Backup currentBackup,
                                ProtectedEntitySnapshot snapshot) throws Exception;

    List<BackupFile> exportIncremental(ProtectedEntity protectedEntity,
                                       Backup currentBackup,
                                       ProtectedEntitySnapshot previousSnapshot) throws Exception;

    void removeArtifacts(Backup currentBackup);

    /**
     * The capability queries that follow are answered freshly on every call by the wrapped source,
     * with no caching in the adapter.
     */
    boolean isIncrementalExportSupported(Backup currentBackup);

    boolean isBackupCopySupported();

    boolean isReadyForIncremental(ProtectedEntity protectedEntity, Backup currentBackup, Backup parentBackup);

    boolean isIncSnapshotAvailable(ProtectedEntity protectedEntity, BackupRule backupRule);

    boolean isBaseImageRequiredInIncremental();

    boolean isMergeRequired(List<Backup> backups);

    boolean isSyntheticPossible();

    void removeAllocatedResourcesAfterTask(ProtectedEntity protectedEntity);

    void closeConnections();

    /**
     * Unless an implementation overrides it, this throws UnsupportedOperationException, so a
     * caller can tell that no legacy source exists only by catching that exception.
     */
    default IProtectedEntitySource<ProtectedEntity> asLegacySource() {
        throw new UnsupportedOperationException("Legacy source not available");
    }

    /**
     * The factory picks the concrete source from the entity and the task. The result always comes
     * back wrapped through create.
     */
    static ExportTaskSource legacy(final ProtectedEntity protectedEntity, final Task task) {
        final IProtectedEntitySource<ProtectedEntity> protectedEntitySource = ProtectedEntitySourceFactory.create(protectedEntity, task);
        return create(protectedEntitySource);
    }

    /**
     * There is no null check here: a null source is stored and fails with NullPointerException on
     * the first forwarded call.
     */
    static ExportTaskSource create(IProtectedEntitySource<ProtectedEntity> exportSource) {
        return new ProtectedEntitySource(exportSource);
    }

    /**
     * Every method forwards its arguments unchanged and returns the wrapped result. The only state
     * held is the wrapped source.
     */
    class ProtectedEntitySource implements ExportTaskSource {

        private final IProtectedEntitySource<ProtectedEntity> exportSource;

        public ProtectedEntitySource(IProtectedEntitySource<ProtectedEntity> exportSource) {
            this.exportSource = exportSource;
        }

        @Override
        public String getHost() {
            return exportSource.getHost();
        }

        @Override
        public String getTypeName() {
            return exportSource.getTypeName();
        }

        @Override
        public void setExportSourceForTask(Task task) {
            exportSource.setExportSourceForTask(task);

        }

        @Override
        public Backup getParentBackup(Backup b) {
            return exportSource.getParentBackup(b);
        }

        @Override
        public void syncDisks(ProtectedEntity protectedEntity) {
            exportSource.syncDisks(protectedEntity);
        }

        @Override
        public void syncNics(ProtectedEntity protectedEntity) {
            exportSource.syncNics(protectedEntity);
        }

        @Override
        public boolean isIncSnapRequired(ProtectedEntity protectedEntity) {
            return exportSource.isIncSnapRequired(protectedEntity);
        }

        @Override
        public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, ProtectedEntity protectedEntity) {
            exportSource.restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
        }

        @Override
        public void removeOldSnapshots(ProtectedEntity protectedEntity, Backup backup, boolean keepIncSnapshot, boolean throwExceptionWhenAllDeletionAttemptsFailed, boolean entityRemoval) throws Exception {
            // Failures from the wrapped source, including the one controlled by the second flag,
            // pass through unchanged, with no retry or suppression here.
            exportSource.removeOldSnapshots(protectedEntity, backup, keepIncSnapshot, throwExceptionWhenAllDeletionAttemptsFailed, entityRemoval);
        }

        @Override
        public void setupIncremental(ProtectedEntity protectedEntity, Backup parentBackup) {
            exportSource.setupIncremental(protectedEntity, parentBackup);
        }

        @Override
        public void checkIfVersionSupported(Backup originalBackup, ProtectedEntity protectedEntity) {
            exportSource.checkIfVersionSupported(originalBackup, protectedEntity);
        }

        @Override
        public boolean isSnapshotBeforeExportRequired() {
            return exportSource.isSnapshotBeforeExportRequired();
        }

        @Override
        public ProtectedEntitySnapshot createSnapshot(ProtectedEntity protectedEntity, SnapshotMgmtRule snapshotMgmtRule, Backup currentBackup, Task task) throws Exception {
            return exportSource.createSnapshot(protectedEntity, snapshotMgmtRule, currentBackup, task);
        }

        @Override
        public List<BackupFile> exportFull(ProtectedEntity protectedEntity, Backup currentBackup, ProtectedEntitySnapshot snapshot) throws Exception {
            return exportSource.exportFull(protectedEntity, currentBackup, snapshot);
        }

        @Override
        public List<BackupFile> exportIncremental(ProtectedEntity protectedEntity, Backup currentBackup, ProtectedEntitySnapshot previousSnapshot) throws Exception {
            return exportSource.exportIncremental(protectedEntity, currentBackup, previousSnapshot);
        }

        @Override
        public void removeArtifacts(Backup currentBackup) {
            exportSource.removeArtifacts(currentBackup);
        }

        @Override
        public boolean isIncrementalExportSupported(Backup currentBackup) {
            return exportSource.isIncrementalExportSupported(currentBackup);
        }

        @Override
        public boolean isBackupCopySupported() {
            return exportSource.isBackupCopySupported();
        }

        @Override
        public boolean isReadyForIncremental(ProtectedEntity protectedEntity, Backup currentBackup, Backup parentBackup) {
            return exportSource.isReadyForIncremental(protectedEntity, currentBackup, parentBackup);
        }

        @Override
        public boolean isIncSnapshotAvailable(ProtectedEntity protectedEntity, BackupRule backupRule) {
            return exportSource.isIncSnapshotAvailable(protectedEntity, backupRule);
        }

        @Override
        public boolean isBaseImageRequiredInIncremental() {
            return exportSource.isBaseImageRequiredInIncremental();
        }

        @Override
        public boolean isMergeRequired(List<Backup> backups) {
            return exportSource.isMergeRequired(backups);
        }

        @Override
        public boolean isSyntheticPossible() {
            return exportSource.isSyntheticPossible();
        }

        @Override
        public void removeAllocatedResourcesAfterTask(ProtectedEntity protectedEntity) {
            exportSource.removeAllocatedResourcesAfterTask(protectedEntity);
        }

        @Override
        public void closeConnections() {
            // The adapter holds no connections of its own, so closing depends entirely on what the
            // wrapped source does.
            exportSource.closeConnections();
        }

        @Override
        public IProtectedEntitySource<ProtectedEntity> asLegacySource() {
            // This returns the same instance given to the constructor, so anything done through it
            // acts on the source this adapter forwards to.
            return exportSource;
        }
    }

}
