/*
 * Implements the OS provider use case by handing each operation to a dedicated executor in the os
 * packages, building a fresh progress updater from a task for each call. The task, output path,
 * file-system-scan flag and staging cleanup are fixed at construction and shared by every
 * delegating method. The four-argument factories build the staging cleanup from the output and
 * preview paths. Download, entity deletion and failed imports clear staging afterwards, while
 * export, import and retention do not call it. Metadata database restores go through the metadata
 * database manager, and the purge variant is pinned to the primary destination role.
 */
package eu.jaldato.pelnovo.engine.os.provider.usecase;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressorFiles;
import eu.jaldato.pelnovo.engine.os.delete.infrastructure.OsDeleter;
import eu.jaldato.pelnovo.engine.os.download.infrastructure.OsDownloader;
import eu.jaldato.pelnovo.engine.os.exportfull.infrastructure.OsFullExporter;
import eu.jaldato.pelnovo.engine.os.file.restore.usecase.OsRestoreFileExecutor;
import eu.jaldato.pelnovo.engine.os.file.staging.core.StagingCleanup;
import eu.jaldato.pelnovo.engine.os.file.store.usecase.OsStoreFileExecutor;
import eu.jaldato.pelnovo.engine.os.importfull.infrastructure.OsFullImporter;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase.OsMetadataDatabaseManager;
import eu.jaldato.pelnovo.engine.os.ostask.core.OsTaskRuleBackupDestinationProvider;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgress;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgressUpdater;
import eu.jaldato.pelnovo.engine.os.retention.infrastructure.OsRetentionExecutor;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import io.swagger.client.model.BackupLocation;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.NotImplementedException;

public class OsNewProvider implements OsProviderUseCase {

    /**
     * Task used for progress reporting and destination lookup by the methods that take no task
     * argument; methods that receive a task parameter use that one instead.
     */
    private Task task;
    /**
     * Working directory given to the exporter, importer, downloader, deleter and retention
     * executor; the factories also hand it to the staging cleanup.
     */
    private Path outputPath;
    /**
     * Read only by the full importer.
     */
    private boolean isFileSystemScanAllowed;
    /**
     * Clears the output and preview staging paths; it is called in finally blocks, so it runs
     * after both success and failure.
     */
    private StagingCleanup stagingCleanup;

    /**
     * Leaves task, outputPath and stagingCleanup null, so any method that reads them needs an
     * instance from the four-argument factories instead.
     */
    public static OsNewProvider createProd() {

        return new OsNewProvider();
    }

    /**
     * Builds a provider whose staging cleanup covers both outputPath and previewPath; previewPath
     * is not kept anywhere else.
     */
    public static OsNewProvider createProd(final Task task,
                                    final Path outputPath,
                                    final Path previewPath,
                                    final boolean isFileSystemScanAllowed) {

        return new OsNewProvider(
                task,
                outputPath,
                isFileSystemScanAllowed,
                StagingCleanup.of(outputPath, previewPath)
        );
    }

    public static OsNewProvider createTest(final Task task,
                                           final Path outputPath,
                                           final Path previewPath,
                                           final boolean isFileSystemScanAllowed) {

        return new OsNewProvider(
                task,
                outputPath,
                isFileSystemScanAllowed,
                StagingCleanup.of(outputPath, previewPath)
        );
    }

    @Override
    public List<BackupFile> exportFull(OSProtectedEntity protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {

        // Each call gets its own progress updater, bound to the stored task.
        OsProgress osProgressUpdater = OsProgressUpdater.create(task);

        return OsFullExporter.createProd(osProgressUpdater).perform(
                task,
                protectedEntity,
                backup,
                outputPath);
    }

    @Override
    public InstanceScopedInventory importFull(OSProtectedEntity protectedEntity, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws Exception {

        OsProgress osProgressUpdater = OsProgressUpdater.create(task);

        OsFullImporter.createProd(osProgressUpdater).perform(
                task,
                protectedEntity,
                backup,
                outputPath,
                isFileSystemScanAllowed);

        // Returns the empty inventory whatever the importer did.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public String createDownload() {

        // Any failure while building the updater or running the downloader is rethrown wrapped in
        // ExternalAPIException, which is unchecked, since this method declares no checked
        // exceptions.
        try {

            OsProgress osProgressUpdater = OsProgressUpdater.create(task);

            return OsDownloader.createProd(osProgressUpdater).perform(
                    task,
                    outputPath);
        } catch (Exception e) {

            throw new ExternalAPIException(e);
        } finally {

            // Staging is cleared after the download, whether it returned a path or failed.
            stagingCleanup.cleanup();
        }
    }

    @Override
    public void onImportFailed() {

        // Clears the staging paths after a failed import.
        stagingCleanup.cleanup();
    }

    @Override
    public void onEntityBeingDeleted(OSProtectedEntity protectedEntity, Task task) throws Exception {

        // Uses the task argument, not the stored one, for both progress and the deleter. Staging
        // is cleared even when deletion throws, and the exception still propagates.
        try {

            OsProgress osProgressUpdater = OsProgressUpdater.create(task);

            OsDeleter.createProd(osProgressUpdater).perform(
                    task,
                    protectedEntity,
                    outputPath);
        } finally {

            stagingCleanup.cleanup();
        }
    }

    @Override
    public void processRetention(OSProtectedEntity osProtectedEntity, List<BackupFile> backupFiles) {

        OsProgress osProgressUpdater = OsProgressUpdater.create(task);

        // Retention runs against the stored task and outputPath, with the backup files supplied by
        // the caller.
        OsRetentionExecutor.create(osProgressUpdater).perform(
                task,
                osProtectedEntity,
                backupFiles,
                outputPath);
    }

    @Override
    public void deleteFile(Task task, List<DeleteFilesObject> deleteFilesObjects) {

        // Progress is tracked on the task argument, and per-file deletion does not involve
        // outputPath.
        OsProgress osProgressUpdater = OsProgressUpdater.create(task);

        OsDeleter.createProd(osProgressUpdater).performDeleteFile(
                task,
                deleteFilesObjects);
    }

    @Override
    public void restoreFile(Task task, List<MetadataDTO> metadataList, Map<String, Integer> objectGuidWithVersion) {

        // Delegates entirely; neither outputPath nor staging cleanup is used.
        OsRestoreFileExecutor.createProd().restoreFile(
                task,
                metadataList,
                objectGuidWithVersion);
    }

    @Override
    public List<StoreFilesResultObjectMetadataDTO> storeFiles(Task task, List<StoreFilesObjectMetadataDTO> objects) {

        // Returns the executor's per-object results unchanged.
        return OsStoreFileExecutor.createProd().storeFiles(
                task,
                objects);
    }

    @Override
    public TaskDTO waitAndUpdateProgress(Backup backup, String taskGuid) {

        throw new NotImplementedException();
    }

    @Override
    public String compress(Path sourceFilePath) {

        throw new NotImplementedException();
    }

    @Override
    public void decompress(Path sourceFilePath) {

        throw new NotImplementedException();
    }

    @Override
    public Map<String, BackupFile> restoreDatabase(ProtectedEntity protectedEntity, OSAgent osAgent, boolean isPreview) throws Exception {

        OsCompressorFiles osCompressorFiles = OsCompressorFiles.createProd();

        // The role type comes from the backup destination rule resolved from the stored task, so
        // this needs a provider that was built with a task.
        RuleBackupDestination ruleBackupDestination = OsTaskRuleBackupDestinationProvider.createProd().getFromTask(task);

        // Returns the manager's map of restored files as is; unlike the purge variant, an empty
        // map is not treated as an error here.
        return OsMetadataDatabaseManager.createProd(osCompressorFiles).restoreDatabase(
                protectedEntity,
                ruleBackupDestination.getRoleType(),
                osAgent,
                isPreview);
    }

    @Override
    public Map<String, BackupFile> restoreDatabaseForPurge(OSProtectedEntity protectedEntity, OSAgent osAgent) throws Exception {

        // Always restores from the primary destination role and never as a preview, whatever the
        // stored task holds.
        Map<String, BackupFile> restoredMap = OsMetadataDatabaseManager.createProd(OsCompressorFiles.createProd()).restoreDatabase(
                protectedEntity,
                BackupLocation.RoleTypeEnum.PRIMARY,
                osAgent,
                false);

        // An empty map means no database was restored, so the purge cannot go on and fails here.
        if (restoredMap.isEmpty()) {

            throw new ExternalAPIException("OS purge task failed. There is no databases to restore.");
        }

        return restoredMap;
    }

    public OsNewProvider() {
    }

    /**
     * Stores the collaborators shared by every delegating method; none of them is checked for
     * null.
     */
    public OsNewProvider(Task task,
                         Path outputPath,
                         boolean isFileSystemScanAllowed,
                         StagingCleanup stagingCleanup) {

        this.task = task;
        this.outputPath = outputPath;
        this.isFileSystemScanAllowed = isFileSystemScanAllowed;
        this.stagingCleanup = stagingCleanup;
    }
}
