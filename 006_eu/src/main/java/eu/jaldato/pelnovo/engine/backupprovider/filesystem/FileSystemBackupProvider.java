/*
 * Stores and restores backup files on file-system backup destinations, doing all storage I/O
 * through an IConnector and naming each protected entity's storage by a provider-specific
 * container name. A save checks free space, decides between block copy and a plain copy or move,
 * starts an optional size-monitor thread, writes the files through a Verge store or a per-file
 * loop, and then finalizes the container directory. Restores look up the stored versions of each
 * file, pick the most suitable timestamp, and ask the connector for the version at one second past
 * it. The destination, connector, util, repository and toggle client are shared by all methods;
 * the no-argument constructor leaves destination, connector and util null.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.StorageContainerWithPath;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DedupProviderType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorFactory;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.initialization.core.FileSystemInitializer;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.VergeFilesystemStore;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.dedupprovider.DedupProviderFactory;
import eu.jaldato.pelnovo.engine.dedupprovider.IDedupProvider;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.DumpFileUtil;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.filemonitor.IncrementalFileSizeMonitor;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class FileSystemBackupProvider extends BackupProvider<FileSystemBackupDestination> implements IBackupProvider {

    /**
     * Constant provider type: getType returns it, and getName returns its name.
     */
    private final static BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.FS;

    /**
     * Performs every read, write, version lookup and delete on the destination; the guid
     * constructors build it from the loaded destination, and the three-argument constructor takes
     * it as given.
     */
    protected final IConnector connector;

    private final BackupProviderUtil util;

    protected final RepositoryRegistry repository;

    /**
     * Chooses between java.nio and java.io handling in createRestoreDirectory and
     * getRestoreFileName.
     */
    private final ToggleClient toggleClient;

    /**
     * The connector is built after super so that the factory receives the destination that super
     * has just stored in backupDestination.
     */
    public FileSystemBackupProvider(String guid) {
        super(Registry.repo().backupDestination().getFileSystemBackupDestination(guid));
        this.connector = FileSystemConnectorFactory.createInstance(backupDestination);
        this.util = new BackupProviderUtil();
        this.repository = Registry.repo();
        this.toggleClient = Registry.featureToggleClient();
    }

    /**
     * Same as the guid constructor, but the repository resolves the destination using both guid
     * and type.
     */
    public FileSystemBackupProvider(String guid, BackupDestinationType type) {
        super(Registry.repo().backupDestination().getProperFilesystemTypeBackupDestination(guid, type));
        this.connector = FileSystemConnectorFactory.createInstance(backupDestination);
        this.util = new BackupProviderUtil();
        this.repository = Registry.repo();
        this.toggleClient = Registry.featureToggleClient();
    }

    /**
     * Destination, connector and util come from the caller; repository and toggle client are still
     * taken from the global Registry.
     */
    public FileSystemBackupProvider(FileSystemBackupDestination fileSystemBackupDestination, IConnector connector, BackupProviderUtil backupProviderUtil) {
        super(fileSystemBackupDestination);
        this.connector = connector;
        this.util = backupProviderUtil;
        this.repository = Registry.repo();
        this.toggleClient = Registry.featureToggleClient();
    }

    /**
     * Destination, connector and util are all null here, so only members that touch none of them
     * can be used on such an instance.
     */
    public FileSystemBackupProvider() {
        super(null);
        this.connector = null;
        this.util = null;
        this.repository = Registry.repo();
        this.toggleClient = Registry.featureToggleClient();
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity protectedEntity, BackupFileContainer backupFileContainer, Task task) {
        Map<String, List<Date>> filesTimestamps = new HashMap<>();
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        for (StorageContainerWithPath file : backupFileContainer.getStorageContainerWithPath(backupDestination)) {
            String path = file.getPath();
            logger.debug("[BackupCleanup][{}] Getting file versions for file {} (containerName: {})", protectedEntity, path, containerName);
            filesTimestamps.put(path, connector.getFileVersions(task, containerName, path).getTimeStamps());
        }
        return filesTimestamps;
    }

    @Override
    public String getName() {
        return BACKUP_PROVIDER_NAME.getName();
    }

    @Override
    public BackupProviderType getType() {
        return BACKUP_PROVIDER_NAME;
    }

    @Override
    public void save(List<BackupFile> backupFiles, Task task, boolean disableFileMonitoring) {
        ProtectedEntity protectedEntity = repository.protectedEntity().get(task.getProtectedEntity());
        String containerName = getBackupProviderSpecificContainerName( protectedEntity);
        logger.debug("Legacy Data transfer module will be used");
        legacySave(backupFiles, task, disableFileMonitoring, containerName, protectedEntity);
    }

    private void legacySave(List<BackupFile> backupFiles, Task task, boolean disableFileMonitoring, String containerName, ProtectedEntity protectedEntity) {
        // Declared outside the try so that the finally block can stop the thread even when a later
        // step throws.
        Thread fileSizeMonitorThread = null;
        try {
            // Checked before any thread starts or file is written, so a destination without enough
            // room fails before it receives data.
            validateSufficientSpace(task);
            FileSystemProgressMonitor progressMonitor = new FileSystemProgressMonitor(backupFiles, task, new DataWriterPerformanceMonitor());
            String stagingPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
            // Only the first destination path is compared with the staging path, even when several
            // paths are configured.
            boolean isTheSameFilesystem = FilesystemUtil.isTheSameFs(backupDestination.getPaths()
                    .get(0), stagingPath);
            boolean byBlockCopyRequired = isByBlockCopyRequired(backupFiles, isTheSameFilesystem);
            // Built even when monitoring is disabled, because both save paths and finalizeSave
            // register and read its target files; the flag only controls whether the thread runs.
            IncrementalFileSizeMonitor fileSizeMonitor = getFileSizeMonitor(backupFiles, task);
            if(!disableFileMonitoring) {
                fileSizeMonitorThread = new Thread(fileSizeMonitor, "filesystem-incremental-size-monitor");
                fileSizeMonitorThread.start();
            }
            if (shouldUseVergeStore(protectedEntity, task.getBackupType())) {
                VergeFilesystemStore vergeStore = VergeFilesystemStore.of(backupDestination, connector, this, fileSizeMonitor,
                        stagingPath, byBlockCopyRequired, isTheSameFilesystem, task, containerName, progressMonitor);
                vergeStore.save(backupFiles);
            }else{
                defaultSave(backupFiles, task, containerName, fileSizeMonitor, stagingPath, progressMonitor, byBlockCopyRequired, isTheSameFilesystem);
            }
            // Runs only after every file has been written, so the connector waits on the complete
            // set of target files before adjusting ownership.
            finalizeSave(task, containerName, fileSizeMonitor);

        } catch (Exception ex) {
            // Any failure, including a failed space check or a missing backup rule, reaches the
            // caller as an ExternalAPIException.
            throw new ExternalAPIException(ex);
        } finally {
            if(fileSizeMonitorThread != null) {
                // The monitor thread is interrupted on success and on failure alike, so it never
                // outlives the save.
                fileSizeMonitorThread.interrupt();
            }
        }
    }

    private boolean shouldUseVergeStore(ProtectedEntity protectedEntity, BackupType backupType) {
        // True only for a VirtualMachine on the VERGE hypervisor with a FULL backup; incremental
        // Verge backups and all other entities take defaultSave.
        return protectedEntity instanceof VirtualMachine vm &&
                (vm.getHvType() == HypervisorType.VERGE && backupType == BackupType.FULL);
    }

    private void defaultSave(List<BackupFile> backupFiles, Task task, String containerName, IncrementalFileSizeMonitor fileSizeMonitor, String stagingPath, ProgressMonitor progressMonitor, boolean byBlockCopyRequired, boolean isTheSameFilesystem) throws FileSystemConnectorException, IOException {
        for (BackupFile backupFile : backupFiles) {
            // One timestamp per file serves two purposes: its epoch millis go to
            // prepareTargetFile, and the same instant is recorded as the file's backup time, so
            // the two values always agree.
            OffsetDateTime currentTimeInMillis = OffsetDateTime.now();
            File targetFile = connector.prepareTargetFile(task, containerName, backupFile, backupDestination, currentTimeInMillis.toInstant().toEpochMilli());
            // Registered before any data is written, so the monitor counts the file from its first
            // byte and finalizeSave waits for it.
            fileSizeMonitor.addFile(targetFile);
            File file = new File(backupFile.getPath(backupDestination));
            backupFile.setBackupTime(backupDestination, currentTimeInMillis);
            // try-with-resources closes the source stream even when the connector throws partway
            // through the copy.
            try (FileInputStream fis = new FileInputStream(file)) {
                connector.backupFile(task, stagingPath, fis, progressMonitor, backupFile, targetFile, backupDestination, byBlockCopyRequired, isTheSameFilesystem);
            }
            // Optional.get throws NoSuchElementException when the task has no backup rule; the
            // error happens after the file has already been copied.
            updateBackupFileAndLocationAfterFull(backupFile, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
        }
    }

    private void finalizeSave(Task task, String containerName, IncrementalFileSizeMonitor fileSizeMonitor) {
        // Resolves which destination path holds the container, then builds the container directory
        // under it as <path>/<containerName>.
        String backupDestinationPath = connector.findMaxAvailableContainer(task, containerName);
        Path backupDirectoryPath = Paths.get(backupDestinationPath, containerName);
        connector.waitForFiles(fileSizeMonitor.getTargetFiles());
        connector.adjustFileOwnershipAndPermissionsIfNecessary(backupDestination, task, backupDirectoryPath.toString());
        // Clears the registered targets only after the wait and the permission fix, so those steps
        // still see every file written in this save.
        fileSizeMonitor.clearFiles();
    }

    private IncrementalFileSizeMonitor getFileSizeMonitor(List<BackupFile> backupFiles, Task task) {
        // Expected total equals the sum of the file sizes; for example, files of 100 and 300 bytes
        // give 400.
        return new IncrementalFileSizeMonitor(task, backupFiles.stream().mapToLong(BackupFile::getSize).sum(), new DataWriterPerformanceMonitor());
    }

    @Override
    public boolean supportsRandomAccess() {
        // All three conditions must hold: random access enabled, no access command execution, and
        // no encryption.
        return backupDestination.isRandomAccessEnabled() && !backupDestination.isAnyAccessCmdExecEnabled() && !backupDestination.isEncryptionEnabled();
    }

    @Override
    public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity, List<BackupFile> files) throws BackupNotFoundException {
        // A TreeMap keeps the result ordered by restored file path.
        Map<String, BackupFile> restoredFilesMap = new TreeMap<>();
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        for (BackupFile backFile : files) {
            List<Date> fileVersionsTimestamps = connector.getFileVersions(task, containerName, backFile.getPath(backupDestination)).getTimeStamps();
            // Throws BackupNotFoundException when util finds no version that suits this file.
            Date backupTs = util.findMostSuitableBackupByTimestampOrFail(getBackupDestination(), backFile, fileVersionsTimestamps);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(backupTs);
            // The lookup time is the chosen version's timestamp plus one second; a version stamped
            // t is requested with t + 1 s.
            calendar.add(Calendar.SECOND, 1);
            String restoredFilePath = connector.getFile(task, containerName, backFile.getPath(backupDestination), calendar.getTime());
            // A blank path from the connector is treated the same as a missing version.
            if (StringUtils.isBlank(restoredFilePath)) {
                throw new BackupNotFoundException(backFile);
            }
            restoredFilesMap.put(restoredFilePath, backFile);
            // The restore time is recorded and saved only after the file has been found; a failure
            // on a later file leaves earlier files already updated.
            backFile.getRestoresTime().add(OffsetDateTime.now());
            repository.backupFile().update(backFile);
        }
        return restoredFilesMap;
    }

    @Override
    public Map<String, BackupFile> restore(ProtectedEntity protectedEntity, List<BackupFile> backupFiles, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        Map<String, BackupFile> restoredFilesMap = new TreeMap<>();
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        try {
            // Staging path, same-filesystem check and copy mode are worked out once for the whole
            // list rather than once per file.
            String stagingPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
            boolean isTheSameFilesystem = FilesystemUtil.isTheSameFs(backupDestination.getPaths().get(0), stagingPath);
            boolean byBlockCopyRequired = isByBlockCopyRequired(backupFiles, isTheSameFilesystem);
            for (BackupFile backupFile : backupFiles) {
                // Added to the in-memory list before the restore attempt, but stored only by the
                // update after the connector succeeds.
                backupFile.getRestoresTime().add(OffsetDateTime.now());
                // Looked up by the backup file's guid; whatever the map holds for that guid, null
                // included, is passed straight to getBackupFileName.
                Backup b = fileToBackupMap.get(backupFile.getGuid());
                String fileTargetPath = util.getBackupFileName(restorePath, protectedEntity, b, backupFile, task);
                createRestoreDirectory(fileTargetPath);
                logger.info("Restoring file [{}] to [{}]", getRestoreFileName(backupFile), fileTargetPath);
                List<Date> fileVersionsTimestamps = connector.getFileVersions(task, containerName, backupFile.getPath(backupDestination)).getTimeStamps();
                Date backupTs = util.findMostSuitableBackupByTimestampOrFail(getBackupDestination(), backupFile, fileVersionsTimestamps);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(backupTs);
                // As in getFilesForRandomAccess, the connector is given the chosen timestamp plus
                // one second.
                calendar.add(Calendar.SECOND, 1);
                logger.debug("PIT = [{}]", calendar.getTime());
                connector.restoreFile(task, backupDestination, containerName, fileTargetPath, calendar.getTime(), progressMonitor, backupFile, byBlockCopyRequired);
                restoredFilesMap.put(fileTargetPath, backupFile);
                repository.backupFile().update(backupFile);
                // The transfer rate is credited with the file's full recorded size, not the number
                // of bytes actually transferred.
                repository.task().addTaskTransferRate(task, backupFile.getSize(), 0L, true);
            }
            return restoredFilesMap;
        } catch (Exception e) {
            // Files restored before the failure remain in the map, which is either returned or
            // dropped, depending on the exception message.
            return rethrowOrGetRestoredFiles(restoredFilesMap, e);
        }
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> backupFiles, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        Map<String, BackupFile> restoredFilesMap = new TreeMap<>();
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        try {
            for (BackupFile bf : backupFiles) {
                String restoreToPathForFile = createRestoreToPathForFile(protectedEntity, fileToBackupMap, restorePath, task, bf);
                connector.restoreCloudOldBackup(backupDestination, containerName, restoreToPathForFile, progressMonitor, bf);
                restoredFilesMap.put(restoreToPathForFile, bf);
                repository.backupFile().update(bf);
            }
            return restoredFilesMap;
        } catch (Exception e) {
            return rethrowOrGetRestoredFiles(restoredFilesMap, e);
        }
    }

    /**
     * Has side effects: appends a restore time to the file and creates the target's parent
     * directory before returning the path.
     */
    private String createRestoreToPathForFile(ProtectedEntity protectedEntity, Map<String, Backup> fileToBackupMap, String restorePath, Task task, BackupFile bf) {
        bf.getRestoresTime().add(OffsetDateTime.now());
        Backup b = fileToBackupMap.get(bf.getGuid());
        String restoreToPathForFile = util.getBackupFileName(restorePath, protectedEntity, b, bf, task);
        createRestoreDirectory(restoreToPathForFile);
        logger.info("Restoring file [{}] to [{}]", getRestoreFileName(bf), restoreToPathForFile);
        return restoreToPathForFile;
    }

    private void createRestoreDirectory(String targetFilePath) {
        // The toggle picks the API used; both branches create the parent directory of the target
        // path and fail with ExternalAPIException if that is not possible.
        if(toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            Path restorePathDir = Registry.fileSystem().getPath(targetFilePath).getParent();
            try {
                // createDirectories does not fail when the directory already exists.
                Files.createDirectories(restorePathDir);
            } catch (IOException e) {
                throw new ExternalAPIException(e, "Failed to create directory: " + restorePathDir.toAbsolutePath());
            }
        } else {
            File restorePathDir = new File(targetFilePath).getParentFile();
            // exists() is checked first because mkdirs() returns false for a directory that is
            // already there, which would otherwise be reported as a failure.
            if (!restorePathDir.exists() && !restorePathDir.mkdirs()) {
                throw new ExternalAPIException("Failed to create directory: " + restorePathDir.getAbsolutePath());
            }
        }
    }

    private String getRestoreFileName(BackupFile backupFile){
        if(toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            // Only the last path segment goes into the log line; for /data/vm1/disk.raw it is
            // disk.raw.
            return Registry.fileSystem().getPath(backupFile.getPath(backupDestination)).getFileName().toString();
        }
        return new File(backupFile.getPath(backupDestination)).getName();
    }

    private Map<String, BackupFile> rethrowOrGetRestoredFiles(Map<String, BackupFile> restoredFilesMap, Exception e) {
        List<String> phrasesToFound = List.of("metadata.db.gz", "not found");
        // The error is swallowed only when its message contains both phrases; "metadata.db.gz not
        // found" returns the partial map, while "file not found" or a null message is rethrown
        // wrapped.
        if(phrasesToFound.stream().allMatch(phrase ->  e.getMessage() != null && e.getMessage().contains(phrase))) {
            logger.error(e.getMessage());
            return restoredFilesMap;
        }
        throw new ExternalAPIException(e);
    }

    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove, List<BackupFile> backupFileList) {
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        // Versions are removed one at a time and nothing is caught, so the first failure stops the
        // loop and the remaining versions stay.
        for (Date version : versionsToRemove) {
            connector.removeVersion(task, containerName, path, version);
        }
    }

    public String getStoredFilePath(Task task, BackupFile backupFile, ProtectedEntity protectedEntity) throws BackupNotFoundException {
        // Works out the container name from the entity; the overload below takes a name the caller
        // already has.
        return BackupProviderUtil.getStoredFilePath(task, backupDestination, connector, backupFile, getBackupProviderSpecificContainerName(protectedEntity));
    }

    public String getStoredFilePath(Task task, BackupFile backupFile, String containerName) throws BackupNotFoundException {
        return BackupProviderUtil.getStoredFilePath(task, backupDestination, connector, backupFile, containerName);
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return util;
    }

    private boolean isByBlockCopyRequired(List<BackupFile> backupFiles, boolean isTheSameFilesystem) {
        logger.debug("Checking if files {} cannot be moved", backupFiles);
        // Each of these four conditions forces block copy, whether or not the filesystems match;
        // an empty list also returns true.
        if (backupDestination.getPaths().size() != 1 || backupFiles.isEmpty() || backupDestination.isPreAccessCmdExecEnabled() || backupDestination.isEncryptionEnabled()) {
            logger.debug("Files cannot be copied or moved");
            // These debug lines log each condition separately so the log shows which one triggered
            // block copy.
            logger.debug("There are more than one path in backup destination: {}", backupDestination.getPaths().size() != 1);
            logger.debug("There are no files to move: {}", backupFiles.isEmpty());
            logger.debug("Backup destination has pre-access command execution enabled: {}", backupDestination.isPreAccessCmdExecEnabled());
            logger.debug("Backup destination has encryption enabled: {}", backupDestination.isEncryptionEnabled());
            return true;
        }
        // A single file with a positive encryption value is enough to force block copy.
        if (backupFiles.stream().anyMatch(bf -> bf.getEncryption(backupDestination) > 0)) {
            logger.debug("Files cannot be copied or moved because at least one backup file is encrypted");
            return true;
        }
        // SYNTHETICDDBOOST destinations never use block copy from this point, even when staging is
        // on another filesystem.
        if (backupDestination.getType() == BackupDestinationType.SYNTHETICDDBOOST) {
            logger.debug("Files will be copied from filesystem to DD");
            return false;
        }
        // For example, a single unencrypted path on a mount that differs from the staging path's
        // mount returns true here.
        if (!isTheSameFilesystem) {
            logger.info("Files cannot be copied or moved - they will be stored on a different file system");
            return true;
        }
        logger.info("Files will be copied or moved - they will be stored on the same file system");
        return false;
    }

    @Override
    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    @Override
    public boolean canBeInitializedMultipleTimes() {
        return true;
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        // Every configured destination path is converted and passed on, not just the first one.
        List<Path> backupDestinationPaths = backupDestination.getPaths().stream().map(Path::of).toList();
        return connector.getAvailableSpace(backupDestinationPaths);
    }

    @Override
    public Long getTotalUsedSpace(Task task) {
        return connector.getUsedSpace(task);
    }

    @Override
    public Long getTotalDedupUsedSpace(Task task) throws IOException {
        return connector.getTotalDedupUsedSpace(task);
    }

    @Override
    public Long getTotalDedupAvailableSpace(Task task) throws IOException {
        return connector.getTotalDedupAvailableSpace(task);
    }

    @Override
    public boolean hasContainerLevelDeletion() {
        return true;
    }

    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task task) throws IOException {
        // The whole container is deleted in one call; storageCleanup then acts only when VDO dedup
        // is initialized on this node.
        connector.deleteContainer(task, getBackupProviderSpecificContainerName(protectedEntity));
        storageCleanup(task);
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity protectedEntity, Path dumpFile, Set<String> excludedPaths) {
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        // The writer is closed when processing ends, and any IOException while creating or closing
        // it is rethrown as ExternalAPIException.
        try (BufferedWriter bw = DumpFileUtil.createBufferedWriter(dumpFile)) {
            connector.processAllStoredFiles(task, containerName, path -> {
                int lastIndex = path.lastIndexOf('/');
                // Paths with no '/' have no separate name segment and are skipped.
                if (lastIndex == -1) {
                    return;
                }
                // stored versions are named by a 13-digit epoch-millis timestamp
                String fileName = path.substring(lastIndex + 1);
                // Any name that is not exactly 13 numeric characters, such as metadata.json, is
                // left out of the dump.
                if (fileName.length() != 13 || !StringUtils.isNumeric(fileName)) {
                    return;
                }
                // The separator index is passed along with the full path, the entity and the
                // excluded paths.
                DumpFileUtil.write(bw, protectedEntity, lastIndex, path, excludedPaths);
            });
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Some problem with dump file");
        }
    }
    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        connector.deleteUnknownFile(storedFile.getFullPath());
    }

    @Override
    public String[] getBdSpecificEnvVars() {
        // Paths are joined with ';'; for example, /a and /b give VP_FS_PATHS=/a;/b.
        return new String[]{"VP_FS_PATHS=" + String.join(";", backupDestination.getPaths())};
    }

    @Override
    public void initializeBackupDestination(Task task) {
        FileSystemInitializer.of(backupDestination).init();
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isInitSuccessful() {
        // Initialization status is kept per node and read using this node's guid.
        return backupDestination.getInitInfo(repository.node().getSelfInfo().getGuid()).isInitSuccessful();
    }

    @Override
    public void storageCleanup(Task task) throws IOException {
        // Runs VDO cleanup only when dedup is enabled and initialization succeeded on this node,
        // and cleans only the first destination path.
        if (isDedupForVdoInitialized(backupDestination)) {
            IDedupProvider dedupProvider = DedupProviderFactory.createInstance(DedupProviderType.VDO, backupDestination);
            dedupProvider.storageCleanup(backupDestination.getPaths().get(0));
        }
    }

    @Override
    public void checkBackupDestinationConnectivity(File backupDestinationToCheck, Task task, AbstractProgressMonitor monitor) {
        // Connectivity is checked by verifying the local metadata of this provider's configured
        // destination.
        LocalMetadataVerificationCommand command = LocalMetadataVerificationCommand.of(backupDestination);
        LocalMetadataVerifier localMetadataTester = LocalMetadataVerifier.createProd();
        localMetadataTester.verify(command);
    }

    private boolean isDedupForVdoInitialized(FileSystemBackupDestination backupDestination) {
        // Both conditions are required; dedup enabled on a node where initialization failed
        // returns false.
        return backupDestination.isDedupEnabled() && backupDestination.getInitInfo(repository.node().getSelfInfo().getGuid()).isInitSuccessful();
    }

    @Override
    public void onNodeInit() {
        if (backupDestination.isDedupEnabled()) {
            try {
                IDedupProvider dedupProvider = DedupProviderFactory.createInstance(DedupProviderType.VDO, backupDestination);
                // Only ExternalAPIException is caught and logged, so a VDO failure here does not
                // stop node initialization; other exceptions propagate.
                dedupProvider.onNodeInit();
            } catch (ExternalAPIException e) {
                logger.error(String.format("Failed to initialize Filesystem backup destination on node init: %s - %s", backupDestination.getGuid(), backupDestination.getName()), e);
            }
        }
    }

    @Override
    public int getEncryptionVariant() {
        // The same fixed value is returned for every instance, regardless of the destination's
        // encryption settings.
        return 2;
    }

    public IConnector getConnector() {
        // Exposes the same connector instance that every method of this provider uses.
        return connector;
    }

}
