/*
 * Adapts the file system connector to a DDBoost destination, choosing per task between the mounted
 * data domain and a DDBoost API connection. canUseMountedDataDomain follows
 * SyntheticBackupUtils.shouldUseDirectWrite. Mounted mode defers to the superclass, while API mode
 * strips the mount prefix and calls a connection from DDBoostApiConnectorManager for the task
 * guid, naming the storage unit on every call. Retention time and existence checks use the API in
 * both modes, and deleteFile in API mode relies on fileExists to report success. In API mode,
 * space figures come from the storage unit's storage info.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupUtils;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiConnection;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiConnectorManager;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiException;
import eu.jaldato.pelnovo.engine.shared.filesystem.core.DefaultFilesystemManager;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyDDBoostConnector extends BaseDDBoostConnector {

    protected static final Logger LOGGER = LogManager.getLogger();
    /**
     * Used to obtain connections and to strip the mount prefix from paths.
     */
    private final DDBoostBackupDestination ddboostBackupDestination;
    /**
     * Read once at construction; every API call targets this storage unit.
     */
    private final String storageUnitName;

    /**
     * Container paths go to the superclass from the file system destination, and the storage unit
     * name is fixed here for the connector's lifetime.
     */
    public LegacyDDBoostConnector(FileSystemBackupDestination backupDestination, DDBoostBackupDestination ddboostBackupDestination) {
        super(backupDestination.getPaths());
        this.ddboostBackupDestination = ddboostBackupDestination;
        this.storageUnitName = this.ddboostBackupDestination.getStorageUnit();
    }

    /**
     * Takes the retention-lock day count from the task's destination rule and passes it to the
     * other addRetentionLock overload.
     */
    @Override
    protected void addRetentionLock(Task task, String targetFilePath, BackupDestination backupDestination)
            throws FileSystemConnectorException {
        RuleBackupDestination backupDestinationRule = backupDestination.getBackupDestinationRule(task);
        addRetentionLock(task, targetFilePath, backupDestinationRule.getDaysToKeepRetentionLock());
    }

    /**
     * Returns true, meaning mounted mode, exactly when direct write is not requested for the task.
     */
    private boolean canUseMountedDataDomain(Task task) {
        if (!SyntheticBackupUtils.shouldUseDirectWrite(task)) {
            LOGGER.debug("Mounted data domain can be used");
            return true;
        } else {
            LOGGER.debug("Mounted data domain cannot be used - operations will be handled through API");
            return false;
        }
    }

    /**
     * Immutability is decided by the retention-lock check.
     */
    @Override
    protected boolean isImmutableAttributeSet(Task task, String path) {
        return isRetentionLocked(task, path);
    }

    @Override
    protected void setRetentionTime(Task task, String path, LocalDateTime timestamp) throws IOException {
        // Converts the local timestamp to epoch seconds in the system default zone, truncating
        // sub-second parts, so 2500 ms after the epoch gives 2.
        long epochSeconds = TimeUnit.MILLISECONDS.toSeconds(
                timestamp.atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        );

        // Runs through the API in both modes, using the stripped path.
        String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(path);
        LOGGER.debug("Setting retention time to {} on storage unit {} as {}", pathWithoutMountPrefix, storageUnitName, timestamp);
        getOrCreateConnection(task)
                .setRetentionTime(storageUnitName, pathWithoutMountPrefix, epochSeconds);
    }

    @Override
    protected List<String> listFiles(Task task, String possibleFilePath) {
        if (canUseMountedDataDomain(task)) {
            LOGGER.debug("Listing files in {}", possibleFilePath);
            return super.listFiles(task, possibleFilePath);
        } else {
            String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(possibleFilePath);
            LOGGER.debug("Listing files in {} on storage unit {}", pathWithoutMountPrefix, storageUnitName);
            try {
                // An unmatched-path error becomes an empty list; other API errors propagate from
                // fileExistsOrThrowException.
                return getOrCreateConnection(task).listFiles(storageUnitName, pathWithoutMountPrefix);
            } catch (DDBoostApiException e) {
                fileExistsOrThrowException(e);
                return Collections.emptyList();
            }
        }
    }

    /**
     * Asks the manager singleton for the connection tied to this task guid and destination; every
     * API branch obtains its connection here.
     */
    private DDBoostApiConnection getOrCreateConnection(Task task) {
        return DDBoostApiConnectorManager.getInstance().getOrCreateConnection(task.getGuid(), ddboostBackupDestination);
    }

    @Override
    protected long getFreeSpaceForContainerPath(Task task, String containerPath) {
        if (canUseMountedDataDomain(task)) {
            LOGGER.debug("Getting free space for {}", containerPath);
            return super.getFreeSpaceForContainerPath(task, containerPath);
        } else {
            LOGGER.debug("Getting free space for {} on storage unit {}", containerPath, storageUnitName);
            // In API mode the value is the storage unit's su_avail, not a figure for containerPath.
            return getOrCreateConnection(task)
                    .getStorageInfo(storageUnitName)
                    .su_avail
                    .longValue();
        }
    }

    @Override
    protected void deleteFolder(Task task, String folderPath) {
        // Mounted mode deletes through the superclass, while API mode deletes the stripped path on
        // the storage unit.
        if (canUseMountedDataDomain(task)) {
            LOGGER.debug("Deleting directory {}", folderPath);
            super.deleteFolder(task, folderPath);
        } else {
            String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(folderPath);
            LOGGER.debug("Deleting directory {} on storage unit {}", pathWithoutMountPrefix, storageUnitName);
            // This call takes the path first and the storage unit second, unlike most calls on
            // this connection.
            getOrCreateConnection(task)
                    .deleteDirectory(pathWithoutMountPrefix, storageUnitName);
        }
    }

    // Through the API, each level of the path is created separately
    @Override
    public void createDirectory(Task task, String path) {
        if (canUseMountedDataDomain(task)) {
            LOGGER.debug("Creating directory {}", path);
            super.createDirectory(task, path);
        } else {
            String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(path);
            LOGGER.debug("Creating directory {} on storage unit {}", path, storageUnitName);
            // The name elements exclude the root, so a stripped path a/b/c creates a, a/b and
            // a/b/c in turn on one connection, each built with FilesystemUtil.getPath.
            List<Path> nameList = StreamSupport.stream(Paths.get(pathWithoutMountPrefix).spliterator(), false).collect(Collectors.toList());
            DDBoostApiConnection connection = getOrCreateConnection(task);
            // Starting empty makes the first join just the first element.
            String currentDirectory = "";
            for (Path nameAsPath : nameList) {
                currentDirectory = FilesystemUtil.getPath(Paths.get(currentDirectory, nameAsPath.toString()));
                // The path comes before the storage unit name here, as in deleteDirectory.
                connection.createDirectory(currentDirectory, storageUnitName);
            }
        }
    }

    @Override
    protected long getLastModifiedOrAccessedTimeInMillis(Task task, String path) throws IOException {
        if (canUseMountedDataDomain(task)) {
            LOGGER.debug("Getting last modified or accessed time for {}", path);
            return super.getLastModifiedOrAccessedTimeInMillis(task, path);
        } else {
            String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(path);
            LOGGER.debug("Getting last modified or accessed time for {} on storage unit {}", pathWithoutMountPrefix, storageUnitName);
            DDBoostApi.FileSystemDataStructure.Stat.ByReference stats = getOrCreateConnection(task)
                    .getFileStatsByPath(storageUnitName, pathWithoutMountPrefix);
            // st_atim is taken as seconds and scaled to milliseconds, so 9 gives 9000.
            return TimeUnit.SECONDS.toMillis(stats.st_atim.longValue());
        }
    }

    @Override
    protected boolean deleteFile(Task task, String path) {
        if (canUseMountedDataDomain(task)) {
            LOGGER.debug("Removing file {}", path);
            return super.deleteFile(task, path);
        } else {
            String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(path);
            LOGGER.debug("Removing file {} on storage unit {}", pathWithoutMountPrefix, storageUnitName);
            getOrCreateConnection(task)
                    .deleteFile(storageUnitName, pathWithoutMountPrefix);
            // The delete call's result is not used; success is read back from fileExists, which
            // throws on errors other than an unmatched path.
            return !fileExists(task, path);
        }
    }

    @Override
    protected boolean fileExists(Task task, String path) {
        // Existence is always checked through the API: a successful stats lookup means present,
        // and DD_ERR_UNMATCHED means absent.
        String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(path);
        LOGGER.debug("Checking if file {} exists on storage unit {}", pathWithoutMountPrefix, storageUnitName);
        try {
            getOrCreateConnection(task)
                    .getFileStatsByPath(storageUnitName, pathWithoutMountPrefix);
            return true;
        } catch (DDBoostApiException e){
            return fileExistsOrThrowException(e);
        }
    }

    /**
     * Returns false only for DD_ERR_UNMATCHED; every other code rethrows the same exception.
     */
    private boolean fileExistsOrThrowException(DDBoostApiException e) {
        if (Objects.equals(e.getCode(), DDBoostApiErrorCode.DD_ERR_UNMATCHED.errorCode)){
            return false;
        }
        throw e;
    }

    /**
     * Delegates waiting to a new DefaultFilesystemManager on each call.
     */
    @Override
    public void waitForFiles(List<File> targetFiles) {
        new DefaultFilesystemManager().waitForFiles(targetFiles);
    }

    @Override
    public void adjustFileOwnershipAndPermissionsIfNecessary(BackupDestination backupDestination, Task task, String targetFilePath) {
        // Ownership changes only when FileUtil.fileExistsAfterTime finds the file and fast copy is
        // not needed; the user group id comes from the connection.
        boolean hasToUseFastCopyForMovingStagedFiles = getBasicSyntheticFlavour(task, backupDestination).hasToUseFastCopyForMovingStagedFiles();
        if (FileUtil.fileExistsAfterTime(targetFilePath) && !hasToUseFastCopyForMovingStagedFiles) {
            FilesystemUtil.adjustFileOwnershipAndPermissionsForMountedDataDomain(targetFilePath, getOrCreateConnection(task)
                    .getConnectedUserGroupId());
        }
    }

    @Override
    public Long getUsedSpace(Task task) {
        if (canUseMountedDataDomain(task)) {
            return super.getUsedSpace(task);
        } else {
            LOGGER.debug("Getting used space for storage unit {}", storageUnitName);
            // In API mode, reports su_used_phys for the storage unit.
            return getOrCreateConnection(task)
                    .getStorageInfo(storageUnitName)
                    .su_used_phys
                    .longValue();
        }
    }

    @Override
    public Long getTotalSpace(Task task) {
        if (canUseMountedDataDomain(task)) {
            return super.getTotalSpace(task);
        } else {
            LOGGER.debug("Getting total space for storage unit {}", storageUnitName);
            // In API mode, returns su_avail, the same field that getFreeSpaceForContainerPath uses
            // in that mode.
            return getOrCreateConnection(task)
                    .getStorageInfo(storageUnitName)
                    .su_avail
                    .longValue();
        }
    }
}
