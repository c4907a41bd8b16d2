/*
 * Drives OS-agent backup, restore, download, retention and delete jobs by sending task requests to
 * the OS server and following them. It also stores, restores and deletes individual staged objects
 * through backup providers. Most job methods share one order: restoreDatabase brings back the
 * metadata databases, and createTask builds and submits a request for this instance's task and
 * agent. waitAndUpdateProgress then follows the server task, and its summary feeds the backup,
 * restore-job and protected-entity size records. Metadata databases are kept gzip-compressed on
 * disk, and compress/decompress convert them around server tasks, while cleanStaging removes the
 * outputPath and previewPath directories.
 */
package eu.jaldato.pelnovo.engine.os.provider.legacy;

import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.osserver.client.model.ProtectedEntityType;
import eu.jaldato.osserver.client.model.RestoreMode;
import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskOptionsDTO;
import eu.jaldato.osserver.client.model.TaskStateSummaryDTO;
import eu.jaldato.osserver.client.model.TaskStateType;
import eu.jaldato.osserver.client.model.TaskType;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OSAgentSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.OSType;
import eu.jaldato.pelnovo.engine.api.enums.OSVariant;
import eu.jaldato.pelnovo.engine.api.enums.StorePathVariant;
import eu.jaldato.pelnovo.engine.api.mapper.policy.OSBackupPolicyMapper;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.AbstractCompressor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.CompressorFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressor;
import eu.jaldato.pelnovo.engine.os.compress.legacy.OsLegacyCompressorFiles;
import eu.jaldato.pelnovo.engine.os.exportfull.core.OsTaskOptionsVerifier;
import eu.jaldato.pelnovo.engine.os.file.compression.OsCompressionTypeResolver;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.legacy.OsLegacyMetadataDatabase;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgress;
import eu.jaldato.pelnovo.engine.os.progress.legacy.OsLegacyProgressUpdater;
import eu.jaldato.pelnovo.engine.os.provider.core.CloudStoreCommandVersion;
import eu.jaldato.pelnovo.engine.os.provider.usecase.OsProviderUseCase;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.DeleteTaskException;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.MountUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.OSTaskOptions;
import io.swagger.client.model.ProtectedEntityBackupSizeRequest;
import io.swagger.client.model.UpdateDownloadRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.factory.Mappers;

/**
 * Instances are built only through the createProd factories. Lombok's all-args constructor takes
 * the non-static fields in declaration order: task, logger, outputPath, osAgent, mapper,
 * previewPath, progress updater, compressor, scan flag, factory. That is the order
 * createProd(Task, ...) passes them in.
 */
@AllArgsConstructor
public class OsLegacyProvider implements OsProviderUseCase {
    /**
     * Static access point to all repositories; methods go through it for node configuration, OS
     * server tasks, backups, backup files and protected entities.
     */
    private static final RepositoryRegistry repository = Registry.repo();
    /**
     * Suffix appended by compress, and stripped by cutCompressedFileExtension and
     * addRestoredDatabases, which remove exactly its three characters without checking that the
     * path ends with it.
     */
    private static final String COMPRESSED_FILE_EXT = ".gz";
    /**
     * Both compress and decompress build their compressor from this type, so a file written by one
     * is readable by the other.
     */
    private static final CompressionType COMPRESSION_TYPE = CompressionType.GZIP;
    /**
     * Name of the sibling directory that decompress extracts into before moving the result beside
     * the source; it is deleted afterwards, so it must hold nothing else.
     */
    private static final String UNCOMPRESSED_DATABASE_TEMP_DIR = "temp-os-metadata";
    protected static final String OS_DOWNLOAD_DIRECTORY_NAME = "os-download";
    protected static final String OS_DOWNLOAD_FILE_NAME = "OS_DOWNLOAD.zip";
    /**
     * The job this provider serves. createTask copies its GUID and OS task options into each
     * request, and setForceFullIfNecessary may change those options in place before a backup
     * request is built.
     */
    private Task task;
    private final Logger logger;
    /**
     * Staging directory sent to the OS server as the task staging path. exportFull and
     * createDownload read the server's output from here, and cleanStaging deletes it.
     */
    private Path outputPath;
    private final OSAgent osAgent;
    /**
     * Turns the stored OS backup policy into the policy DTO carried by each CreateTaskRequest.
     */
    private OSBackupPolicyMapper OS_BACKUP_POLICY_MAPPER;
    /**
     * Deleted together with outputPath by cleanStaging; no other method reads it.
     */
    private Path previewPath;
    /**
     * Progress updater bound to the same task; waitAndUpdateProgress only delegates to it.
     */
    private OsProgress legacyProgressUpdater;
    /**
     * Used by processRetention to unpack backup files before the retention task; packing them back
     * goes through this class's own compress.
     */
    private OsCompressor legacyOsCompressor;
    /**
     * When false, importFull skips building file-system records from the registered backup files.
     */
    private boolean isFileSystemScanAllowed;
    private final BackupProviderFactory backupProviderFactory;

    /**
     * Leaves task, outputPath, osAgent, mapper, previewPath, progress updater and compressor null.
     * This instance therefore suits only methods that take their Task as an argument or read none
     * of those fields, such as storeFiles, restoreFile and deleteFile; createTask and the job
     * methods read them.
     */
    private OsLegacyProvider(BackupProviderFactory backupProviderFactory, Logger logger) {
        this.backupProviderFactory = backupProviderFactory;
        this.osAgent = null;
        this.logger = logger;
    }

    /**
     * Builds the light instance with the backup provider factory chosen by the router's toggle.
     */
    public static OsLegacyProvider createProd() {
        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        return new OsLegacyProvider(backupProviderFactory, LogManager.getLogger());
    }

    /**
     * Builds a full job instance: the progress updater is bound to the given task, and the OS
     * agent is taken from the task. previewPath must be a valid path string, because Path.of is
     * applied to it here.
     */
    public static OsLegacyProvider createProd(Task task,
                                               Path outputPath,
                                               String previewPath,
                                               boolean isFileSystemScanAllowed) {
        OsProgress legacyProgressUpdater = OsLegacyProgressUpdater.createProd(task);
        OsCompressor legacyOsCompressor = OsLegacyCompressorFiles.createProd();
        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        return new OsLegacyProvider(task, LogManager.getLogger(), outputPath, task.getOSAgent(), Mappers.getMapper(OSBackupPolicyMapper.class), Path.of(previewPath), legacyProgressUpdater, legacyOsCompressor, isFileSystemScanAllowed, backupProviderFactory);
    }

    /**
     * Builds and submits one OS server task request and returns the GUID the repository gives the
     * created task. BACKUP copies only the force-full flag. RESTORE and DOWNLOAD copy the include
     * list and point in time, and RESTORE also copies mode, path, deleted flag and original-path
     * flag. Missing OSTaskOptions, and the RETENTION and DELETE types, leave the options object
     * empty.
     */
    public String createTask(TaskType taskType, OSProtectedEntity osProtectedEntity, Backup backup) {
        CreateTaskRequest ctr = new CreateTaskRequest();

        ctr.setTaskType(taskType);
        ctr.setStagingPath(outputPath.toString());
        ctr.setSbrTaskGuid(task.getGuid());
        ctr.setAgentGuid(osAgent.getGuid());
        // The entity's type is mapped to the server enum by constant name, so both enums must
        // share names for every type used, or valueOf throws IllegalArgumentException.
        ctr.setProtectedEntityType(ProtectedEntityType.valueOf(osProtectedEntity.getType().name()));
        ctr.setProtectedEntityGuid(osProtectedEntity.getGuid());
        // Every request carries the node's current minimum free space for export, read at call
        // time.
        ctr.setMinFreeSpaceForExport(repository.node().getConfig().getGeneralSettings().getMinFreeSpaceForExport());
        TaskOptionsDTO to = new TaskOptionsDTO();
        if (taskType == TaskType.BACKUP) {
            OSTaskOptions oto = task.getOsTaskOptions();
            if (oto != null) {
                to.setForceFullBackup(oto.isForceFullBackup());
            }
        } else if (taskType == TaskType.RESTORE || taskType == TaskType.DOWNLOAD) {
            OSTaskOptions oto = task.getOsTaskOptions();
            if (oto != null) {
                to.setIncludeInRestore(oto.getIncludeInRestore());

                // Point in time travels as epoch milliseconds; a missing value stays null rather
                // than becoming zero.
                to.setPointInTime(oto.getPointInTime() != null ? oto.getPointInTime().toInstant().toEpochMilli() : null);

                if (taskType == TaskType.RESTORE) {
                    // Assumes a restore mode is set whenever RESTORE options exist; it is mapped
                    // between enums by constant name.
                    to.setRestoreMode(RestoreMode.valueOf(oto.getRestoreMode().name()));
                    to.setRestorePath(oto.getRestorePath());
                    to.setDeleted(oto.isDeleted());
                    to.setRestoreWithOriginalPath(oto.isRestoreWithOriginalPath());
                    // A non-blank destination agent redirects the restore to another agent; a
                    // blank or null value keeps the agent set above.
                    if (oto.getDestinationAgentGuid() != null && !oto.getDestinationAgentGuid().isBlank()) {
                        ctr.setAgentGuid(oto.getDestinationAgentGuid());
                    }
                }
            }
        }
        ctr.setTaskOptions(to);
        // Entities without a backup policy get no destination, encryption variant or policy in the
        // request.
        if (osProtectedEntity.getOsBackupPolicy() != null) {
            IBackupProvider backupProvider = backupProviderFactory.getActualInstance(task.getBackupDestination().getGuid());
            // The encryption variant is 0 when the destination has encryption disabled, otherwise
            // the provider's own variant; the same rule is used wherever backup files get an
            // encryption value in this class.
            ctr.setBackupDestinationEncryptionVariant(backupProvider.getBackupDestination().isEncryptionEnabled() ? backupProvider.getEncryptionVariant() : 0);
            ctr.setBackupDestinationGuid(backupProvider.getBackupDestination().getGuid());
            // The policy is reloaded from the repository by GUID, so the request carries the
            // stored version rather than the copy held on the entity.
            OSBackupPolicy obp = repository.os().backupPolicy().get(osProtectedEntity.getOsBackupPolicy().getGuid());
            ctr.setBackupPolicy(OS_BACKUP_POLICY_MAPPER.toBackupPolicyDTO(obp, obp.getOsType()));
            // On desktop agents, every include and exclude range of every rule is switched to
            // leave mounted file systems out.
            if (osAgent.getOsVariant() == OSVariant.DESKTOP) {
                ctr.getBackupPolicy().getRules().forEach(rule -> {
                    rule.getExcludes().forEach(range -> range.setIncludeMountedFileSystems(false));
                    rule.getIncludes().forEach(range -> range.setIncludeMountedFileSystems(false));
                });

                // The warning is recorded only when a backup is passed, which only exportFull
                // does, and never for macOS desktops.
                if (backup != null && osAgent.getOsType() != OSType.MACOS) {
                    repository.backup().addWarnings(backup.getGuid(), List.of("Mounted file systems are not protected on desktops."));
                }
            }
        }

        // Must run after setTaskOptions, since it writes into the options object already attached
        // to the request.
        setOsAgentStagingPath(ctr);
        return repository.os().task().createTask(ctr);
    }

    /**
     * Picks the agent-side staging path from the node's OS agent settings by the osAgent field's
     * OS type, not by any restore destination agent. Any type other than Windows, Linux or macOS
     * raises IllegalStateException.
     */
    private void setOsAgentStagingPath(CreateTaskRequest ctr) {
        OSAgentSettings osAgentSettings = repository.node().getConfig().getOsAgentSettings();
        switch (osAgent.getOsType()) {
            case WINDOWS -> ctr.getTaskOptions().setOsAgentStagingPath(osAgentSettings.getStagingPathForWindows());
            case LINUX -> ctr.getTaskOptions().setOsAgentStagingPath(osAgentSettings.getStagingPathForLinux());
            case MACOS -> ctr.getTaskOptions().setOsAgentStagingPath(osAgentSettings.getStagingPathForMac());
            default -> throw new IllegalStateException(String.format("Unknown OSAgent type: %s", osAgent.getOsType()));
        }
    }

    /**
     * Produces a download archive for the mounted backup and returns its absolute path. The
     * download record moves to INPROGRESS, then SUCCESS; any exception sets FAILED and is rethrown
     * wrapped in ExternalAPIException. For example, general mount path /mnt and mounted backup
     * GUID b1 give /mnt/os-download/b1/OS_DOWNLOAD.zip. Staging is cleaned in every case.
     */
    @Override
    public String createDownload() {
        try {
            repository.os().download().update(task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.INPROGRESS);

            File destinationDirectory = Paths.get(repository.node().getConfig().getGeneralSettings().getGeneralMountPath(),
                    OS_DOWNLOAD_DIRECTORY_NAME,
                    task.getMountedBackup().getGuid()
            ).toFile();

            FileUtil.createDirectory(destinationDirectory);

            OSProtectedEntity protectedEntity = (OSProtectedEntity) repository.protectedEntity().get(task.getProtectedEntity());

            // The metadata databases are restored into staging before the DOWNLOAD task is
            // created.
            restoreDatabase(protectedEntity, task.getOSAgent(), false);

            // No backup is passed, so no desktop warning is recorded for downloads.
            String osTaskGuid = createTask(TaskType.DOWNLOAD, protectedEntity, null);

            TaskDTO downloadTask = waitAndUpdateProgress(null, osTaskGuid);

            checkDownloadTaskState(downloadTask);

            // The archive is looked up in the staging directory under the server task's GUID with
            // a .zip suffix.
            File sourceFile = outputPath.resolve(downloadTask.getGuid() + ".zip").toFile();

            if (!sourceFile.exists()) {
                throw new ExternalAPIException("OS download file " + sourceFile.getAbsolutePath() + " was not found");
            }

            File destinationFile = destinationDirectory.toPath().resolve(OS_DOWNLOAD_FILE_NAME).toFile();

            // Moved out of staging before the finally block runs cleanStaging, which deletes the
            // whole output directory.
            FileUtils.moveFile(sourceFile, destinationFile);


            // Set restore job size for VP
            if (task.getRestoreJob() != null) {
                // The restore job size is the archive's byte length on disk.
                repository.restoreJob().updateRestoreJobSize(task.getRestoreJob().getGuid(), destinationFile.length());
            }

            repository.os().download().update(task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.SUCCESS);

            return destinationFile.getAbsolutePath();
        } catch (Exception e) {
            // Also reached when the SUCCESS update itself throws, so the record then ends as
            // FAILED.
            repository.os().download().update(task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.FAILED);

            throw new ExternalAPIException(e);
        } finally {
            cleanStaging();
        }
    }

    /**
     * Deletes both staging trees quietly; deleteQuietly ignores missing directories and delete
     * errors.
     */
    public void cleanStaging() {
        FileUtils.deleteQuietly(outputPath.toFile());
        FileUtils.deleteQuietly(previewPath.toFile());
    }

    /**
     * Runs a RETENTION task over the entity's metadata database files. Each file is unpacked
     * first, and the finally block packs every file back and stores its new size even when the
     * task fails. The protected-entity size update runs only when the task finished without
     * throwing.
     */
    @Override
    public void processRetention(OSProtectedEntity osProtectedEntity, List<BackupFile> backupFiles) {
        backupFiles.forEach(bf -> legacyOsCompressor.decompress(Path.of(bf.getPath())));

        TaskDTO osTask;
        try {
            String osTaskGuid = createTask(TaskType.RETENTION, osProtectedEntity, null);
            osTask = waitAndUpdateProgress(null, osTaskGuid);
        } finally {
            backupFiles.forEach(bf -> {
                // Each stored path ends in .gz; stripping it gives the unpacked database, which
                // compress turns back into the same .gz path. For example, /s/db.gz becomes /s/db,
                // and compress writes /s/db.gz again.
                compress(Path.of(cutCompressedFileExtension(bf.getPath())));
                updateBackupFileSize(bf);
            });
        }

        updateBackupSizeForProtectedEntity(osProtectedEntity, osTask);
    }

    /**
     * Stores the on-disk size of the file at the record's path, which after recompression is the
     * new .gz file.
     */
    private void updateBackupFileSize(BackupFile backupFile) {
        File file = new File(backupFile.getPath());
        long fileSize = FileUtils.sizeOf(file);
        backupFile.setSize(fileSize);
        repository.backupFile().update(backupFile);
    }

    /**
     * Only CANCELLED and FAILED stop the download; every other state passes, and the caller then
     * checks that the archive file exists.
     */
    private void checkDownloadTaskState(TaskDTO taskDTO) {
        if (TaskStateType.CANCELLED.equals(taskDTO.getState().getType())) {
            throw new ExternalAPIException("OS download task in OSServer was cancelled");
        }
        if (TaskStateType.FAILED.equals(taskDTO.getState().getType())) {
            throw new ExternalAPIException("OS download task in OSServer has failed");
        }
    }

    /**
     * Backs up the entity through a BACKUP task and returns one backup file: the compressed
     * metadata database found in staging. Previous databases are restored first only when the task
     * options are restorable; otherwise they are not brought back. For example, staging /st and
     * entity e1 give /st/db/e1/metadata.db, stored as /st/db/e1/metadata.db.gz.
     */
    @Override
    public List<BackupFile> exportFull(OSProtectedEntity protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        if (!OsTaskOptionsVerifier.of().isRestorable(task.getOsTaskOptions())) {
            logger.info("OS metadata databases discarded.");
        } else {
            restoreDatabase(protectedEntity, task.getOSAgent(), false);
        }
        // Must run before createTask, which copies the force-full flag from the task options into
        // the request.
        setForceFullIfNecessary(protectedEntity, backup);

        String osTaskGuid = createTask(TaskType.BACKUP, protectedEntity, backup);

        TaskDTO osTask = waitAndUpdateProgress(backup, osTaskGuid);

        Path backupFilePath = outputPath.resolve(Path.of("db", protectedEntity.getGuid(), "metadata.db"));

        String compressedFilePath = compress(backupFilePath);

        BackupFile backupFile = new BackupFile(compressedFilePath, BackupFileFormat.OS_DATABASE, compressedFilePath);
        // The backup time is the moment of export on this node.
        backupFile.setBackupTime(OffsetDateTime.now());
        // Summary figures come from the finished server task; a null summary yields zeros.
        setBackupSummary(backupFile, osTask.getState().getSummary());

        updateBackupSizeForProtectedEntity(protectedEntity, osTask);
        return List.of(backupFile);
    }

    /**
     * Copies the server task summary into the effective figures. Processed directories is the sum
     * of successful and failed ones; for example, 10 successful and 2 failed give 12. Skipped
     * objects is always 0, and every figure is 0 when there is no summary.
     */
    private void setBackupSummary(BackupFile backupFile, TaskStateSummaryDTO summaryDTO) {
        if (summaryDTO != null) {
            backupFile.setEffectiveBackupSize(summaryDTO.getSuccessfulSize());
            backupFile.setEffectiveSuccessfulObjects(summaryDTO.getSuccessfulFiles());
            backupFile.setEffectiveFailedObjects(summaryDTO.getFailedFiles());
            backupFile.setEffectiveSkippedObjects(0L);
            backupFile.setEffectiveTotalDirectories(summaryDTO.getTotalDirectories());
            backupFile.setEffectiveProcessedDirectories(summaryDTO.getSuccessfulDirectories() + summaryDTO.getFailedDirectories());
        } else {
            backupFile.setEffectiveBackupSize(0L);
            backupFile.setEffectiveSuccessfulObjects(0L);
            backupFile.setEffectiveTotalDirectories(0L);
            backupFile.setEffectiveFailedObjects(0L);
            backupFile.setEffectiveProcessedDirectories(0L);
            backupFile.setEffectiveSkippedObjects(0L);
        }
    }

    @Override
    public void onImportFailed() {
        cleanStaging();
    }

    /**
     * Imports a backup by restoring its metadata databases, running a RESTORE task and registering
     * the databases as new files of the given backup. It fails when no database comes back or the
     * server task is null. The restore job size is the task's successful size, or 0 without a
     * summary, and the task must carry a restore job. Always returns an empty inventory;
     * properties, restoredFiles and progressMonitor are not read.
     */
    @Override
    public InstanceScopedInventory importFull(OSProtectedEntity protectedEntity, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws Exception {
        Map<String, BackupFile> restoredMap = restoreDatabase(protectedEntity, task.getOSAgent(), false);

        if (restoredMap.isEmpty()) {
            throw new ExternalAPIException("OS import task failed. There is no databases to restore.");
        }

        String osTaskGuid = createTask(TaskType.RESTORE, protectedEntity, null);

        TaskDTO osTask = waitAndUpdateProgress(backup, osTaskGuid);
        if (osTask == null) {
            throw new ExternalAPIException("OS import task generation failed");
        }

        long restoreSize = osTask.getState().getSummary() != null ? osTask.getState().getSummary().getSuccessfulSize() : 0;
        repository.restoreJob().updateRestoreJobSize(task.getRestoreJob().getGuid(), restoreSize);
        List<BackupFile> backupFiles = new ArrayList<>();

        // Each restored database becomes a new file record for the given backup, keeping the
        // original file's backup time.
        addRestoredDatabases(restoredMap, backupFiles);
        initializeBackupFiles(backupFiles, backup);

        return InstanceScopedInventory.EMPTY;
    }

    /**
     * Keys of the restored map are paths of .gz files. The unpacked database at each key minus .gz
     * is packed again and turned into a new OS_DATABASE file. For example, key
     * /st/db/e1/metadata.db.gz packs /st/db/e1/metadata.db, and that unpacked file must exist or
     * compress fails.
     */
    private void addRestoredDatabases(Map<String, BackupFile> restoredMap, List<BackupFile> backupFiles) {
        restoredMap.forEach((path, oldBackupFile) -> {
            Path backupFilePath = Path.of(path.substring(0, path.length() - COMPRESSED_FILE_EXT.length()));
            String compressedFilePath = compress(backupFilePath);

            BackupFile backupFile = new BackupFile(compressedFilePath, BackupFileFormat.OS_DATABASE, compressedFilePath);

            backupFile.setBackupTime(oldBackupFile.getBackupTime());

            backupFiles.add(backupFile);
        });
    }

    /**
     * Registers each file against the backup, sums their sizes into the backup size and sets the
     * file count to the list length; snapshot time becomes now. For example, two files of 100 and
     * 250 bytes give size 350 and count 2. File systems are built only when scanning is allowed,
     * and the backup is saved last.
     */
    private void initializeBackupFiles(List<BackupFile> files, Backup backup) throws IOException {
        long totalSize = 0;

        List<BackupFile> initializedFiles = new ArrayList<>();

        for (BackupFile backupFile : files) {
            totalSize += prepareBackupFile(backup, initializedFiles, backupFile);
        }
        backup.setSize(totalSize);
        backup.setFileCount((long) files.size());
        backup.setSnapshotTime(OffsetDateTime.now());
        // Uses the records returned by the repository on creation, not the input objects.
        prepareFileSystems(backup, initializedFiles);
        repository.backup().update(backup);
    }

    private void prepareFileSystems(Backup backup, List<BackupFile> initializedFiles) throws IOException {
        if (isFileSystemScanAllowed) {
            ProtectedEntityUtil.collectAndCreateFileSystems(backup, initializedFiles);
        }
    }

    /**
     * Links the file to the backup, takes its size from disk when the file exists and otherwise
     * keeps the size already set, and applies the encryption rule of the backup's first location
     * destination. It adds the created record to initializedFiles and returns the size used for
     * the backup total. The backup needs at least one location.
     */
    private long prepareBackupFile(Backup backup, List<BackupFile> initializedFiles, BackupFile backupFile) {
        backupFile.setBackup(backup.getNameAndGuid());

        File file = new File(backupFile.getPath());
        long fileSize;
        if (file.exists()) {
            fileSize = file.length();
            backupFile.setSize(fileSize);
        } else {
            fileSize = backupFile.getSize();
        }

        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(backup.getBackupLocations().get(0).getBackupDestination().getGuid());
        backupFile.setEncryption(backupProvider.getBackupDestination().isEncryptionEnabled() ? backupProvider.getEncryptionVariant() : 0);
        initializedFiles.add(repository.backupFile().create(backupFile, backupProvider));

        return fileSize;
    }

    /**
     * Delegates to the progress updater created for this task; the returned TaskDTO is where
     * callers read state and summary.
     */
    @Override
    public TaskDTO waitAndUpdateProgress(Backup backup, String taskGuid) {
        return legacyProgressUpdater.waitAndUpdateProgress(backup, taskGuid);
    }

    /**
     * Runs a DELETE task for an entity being removed. Databases are restored with the passed
     * task's agent, but createTask still builds the request from this instance's task and agent.
     * Staging is cleaned whether or not the task succeeds.
     */
    @Override
    public void onEntityBeingDeleted(OSProtectedEntity protectedEntity, Task task) throws Exception {
        try {
            restoreDatabase(protectedEntity, task.getOSAgent(), false);
            String osTaskGuid = createTask(TaskType.DELETE, protectedEntity, null);
            TaskDTO osTask = waitAndUpdateProgress(null, osTaskGuid);

            updateBackupSizeForProtectedEntity(protectedEntity, osTask);
        } finally {
            cleanStaging();
        }
    }

    /**
     * Sends the per-destination sizes reported by a task to the protected entity; nothing is sent
     * when no total size is reported. Each entry's role comes from a destination-to-role map built
     * from one rule of the entity's policy, picked with findAny. toMap throws on a duplicate
     * destination, and orElseThrow throws for a policy without rules. Roles are converted between
     * enums by constant name.
     */
    private void updateBackupSizeForProtectedEntity(OSProtectedEntity protectedEntity, TaskDTO osTask) {
        if (osTask.getState().getTotalBackupSize() != null) {
            OSBackupPolicy obp = repository.os().backupPolicy().get(protectedEntity.getOsBackupPolicy().getGuid());
            Map<String, io.swagger.client.model.BackupLocation.RoleTypeEnum> bdMap = obp.getRules().stream().findAny().orElseThrow().getRuleBackupDestinations().stream()
                    .collect(Collectors.toMap(rbd -> rbd.getBackupDestination().getGuid(), RuleBackupDestination::getRoleType));
            List<ProtectedEntityBackupSizeRequest> body = osTask.getState().getTotalBackupSize().stream().map(bs -> {
                ProtectedEntityBackupSizeRequest req = new ProtectedEntityBackupSizeRequest();
                req.setBackupDestinationGuid(bs.getBackupDestinationGuid());
                req.setStoredBytes(bs.getStoredBytes());
                req.setFrontendBytes(bs.getFrontendBytes());
                req.setRoleType(ProtectedEntityBackupSizeRequest.RoleTypeEnum.fromValue(bdMap.get(bs.getBackupDestinationGuid()).name()));
                return req;
            }).collect(Collectors.toList());

            repository.protectedEntity().updateBackupSize(protectedEntity.getGuid(), body);
        }
    }

    /**
     * Returns "cloud" for cloud entity types and "os" otherwise; used in staging paths and as the
     * prefix of backup and file GUIDs.
     */
    private static String stagingPathPrefix(Task task) {
        return task.getProtectedEntity().getType().isCloud() ? "cloud" : "os";
    }

    /**
     * For example, export path /exp, prefix os and entity p1 give /exp/os-p1.
     */
    private static String stagingPath(ProtectedEntity pe, String pathPrefix) {
        String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        return exportPath + File.separator + pathPrefix + "-" + pe.getGuid();
    }

    /**
     * Same layout as the other overload but with a caller-supplied export path, so restoreFile
     * reads the setting once.
     */
    private static String stagingPath(ProtectedEntity pe, String pathPrefix, String exportPath) {
        return exportPath + File.separator + pathPrefix + "-" + pe.getGuid();
    }

    /**
     * Splits the PO GUID into three two-character directories and the rest, then appends the POV
     * GUID. For example, staging /s, PO abcdef99 and POV v1 give /s/ab/cd/ef/99/v1. The PO GUID
     * needs at least six characters, or substring throws.
     */
    private static String stagingObjectPathPO_POV(String stagingPath, String poGuid, String povGuid) {
        return String.join(File.separator,
                stagingPath,
                poGuid.substring(0, 2),
                poGuid.substring(2, 4),
                poGuid.substring(4, 6),
                poGuid.substring(6),
                povGuid);
    }

    /**
     * PO layout: the first three characters, then the rest, so abcdef99 under /s gives
     * /s/abc/def99.
     */
    private static String stagingObjectPathPO(String stagingPath, String poGuid) {
        return String.join(File.separator,
                stagingPath,
                poGuid.substring(0, 3),
                poGuid.substring(3));
    }

    /**
     * Same split as PO_POV without the POV segment: abcdef99 under /s gives /s/ab/cd/ef/99.
     */
    private static String stagingObjectPathPOD_LONG(String stagingPath, String podGuid) {
        return String.join(File.separator,
                stagingPath,
                podGuid.substring(0, 2),
                podGuid.substring(2, 4),
                podGuid.substring(4, 6),
                podGuid.substring(6));
    }

    /**
     * POD layout: three characters, then the rest, as in the PO layout but keyed by the POD GUID.
     */
    private static String stagingObjectPathPOD(String stagingPath, String podGuid) {
        return String.join(File.separator,
                stagingPath,
                podGuid.substring(0, 3),
                podGuid.substring(3));
    }

    /**
     * Chooses the layout from the metadata alone: a POD GUID selects POD, otherwise PO_POV. The
     * store path variant is not consulted.
     */
    private static String stagingObjectPath(String stagingPath, StoreFilesObjectMetadataDTO fileMetadata) {
        if (fileMetadata.getPodGuid() != null)
            return stagingObjectPathPOD(stagingPath, fileMetadata.getPodGuid());
        else
            return stagingObjectPathPO_POV(stagingPath, fileMetadata.getPoGuid(), fileMetadata.getPovGuid());
    }

    /**
     * For PO_POV objects with no cloud version or the legacy version, returns a path built from
     * the object GUID alone, with an empty root and an empty last segment; abcdef99 gives
     * /ab/cd/ef/99/ with a slash separator. Every other case uses the variant layout under
     * stagingPath.
     */
    private static String stagingObjectPathByCloudVersion(String stagingPath, Integer cloudVersion, MetadataDTO object) {
        if (object.getStorePathVariant() == StorePathVariant.PO_POV && (cloudVersion == null || cloudVersion == CloudStoreCommandVersion.LEGACY.getValue())) {
            return stagingObjectPathPO_POV("", object.getGuid(), "");
        }
        return stagingObjectPath(stagingPath, object.getGuid(), object.getPovGuid(), object.getPodGuid(), object.getStorePathVariant());
    }

    /**
     * Feeds restore metadata to the variant dispatcher, using the object's own GUID as the PO
     * GUID.
     */
    private static String stagingObjectPath(String stagingPath, MetadataDTO object) {
        return stagingObjectPath(stagingPath, object.getGuid(), object.getPovGuid(), object.getPodGuid(), object.getStorePathVariant());
    }

    /**
     * Feeds delete requests to the variant dispatcher with their PO, POV and POD GUIDs.
     */
    private static String stagingObjectPath(String stagingPath, DeleteFilesObject object) {
        return stagingObjectPath(stagingPath, object.getPoGuid(), object.getPovGuid(), object.getPodGuid(), object.getStorePathVariant());
    }

    /**
     * Only the four listed variants are handled; null or any other variant throws
     * IllegalStateException. PO and PO_POV read the PO GUID, while POD and POD_LONG read the POD
     * GUID.
     */
    private static String stagingObjectPath(String stagingPath, String poGuid, String povGuid, String podGuid, StorePathVariant storePathVariant) {
        if (storePathVariant == StorePathVariant.PO_POV) {
            return stagingObjectPathPO_POV(stagingPath, poGuid, povGuid);
        }
        if (storePathVariant == StorePathVariant.PO) {
            return stagingObjectPathPO(stagingPath, poGuid);
        }
        if (storePathVariant == StorePathVariant.POD_LONG) {
            return stagingObjectPathPOD_LONG(stagingPath, podGuid);
        }
        if (storePathVariant == StorePathVariant.POD) {
            return stagingObjectPathPOD(stagingPath, podGuid);
        }
        throw new IllegalStateException("Unsupported storePathVariant: " + storePathVariant);
    }

    /**
     * Uploads staged files through the task's destination and returns one result per input object,
     * in input order. Each staged file is read at the path from stagingObjectPath, given an
     * OS_FILE record, saved in a single call, then deleted from staging. The provider is finalized
     * for the task even when saving fails.
     */
    @Override
    public List<StoreFilesResultObjectMetadataDTO> storeFiles(Task task, List<StoreFilesObjectMetadataDTO> objects) {
        ProtectedEntity pe = task.getWorkflowExecution().getProtectedEntity();

        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(task.getBackupDestination().getGuid());
        String stagingPath = stagingPath(pe, stagingPathPrefix(task));
        try {
            List<BackupFile> files = objects.stream().map(
                    fileMetadata -> {
                        String backupFilePath = stagingObjectPath(stagingPath, fileMetadata);
                        BackupFile backupFile = new BackupFile(backupFilePath, BackupFileFormat.OS_FILE, backupFilePath);
                        // Size is read from the staged file before upload.
                        backupFile.setSize(FileUtil.getSize(backupFilePath));
                        // Cloud entities key the file by POV GUID and other entities by POD GUID,
                        // giving for example os-<pod GUID>.
                        backupFile.setGuid(stagingPathPrefix(task) + "-"
                                + (task.getProtectedEntity().getType().isCloud() ? fileMetadata.getPovGuid() : fileMetadata.getPodGuid()));
                        // Set encryption schema provided by BackupProvider.
                        backupFile.setEncryption(backupProvider.getBackupDestination().isEncryptionEnabled() ? backupProvider.getEncryptionVariant() : 0);
                        return backupFile;
                    }
            ).collect(Collectors.toList());

            // Session ID, object name and backup time read into the results below come from these
            // same BackupFile objects after this call.
            backupProvider.save(files, task, true);

            List<StoreFilesResultObjectMetadataDTO> storedObjects = new ArrayList<>();
            // Results pair objects and files by index, which holds because the stream above keeps
            // encounter order when collected to a list.
            for (int i = 0; i < objects.size(); i++) {
                StoreFilesObjectMetadataDTO object = objects.get(i);
                BackupFile bf = files.get(i);
                storedObjects.add(
                        StoreFilesResultObjectMetadataDTO.builder()
                                .povGuid(object.getPovGuid())
                                .backupDestinationGuid(task.getBackupDestination().getGuid())
                                .mfSessionId(bf.getSessionId())
                                .mfObjectName(bf.getObjectName())
                                .backupEncryption(backupProvider.getBackupDestination().isEncryptionEnabled() ? backupProvider.getEncryptionVariant() : 0)
                                .backupTime(Timestamp.from(bf.getBackupTime().toInstant()))
                                .compressionType(OsCompressionTypeResolver.resolve(backupProvider))
                                .build()
                );
                try {
                    // A file that cannot be deleted is only logged, and its result is still
                    // returned.
                    Files.delete(Path.of(bf.getPath()));
                } catch (IOException e) {
                    logger.warn(String.format("Unable to delete file: %s", bf.getPath()), e);
                }
            }
            return storedObjects;
        } finally {
            backupProvider.finalizeForTask(task);
        }
    }

    /**
     * Restores stored objects into the export area through one backup provider. It builds a
     * synthetic RESTORE task and, for each object, a one-file FULL backup with a random GUID plus
     * a BackupFile carrying session, size, time, encryption and compression. Files whose version
     * is at least V2 go to restore, and legacy ones go to restoreCloudOldBackup. The restored map
     * is only logged.
     */
    @Override
    public void restoreFile(Task task, List<MetadataDTO> objects, Map<String, Integer> povIdsWithCloudVersion) {
        ProtectedEntity pe = task.getWorkflowExecution().getProtectedEntity();
        // The provider and backup location come from the first object's storage session, so
        // objects must be non-empty, and all of them are read through that one destination.
        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(objects.stream().findFirst().orElseThrow().getStorageSession().getBackupDestinationGuid());
        BackupLocation backupLocation = new BackupLocation();
        backupLocation.setBackupDestination(new NameAndGuid(objects.stream().findFirst().orElseThrow().getStorageSession().getBackupDestinationGuid()));
        backupLocation.setStatus(BackupLocationStatus.PRESENT);
        backupLocation.setRoleType(BackupDestinationRoleType.PRIMARY);
        Task restoreTask = new Task();
        restoreTask.setType(eu.jaldato.pelnovo.engine.api.enums.TaskType.RESTORE);
        restoreTask.setBackupLocation(backupLocation);
        restoreTask.setOSAgent(task.getOSAgent());
        restoreTask.setProtectedEntity(task.getProtectedEntity());
        restoreTask.setBackupDestination(task.getBackupDestination());
        List<Backup> backups = new ArrayList<>(Collections.emptyList());
        List<BackupFile> files = new ArrayList<>(Collections.emptyList());
        String exportFilePath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        for (MetadataDTO object : objects) {
            // Backup time arrives as epoch milliseconds and is read as UTC.
            OffsetDateTime backupTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(object.getBackupTime()), ZoneOffset.UTC);
            Backup backup = new Backup();
            backup.setGuid(stagingPathPrefix(task) + "-" + UUID.randomUUID());
            backup.setBackupLocations(List.of(backupLocation));
            backup.setStatus(BackupStatus.SUCCESS);
            backup.setSize(object.getFileSize());
            backup.setFileCount(1L);
            backup.setType(BackupType.FULL);
            backup.setSnapshotTime(backupTime);
            backup.setBackupTime(backupTime);
            backup.setProtectedEntity(pe.getNameGuidAndType());
            backup.setNode(task.getNode());
            backups.add(backup);
            // The shared location is repointed at each new backup, so after the loop it references
            // the last object's backup.
            backupLocation.setBackup(backup.getNameAndGuid());
            WorkflowExecution workflowExecution = new WorkflowExecution();
            workflowExecution.getCommonContext().setOsAgent(task.getOSAgent());
            workflowExecution.getOsContext().setOsAgent(task.getOSAgent());
            // A fresh execution is set in each pass, so only the last one stays on the restore
            // task.
            restoreTask.setWorkflowExecution(workflowExecution);
            // Without a version map, every file gets Integer.MAX_VALUE, which is at least V2's
            // value, so all files take the current restore path. With a map, the version is looked
            // up by POV GUID.
            Pair<String, Integer> povGuidWithVersion = povIdsWithCloudVersion == null
                    ? Pair.of("", Integer.MAX_VALUE)
                    : Pair.of(object.getPovGuid(), povIdsWithCloudVersion.get(object.getPovGuid()));

            String stagingPath = stagingPath(pe, stagingPathPrefix(task), exportFilePath);
            String backupFilePath = stagingObjectPathByCloudVersion(stagingPath, povGuidWithVersion.getValue(), object);
            int encryption;
            // Cloud objects carry their own encryption value; other entities take it from the
            // storage session.
            if (task.getProtectedEntity().getType().isCloud()) {
                encryption = object.getEncryption();
            } else {
                encryption = object.getStorageSession().getEncryption();
            }
            // The first path may be the legacy layout from stagingObjectPathByCloudVersion, while
            // the second is always the variant layout under staging.
            BackupFile backupFile = new BackupFile(backupFilePath, BackupFileFormat.OS_FILE, stagingObjectPath(stagingPath, object));
            backupFile.setGuid(stagingPathPrefix(task) + "-"
                    + (task.getProtectedEntity().getType().isCloud() ? object.getPovGuid() : object.getPodGuid()));
            backupFile.setBackup(backup.getNameAndGuid());
            backupFile.setSessionId(object.getStorageSession().getMfSessionId());
            backupFile.setObjectName(object.getStorageSession().getMfObjectName());
            backupFile.setPovGuidWithVersion(povGuidWithVersion);
            backupFile.setStorageSessionBackupPath(object.getStorageSession().getBackupPath());
            backupFile.setSize(object.getFileSize());
            backupFile.setBackupTime(backupTime);
            backupFile.setEncryption(encryption);
            backupFile.setCompressionType(CompressionType.fromName(object.getStorageSession().getCompressionType()));

            BackupFileLocation bfl = new BackupFileLocation(backupProvider.getBackupDestination(), backupFile, BackupFileLocationStatus.PRESENT);
            bfl.setBackupTime(backupTime);
            bfl.setEncryption(encryption);
            bfl.setCompressionType(backupFile.getCompressionType());
            backupFile.getLocations().add(bfl);
            files.add(backupFile);
        }

        AbstractProgressMonitor pm = ProgressMonitorFactory.create(backupProvider, 0L, restoreTask, new DataWriterPerformanceMonitor());
        String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        // Mounted cloud restores write into a per-mount subdirectory; for example, mount task m1
        // gives /exp/cloud-download-m1.
        if (task.getProtectedEntity().getType().isCloud() && MountUtil.isMount(task)) {
            String mountTaskGuid = MountUtil.getMountTaskGuid(task);
            exportPath = Paths.get(exportPath, "cloud-download-" + mountTaskGuid).toString();
        }
        Map<String, BackupFile> restoredFiles = new HashMap<>();
        // Each call rebuilds the stream, since a Stream can be consumed only once. A file matched
        // by neither filter is not restored.
        if (getBackupFileStream(files).findAny().isPresent()) {
            restoredFiles.putAll(backupProvider.restore(pe,
                    getBackupFileStream(files).collect(Collectors.toList()),
                    pm,
                    BackupProviderUtil.mapFilesToBackups(backups, getBackupFileStream(files).collect(Collectors.toList())),
                    exportPath,
                    restoreTask));
        }
        if (getOldBackupFileStream(files).findAny().isPresent()) {
            restoredFiles.putAll(backupProvider.restoreCloudOldBackup(pe,
                    getOldBackupFileStream(files).collect(Collectors.toList()),
                    pm,
                    BackupProviderUtil.mapFilesToBackups(backups, getOldBackupFileStream(files).collect(Collectors.toList())),
                    exportPath,
                    restoreTask));
        }
        LogManager.getLogger().debug("Restored files: {}", String.join(", ", restoredFiles.keySet()));
    }

    private static Stream<BackupFile> getBackupFileStream(List<BackupFile> files) {
        // Selects files whose cloud version is at least V2, which includes the Integer.MAX_VALUE
        // default.
        return files.stream().filter(f -> f.getPovGuidWithVersion().getValue() >= CloudStoreCommandVersion.V2.getValue());
    }

    private static Stream<BackupFile> getOldBackupFileStream(List<BackupFile> files) {
        // Selects only files tagged with exactly the legacy version.
        return files.stream().filter(f -> f.getPovGuidWithVersion().getValue() == CloudStoreCommandVersion.LEGACY.getValue());
    }

    /**
     * Removes stored versions for each non-directory object, then refreshes storage usage stats
     * once per provider used. Directory entries are skipped outright.
     */
    @Override
    public void deleteFile(Task task, List<DeleteFilesObject> objects) {
        ProtectedEntity pe = task.getWorkflowExecution().getProtectedEntity();
        // A set, so a provider returned for several objects has its stats updated once.
        Set<IBackupProvider> usedBackupProviders = new HashSet<>();

        for (DeleteFilesObject object : objects) {
            if (object.isDirectory()) {
                continue;
            }

            IBackupProvider backupProvider = backupProviderFactory.getActualInstance(object.getStorageSession().getBackupDestinationGuid());

            if (backupProvider.getBackupDestination() == null) {

                LogManager.getLogger().warn("Cannot remove backups of {} located in backup destination {} (BD was not found in the database).", pe.getGuid(), object.getStorageSession().getBackupDestinationGuid());
                // Only this object is skipped. Objects after it are still deleted, and storage
                // stats are still updated for the providers used.
                continue;
            }

            deleteFileAndUpdateState(task, pe, backupProvider, object);

            usedBackupProviders.add(backupProvider);
        }

        for (IBackupProvider backupProvider : usedBackupProviders) {
            try {
                // The first IOException stops the loop, so providers later in the set keep their
                // old stats, and the error is rethrown as DeleteTaskException.
                backupProvider.getBackupProviderUtil().updateStorageUsageStats(backupProvider, task);
            } catch (IOException e) {
                throw new DeleteTaskException("Error when trying to update storage usage stats.", e);
            }
        }
    }

    /**
     * Computes the object's staging path from the node export settings. It asks the provider to
     * remove the version dated one second after the object's backup time, passing a BackupFile
     * with the UTC backup time and the session's object name and session ID. For example, a backup
     * time of 12:00:00 gives 12:00:01.
     */
    private static void deleteFileAndUpdateState(Task task, ProtectedEntity pe, IBackupProvider backupProvider, DeleteFilesObject object) {
        String backupFilePath = stagingObjectPath(stagingPath(pe, stagingPathPrefix(task)), object);
        BackupFile bf = new BackupFile();
        bf.setBackupTime(object.getBackupTime().toInstant().atOffset(ZoneOffset.UTC));
        bf.setObjectName(object.getStorageSession().getMfObjectName());
        bf.setSessionId(object.getStorageSession().getMfSessionId());
        // Add 1 sec to backup time
        Calendar c = Calendar.getInstance();
        c.setTime(object.getBackupTime());
        c.add(Calendar.SECOND, 1);
        backupProvider.removeVersions(task, pe, backupFilePath, List.of(c.getTime()), List.of(bf));
    }

    /**
     * Always restores from the PRIMARY role, and the preview flag is passed through unchanged.
     */
    @Override
    public Map<String, BackupFile> restoreDatabase(ProtectedEntity protectedEntity, OSAgent osAgent, boolean isPreview) throws Exception {
        return OsLegacyMetadataDatabase.createProd().restoreDatabase(protectedEntity, io.swagger.client.model.BackupLocation.RoleTypeEnum.PRIMARY, osAgent, isPreview);
    }

    /**
     * Same restore from PRIMARY without preview, but an empty result throws, since a purge needs
     * at least one database.
     */
    @Override
    public Map<String, BackupFile> restoreDatabaseForPurge(OSProtectedEntity protectedEntity, OSAgent osAgent) throws Exception {
        Map<String, BackupFile> restoredMap = OsLegacyMetadataDatabase.createProd().restoreDatabase(protectedEntity, io.swagger.client.model.BackupLocation.RoleTypeEnum.PRIMARY, osAgent, false);

        if (restoredMap.isEmpty())
            throw new ExternalAPIException("OS purge task failed. There is no databases to restore.");

        return restoredMap;
    }

    @SneakyThrows
    @Override
    public String compress(Path sourceFilePath) {
        String outputFilePath = sourceFilePath + COMPRESSED_FILE_EXT;
        AbstractCompressor compressor = CompressorFactory.create(COMPRESSION_TYPE);
        try (var inputStream = compressor.compress(Files.newInputStream(sourceFilePath))) {
            Files.copy(inputStream, Path.of(outputFilePath), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.delete(sourceFilePath);
        return outputFilePath;
    }

    /**
     * Unpacks a .gz file beside itself under the name without .gz, then deletes the packed file.
     * For example, /d/a.db.gz is extracted to /d/temp-os-metadata/a.db and moved to /d/a.db; the
     * temporary directory and /d/a.db.gz are then removed. Deleting the directory fails if
     * anything else is left in it.
     */
    @SneakyThrows
    @Override
    public void decompress(Path sourceFilePath) {
        Path tempOutputFilePath = Path.of(cutCompressedFileExtension(sourceFilePath.resolveSibling(UNCOMPRESSED_DATABASE_TEMP_DIR).resolve(sourceFilePath.getFileName()).toString()));
        Files.createDirectories(tempOutputFilePath.getParent());
        AbstractCompressor compressor = CompressorFactory.create(COMPRESSION_TYPE);
        try (var inputStream = compressor.extract(Files.newInputStream(sourceFilePath))) {
            Files.copy(inputStream, tempOutputFilePath, StandardCopyOption.REPLACE_EXISTING);
        }
        Files.move(tempOutputFilePath, sourceFilePath.resolveSibling(tempOutputFilePath.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        Files.delete(tempOutputFilePath.getParent());
        Files.delete(sourceFilePath);
    }

    /**
     * Drops the last three characters without checking the suffix, so a.db.gz gives a.db; a path
     * shorter than three characters throws StringIndexOutOfBoundsException.
     */
    private static String cutCompressedFileExtension(String path) {
        return path.substring(0, path.length() - COMPRESSED_FILE_EXT.length());
    }

    /**
     * Forces a full backup when one is not already requested and a previous successful full backup
     * exists whose rule is missing or has a different GUID from the current one. No options, an
     * explicit true, or no previous full backup leave things unchanged. When a previous full
     * backup exists, a current backup without a rule is rejected with IllegalArgumentException.
     */
    private void setForceFullIfNecessary(OSProtectedEntity protectedEntity, Backup backup) {
        if (task.getOsTaskOptions() == null) {
            return;
        }

        if (task.getOsTaskOptions().isForceFullBackup() == null ||  task.getOsTaskOptions().isForceFullBackup().equals(Boolean.FALSE)) {
            NameAndGuid nameAndGuid = protectedEntity.getLastSuccessfulFullBackup();
            if (nameAndGuid != null) {
                BackupRule previousBackupRule = repository.backup().get(nameAndGuid.getGuid()).getBackupRule();
                BackupRule currentBackupRule = backup.getBackupRule();

                if (currentBackupRule == null) {
                    throw new IllegalArgumentException(String.format("Backup rule of current backup (%s) is not assigned", backup.getGuid()));
                }

                if (previousBackupRule == null || !previousBackupRule.getGuid().equals(currentBackupRule.getGuid())) {
                    task.getOsTaskOptions().setForceFullBackup(true);
                }
            }
        }
    }
}
