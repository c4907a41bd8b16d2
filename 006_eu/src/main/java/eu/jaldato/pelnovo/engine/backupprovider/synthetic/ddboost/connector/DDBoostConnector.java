/*
 * Adapts the file system connector to a DDBoost destination that can be reached either through a
 * mount or through a session API. Most overrides ask canUseMountedDataDomain, which follows
 * SyntheticBackupUtils.shouldUseDirectWrite. They then either defer to the superclass for mounted
 * access, or strip the mount prefix and call a DDBoostSession created from the task guid.
 * Retention time and existence checks always go through the session, so deleteFile in API mode
 * confirms its result with fileExists. In API mode, space figures come from storage unit info
 * rather than from a container path.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupUtils;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.DDBoostSessionFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostFileStats;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;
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

public class DDBoostConnector extends BaseDDBoostConnector {

    /**
     * Destination details used only to turn mounted paths into prefix-free paths for session
     * calls.
     */
    private final DDBoostBackupDestination ddboostBackupDestination;

    /**
     * Container paths come from the file system destination, while the DDBoost destination is kept
     * for prefix stripping.
     */
    public DDBoostConnector(FileSystemBackupDestination backupDestination, DDBoostBackupDestination ddboostBackupDestination) {
        super(backupDestination.getPaths());
        this.ddboostBackupDestination = ddboostBackupDestination;
    }

    /**
     * Reads this task's rule from the destination and hands its retention-lock day count to the
     * other addRetentionLock overload.
     */
    @Override
    protected void addRetentionLock(Task task, String targetFilePath, BackupDestination backupDestination)
            throws FileSystemConnectorException {
        RuleBackupDestination backupDestinationRule = backupDestination.getBackupDestinationRule(task);
        addRetentionLock(task, targetFilePath, backupDestinationRule.getDaysToKeepRetentionLock());
    }

    /**
     * True means mounted mode and is returned when direct write is not requested for the task;
     * direct write sends the work through a DDBoost session instead.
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
     * Immutability is answered by the retention-lock check rather than by a separate attribute.
     */
    @Override
    protected boolean isImmutableAttributeSet(Task task, String path) {
        return isRetentionLocked(task, path);
    }

    @Override
    protected void setRetentionTime(Task task, String path, LocalDateTime timestamp) throws IOException {
        // Reads the local timestamp in the system default zone and converts it to epoch seconds,
        // truncating the milliseconds, so an instant 1999 ms after the epoch becomes 1.
        long epochSeconds = TimeUnit.MILLISECONDS.toSeconds(
                timestamp.atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        );

        // Always goes through the session with the mount prefix removed, whatever the mode.
        String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(path);
        DDBoostSession session = DDBoostSessionFactory.createProd()
                .createSession(TaskId.create(task.getGuid()));
        session.setRetentionTime(pathWithoutMountPrefix, epochSeconds);
    }

    @Override
    protected List<String> listFiles(Task task, String possibleFilePath) {
        if (canUseMountedDataDomain(task)) {
            LOGGER.debug("Listing files in {}", possibleFilePath);
            return super.listFiles(task, possibleFilePath);
        } else {
            String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(possibleFilePath);
            // A DD_ERR_UNMATCHED error means the path is absent and yields an empty list;
            // fileExistsOrThrowException rethrows any other API error.
            try {
                return DDBoostSessionFactory.createProd()
                        .createSession(TaskId.create(task.getGuid()))
                        .listFiles(pathWithoutMountPrefix);
            } catch (DDBoostApiException e) {
                fileExistsOrThrowException(e);
                return Collections.emptyList();
            }
        }
    }

    @Override
    protected long getFreeSpaceForContainerPath(Task task, String containerPath) {
        if (canUseMountedDataDomain(task)) {
            LOGGER.debug("Getting free space for {}", containerPath);
            return super.getFreeSpaceForContainerPath(task, containerPath);
        } else {
            // In API mode the value comes from the storage unit's totalDedupAvailableSpace, not from
            // containerPath.
            return DDBoostSessionFactory.createProd()
                    .createSession(TaskId.create(task.getGuid()))
                    .storageUnitInfo()
                    .totalDedupAvailableSpace();
        }
    }

    @Override
    protected void deleteFolder(Task task, String folderPath) {
        if (canUseMountedDataDomain(task)) {
            LOGGER.debug("Deleting directory {}", folderPath);
            super.deleteFolder(task, folderPath);
        } else {
            // The session receives the prefix-stripped path wrapped as a DestinationPath.
            String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(folderPath);
            DDBoostSessionFactory.createProd()
                    .createSession(TaskId.create(task.getGuid()))
                    .deleteDirectory(DestinationPath.create(pathWithoutMountPrefix));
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
            // The name elements exclude the root, so a stripped path a/b/c makes the loop create
            // a, then a/b, then a/b/c, each joined through FilesystemUtil.getPath on one session.
            List<Path> nameList = StreamSupport.stream(Paths.get(pathWithoutMountPrefix).spliterator(), false).collect(Collectors.toList());
            DDBoostSession connection = DDBoostSessionFactory.createProd()
                    .createSession(TaskId.create(task.getGuid()));
            // Starting empty makes the first Paths.get join yield just the first name element.
            String currentDirectory = "";
            for (Path nameAsPath : nameList) {
                currentDirectory = FilesystemUtil.getPath(Paths.get(currentDirectory, nameAsPath.toString()));
                connection.createDirectory(DestinationPath.create(currentDirectory));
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
            DDBoostFileStats stats = DDBoostSessionFactory.createProd()
                    .createSession(TaskId.create(task.getGuid()))
                    .getFileStatsByPath(pathWithoutMountPrefix);
            // The stAtim value is treated as seconds and scaled to milliseconds, so 7 becomes
            // 7000.
            return TimeUnit.SECONDS.toMillis(stats.stAtim());
        }
    }

    @Override
    protected boolean deleteFile(Task task, String path) {
        if (canUseMountedDataDomain(task)) {
            LOGGER.debug("Removing file {}", path);
            return super.deleteFile(task, path);
        } else {
            String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(path);
            DDBoostSessionFactory.createProd()
                    .createSession(TaskId.create(task.getGuid()))
                    .deleteFile(DestinationPath.create(pathWithoutMountPrefix));
            // The delete call's return is not used; success is judged by a follow-up fileExists
            // check, which throws on errors other than an unmatched path.
            return !fileExists(task, path);
        }
    }

    @Override
    protected boolean fileExists(Task task, String path) {
        // Checks existence through the session in both modes: a successful stats lookup means the
        // file is present.
        String pathWithoutMountPrefix = ddboostBackupDestination.getPathWithoutMountedPrefix(path);
        try {
            DDBoostSessionFactory.createProd()
                    .createSession(TaskId.create(task.getGuid()))
                    .getFileStatsByPath(pathWithoutMountPrefix);
            return true;
        } catch (DDBoostApiException e){
            return fileExistsOrThrowException(e);
        }
    }

    /**
     * Maps DD_ERR_UNMATCHED to false and rethrows every other error, so a false result always
     * means the path was not matched.
     */
    private boolean fileExistsOrThrowException(DDBoostApiException e) {
        if (Objects.equals(e.getCode(), DDBoostApiErrorCode.DD_ERR_UNMATCHED.errorCode)){
            return false;
        }
        throw e;
    }

    /**
     * Returns at once without examining targetFiles, unlike the legacy connector, which delegates
     * the wait.
     */
    @Override
    public void waitForFiles(List<File> targetFiles) {
    }

    @Override
    public void adjustFileOwnershipAndPermissionsIfNecessary(BackupDestination backupDestination, Task task, String targetFilePath) {
        // Ownership is adjusted only when FileUtil.fileExistsAfterTime reports the target and fast
        // copy is not required for staged files; the id comes from the session's userGroupId.
        boolean hasToUseFastCopyForMovingStagedFiles = getBasicSyntheticFlavour(task, backupDestination).hasToUseFastCopyForMovingStagedFiles();
        if (FileUtil.fileExistsAfterTime(targetFilePath) && !hasToUseFastCopyForMovingStagedFiles) {
            String id = DDBoostSessionFactory.createProd()
                    .createSession(TaskId.create(task.getGuid()))
                    .userGroupId()
                    .id();
            FilesystemUtil.adjustFileOwnershipAndPermissionsForMountedDataDomain(targetFilePath, id);
        }
    }

    /**
     * In API mode, reports the storage unit's totalUsedSpace.
     */
    @Override
    public Long getUsedSpace(Task task) {
        if (canUseMountedDataDomain(task)) {
            return super.getUsedSpace(task);
        } else {
            return DDBoostSessionFactory.createProd()
                    .createSession(TaskId.create(task.getGuid()))
                    .storageUnitInfo()
                    .totalUsedSpace();
        }
    }

    /**
     * In API mode, returns totalDedupAvailableSpace, the same figure that
     * getFreeSpaceForContainerPath returns in that mode.
     */
    @Override
    public Long getTotalSpace(Task task) {
        if (canUseMountedDataDomain(task)) {
            return super.getTotalSpace(task);
        } else {
            return DDBoostSessionFactory.createProd()
                    .createSession(TaskId.create(task.getGuid()))
                    .storageUnitInfo()
                    .totalDedupAvailableSpace();
        }
    }
}
