/*
 * Runs one backup destination sync for an OS agent task. It validates the task, restores the
 * backup's metadata databases, asks the OS server to sync into an export folder and waits for it.
 * It then compresses the resulting metadata database, records sizes and transfer rate, and saves
 * the compressed file to the backup as PRIMARY. Collaborators arrive through the constructor, and
 * create wires the production ones. Each outcome ends in finishTask with FINISHED or FAILED; an
 * exception also escapes run after being recorded.
 */
package eu.jaldato.pelnovo.engine.os.backupdestination.usecase;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateSummaryDTO;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.os.backupdestination.core.OsSyncTaskValidator;
import eu.jaldato.pelnovo.engine.os.backupdestination.infrastructure.OsAvailableMetadataDatabaseRestorer;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressorFiles;
import eu.jaldato.pelnovo.engine.os.exportfull.core.OsBackupFileFactory;
import eu.jaldato.pelnovo.engine.os.exportfull.core.OsBackupFileSummarize;
import eu.jaldato.pelnovo.engine.os.exportfull.infrastructure.OsBackupSizeUpdater;
import eu.jaldato.pelnovo.engine.os.importfull.core.OsBackupFileInitializer;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.core.OsMetadataDatabasePathResolver;
import eu.jaldato.pelnovo.engine.os.ostask.usecase.OsTaskProducer;
import eu.jaldato.pelnovo.engine.os.ostask.usecase.OsTaskProducerUseCase;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgress;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgressUpdater;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.ITask;

import io.swagger.client.model.BackupLocation;

import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequiredArgsConstructor
public class OsBackupDestinationSyncTask implements OsBackupDestinationSyncTaskUseCase, ITask {

    private static final Logger log = LoggerFactory.getLogger(OsBackupDestinationSyncTask.class);

    /**
     * The task being synced; its OS agent is overwritten during run.
     */
    private final Task task;
    private final OsTaskProducerUseCase osTaskProducer;
    private final OsCompressorFiles osCompressorFiles;
    private final OsProgress osProgressUpdater;
    private final OsSyncTaskValidator osSyncTaskValidator;
    private final OsAvailableMetadataDatabaseRestorer osAvailableMetadataDatabaseRestorer;
    private final OsMetadataDatabasePathResolver osMetadataDatabasePathResolver;
    private final OsBackupFileFactory osBackupFileFactory;
    private final OsBackupFileSummarize osBackupFileSummarize;
    private final OsBackupSizeUpdater osBackupSizeUpdater;
    private final OsBackupFileInitializer osBackupFileInitializer;

    /**
     * The progress updater is created from this task; the other helpers are built by their own
     * factories.
     */
    public static OsBackupDestinationSyncTask create(Task task) {
        var progressUpdater = OsProgressUpdater.create(task);
        var compressor = OsCompressorFiles.createProd();
        return new OsBackupDestinationSyncTask(
                task,
                OsTaskProducer.createProd(),
                compressor,
                progressUpdater,
                OsSyncTaskValidator.of(),
                OsAvailableMetadataDatabaseRestorer.of(),
                OsMetadataDatabasePathResolver.of(),
                OsBackupFileFactory.of(),
                OsBackupFileSummarize.of(),
                OsBackupSizeUpdater.createProd(),
                OsBackupFileInitializer.of()
        );
    }

    @Override
    public void run() {
        try {
            // An invalid task is finished as FAILED without startTask ever being called.
            if (!osSyncTaskValidator.isTaskValid(task)) {
                finishTask(task, TaskState.FAILED, OsSyncTaskValidator.WARNING_NO_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
                return;
            }

            startTask(task);

            // The backup is reloaded from the repository by guid, and its protected entity is
            // looked up from that stored backup rather than taken from the task.
            Backup backup = Registry.repo().backup().get(task.getBackup().getGuid());
            ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(backup.getProtectedEntity());

            String exportPath = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();

            // The cast fails with ClassCastException for non-OS entities, which the catch turns
            // into a FAILED task.
            Map<String, BackupFile> restoredDatabases = osAvailableMetadataDatabaseRestorer.restoreSeparately(task, backup, (OSProtectedEntity) protectedEntity);
            // An empty result is only logged; the sync still goes ahead.
            if (restoredDatabases.isEmpty()) {
                log.error("No backup database found for task {}", task.getGuid());
            }

            // The OS server writes into a folder named os- plus the task's protected entity guid
            // under the node's general export path; the same path is used later to find the
            // database to compress.
            var primaryOutputPathMetadata = Paths.get(exportPath, "os-" + task.getProtectedEntity().getGuid());
            var osProtectedEntity = (OSProtectedEntity) protectedEntity;
            // The protected entity must also be an OSAgent, since the task's OS agent is set to it
            // before the sync request.
            task.setOSAgent((OSAgent) osProtectedEntity);
            String osTaskGuid = osTaskProducer.backupDestinationSync(task, osProtectedEntity, primaryOutputPathMetadata);
            TaskDTO osTask = osProgressUpdater.waitAndUpdateProgress(backup, osTaskGuid);
            // A null result is only logged here; compression below still runs, and requireNonNull
            // further down then throws, failing the task.
            if (osTask == null) {
                log.error("Cannot create backup destination sync task {}", task.getGuid());
            }
            String compressFilePath = osCompressorFiles.compress(osMetadataDatabasePathResolver.getMetadataDatabasePath(primaryOutputPathMetadata, osProtectedEntity.getGuid()));

            BackupFile compressedBackupFile = osBackupFileFactory.createCompressedBackupFileFromPath(compressFilePath);

            // Throws NullPointerException when waitAndUpdateProgress returned null.
            TaskStateSummaryDTO summary = Objects.requireNonNull(osTask).getState().getSummary();
            osBackupFileSummarize.initiate(compressedBackupFile, summary);

            // The size is taken from the finished OS task object rather than from the compressed
            // file.
            osBackupSizeUpdater.updateBackupSizeForProtectedEntity(osProtectedEntity, osTask);

            //Transfer rate update for UI
            Registry.repo().task().addTaskTransferRate(task, compressedBackupFile.getSize(), 0L, true);

            //Save backup
            osBackupFileInitializer.initialize(backup, List.of(compressedBackupFile), BackupLocation.RoleTypeEnum.PRIMARY);

            finishTask(task, TaskState.FINISHED, "Backup Destination Sync task for os agent has completed");

        } catch (Exception e) {
            // Records the failure on the task, then rethrows wrapped so the caller also sees it.
            finishTask(task, TaskState.FAILED, e, "Backup Sync Task for os agent failed");
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public org.apache.logging.log4j.Logger getLogger() {
        return ITask.super.getLogger();
    }

    /**
     * These overrides only delegate to ITask's default methods.
     */
    @Override
    public void startTask(Task task) {
        ITask.super.startTask(task);
    }

    @Override
    public Task finishTask(Task task, TaskState taskState, Throwable e, String message) {
        return ITask.super.finishTask(task, taskState, e, message);
    }

    @Override
    public Task finishTask(Task task, TaskState taskState, String message) {
        return ITask.super.finishTask(task, taskState, message);
    }

    @Override
    public Task finishTask(Task task, TaskState state, String message, Long taskTimeDuration) {
        return ITask.super.finishTask(task, state, message, taskTimeDuration);
    }

    @Override
    public void clearSparsifyStatus() {
        ITask.super.clearSparsifyStatus();
    }
}
