/*
 * Full-export strategy. It marks the backup as full, reloads it, removes old snapshots, checks for
 * cancellation, and optionally sets up incremental tracking. Inside a guarded block it checks the
 * version, snapshots first if the source needs that, adds an initial transfer-rate entry and
 * exports everything, recording start and end times around the export. A failure in that block
 * removes the backup's artifacts before rethrowing.
 */
package eu.jaldato.pelnovo.engine.task.export.strategy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.task.ExportTaskSource;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.sql.Timestamp;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExportFull implements ExportStrategy {
    private final Logger LOGGER = LogManager.getLogger();

    private final Task task;
    private final RepositoryRegistry repositories;

    public ExportFull(Task task) {
        this.task = task;
        this.repositories = Registry.repo();
    }

    @Override
    public <T extends ProtectedEntity> List<BackupFile> export(ExportTaskSource exportSource, T protectedEntity, Backup backup, Backup parentBackup, boolean incSnapRequired) throws Exception {
        LOGGER.info("Performing full backup");
        // The type is set in the repository, then the backup is reloaded so later calls see FULL.
        // The caller's own object is not updated.
        repositories.backup().setBackupType(backup.getGuid(), BackupType.FULL);
        backup = repositories.backup().get(backup.getGuid());
        // Runs before the guarded block, so a failure here triggers no artifact cleanup.
        exportSource.removeOldSnapshots(protectedEntity, backup, false, false, false);
        // Stops before incremental setup or any export work if the task was cancelled or has
        // failed.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        // Incremental setup also sits outside the try, so its failures skip removeArtifacts.
        if (incSnapRequired) {
            exportSource.setupIncremental(protectedEntity, backup);
        }
        try {
            exportSource.checkIfVersionSupported(backup, protectedEntity);
            // Stays null when the source needs no prior snapshot, and exportFull then receives
            // null.
            ProtectedEntitySnapshot snapshot = null;
            if (exportSource.isSnapshotBeforeExportRequired()) {
                snapshot = exportSource.createSnapshot(protectedEntity, null, backup, task);
            }
            Long transferOperationStart = System.currentTimeMillis();
            // A zero-valued first entry that starts transfer-rate tracking for this task.
            repositories.task().addTaskTransferRate(task, 0L, null, 0L, new Timestamp(System.currentTimeMillis()), task.getOperationType(), true);//init entry
            List<BackupFile> exportedFiles = exportSource.exportFull(protectedEntity, backup, snapshot);
            Long transferOperationEnd = System.currentTimeMillis();
            // The recorded time covers only exportFull, not the version check or the snapshot.
            repositories.task().updateTransferTimeInfo(task.getGuid(), transferOperationStart, transferOperationEnd);
            return exportedFiles;
        } catch (Exception e) {
            // Cleans up the backup's artifacts, then rethrows the same exception unchanged.
            exportSource.removeArtifacts(backup);
            throw e;
        }
    }
}
