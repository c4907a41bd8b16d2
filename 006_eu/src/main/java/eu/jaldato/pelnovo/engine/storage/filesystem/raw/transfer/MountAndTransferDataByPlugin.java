/*
 * Copies data between a storage path and a raw disk image by mounting the image and running a
 * PluginDataTransfer between the mount point and the storage path, in a direction chosen by
 * settings and task type. copy runs mountImageAndCopy under a Failsafe retry policy. On a
 * PluginDataTransferNoSpaceLeftException it grows the image file by about 10%, then its first
 * partition and its XFS filesystem, and retries after a delay. Failsafe's own retry count is
 * unlimited; the limit comes from counting repeated failures at the same last target path.
 * lastTargetPath and that counter are instance state and carry over between copy calls on one
 * instance, while currentImageSize is reset at the start of each copy.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;
import dev.failsafe.event.ExecutionAttemptedEvent;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.RestoreType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.commands.lsblk.core.LsblkFetcher;
import eu.jaldato.pelnovo.engine.commands.lsblk.infrastructure.LsblkCommandLineParser;
import eu.jaldato.pelnovo.engine.commands.mount.core.MounterResource;
import eu.jaldato.pelnovo.engine.commands.mount.infrastructure.MountCommandPerformer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.MountImageException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.PluginDataTransferNoSpaceLeftException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.TransferFilesException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.mount.ImageMount;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MountAndTransferDataByPlugin implements FilesystemDataTransfer {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final int DELAY_IN_SECONDS = 10;
    /**
     * Limit on consecutive no-space failures at one target path, checked in
     * setLastTargetPathAndCheckFailureCount rather than by Failsafe.
     */
    private static final int MAX_NUMBER_OF_RETRIES = 20;
    private static final String CANT_CREATE_MOUNTPOINT_MSG = "Can't create mountpoint and image cannot be mounted: ";
    private static final String CANT_MOUNT_DEVICE_MSG = "Can't mount device and image cannot be mounted: ";
    /**
     * Built once in the constructor and reused by every attempt, so its last target path stays
     * available after a failed attempt.
     */
    private final FilesystemDataTransfer filesystemDataTransfer;
    private final Task task;
    private final MountAndTransferDataByPluginSettings settings;
    /**
     * Set to the file's real size when copy starts and raised on each retry; compared with the
     * starting size to decide whether a notification is sent.
     */
    private long currentImageSize = 0;
    /**
     * The target path recorded at the previous no-space failure; a new failure at the same path
     * counts as a repeat.
     */
    private String lastTargetPath = "";
    /**
     * Set to 1 on a failure at a new path and incremented on each repeat at the same path.
     */
    private final AtomicInteger numberOfRetriesForSingleLastTargetPath = new AtomicInteger(0);
    private final CommandExecutor commandExecutor = new CommandExecutor();

    public MountAndTransferDataByPlugin(MountAndTransferDataByPluginSettings settings, Task task) {
        this.settings = settings;
        this.filesystemDataTransfer = new PluginDataTransfer(settings.isOverwrite(), settings.isRestore(),
                settings.getProgressMonitor(), settings.getDatabasePath());
        this.task = task;
    }

    @Override
    public FsDataTransferOutput copy(String storagePath, String rawImagePath, String csvFileListPath) {
        // Read before any attempt; if the size can't be read, copy fails with
        // TransferFilesException without mounting anything.
        long initialSize = getCurrentFileSize(rawImagePath);
        currentImageSize = initialSize;

        try {
            // Failsafe returns the result of the first attempt that succeeds. Only the handled
            // no-space exception leads to another attempt; any other exception ends the call.
            return Failsafe.with(getRetryPolicy(rawImagePath))
                    .get(() -> mountImageAndCopy(storagePath, rawImagePath, csvFileListPath));
        } finally {
            // In finally, so the warning about a grown image is sent whether the copy finally
            // succeeds or fails; with no growth, nothing is sent.
            if (currentImageSize > initialSize) {
                Registry.repo().systemNotification().sendNotification(buildNotification(initialSize, currentImageSize));
            }
        }
    }

    private RetryPolicy<FsDataTransferOutput> getRetryPolicy(String rawImagePath) {
        // Only PluginDataTransferNoSpaceLeftException is retried, with a fixed 10-second delay.
        // withMaxRetries(-1) leaves the number of attempts unbounded, so retrying stops only when
        // an attempt succeeds or throws an exception of another type.
        return RetryPolicy.<FsDataTransferOutput>builder()
                .onFailedAttempt(e -> LOGGER.error("Data transfer attempt failed", e.getLastException()))
                .onRetry(e -> logInfoAndHandleNoSpaceLeftOnDevice(e, rawImagePath))
                .handle(PluginDataTransferNoSpaceLeftException.class)
                .onRetriesExceeded(
                        e -> LOGGER.error("Couldn't transfer data, max retries of {} exceeded", MAX_NUMBER_OF_RETRIES))
                .onAbort(e -> LOGGER.error("Retrying aborted", e.getException()))
                .withDelay(Duration.ofSeconds(DELAY_IN_SECONDS))
                .withMaxRetries(-1)
                .build();
    }

    @Override
    public FsDataTransferErrorType getLastErrorType() {
        return this.filesystemDataTransfer.getLastErrorType();
    }


    /**
     * Runs before each retry: it checks the task state, logs the current per-path count and
     * enlarges the image so the next attempt has room.
     */
    private void logInfoAndHandleNoSpaceLeftOnDevice(ExecutionAttemptedEvent<FsDataTransferOutput> event, String rawImagePath) {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        LOGGER.error("Transferring files failed, retrying. ({}/{})", numberOfRetriesForSingleLastTargetPath.get(), MAX_NUMBER_OF_RETRIES);
        increaseSizeOfImageFilePartitionAndFilesystem(rawImagePath);
    }

    private void increaseSizeOfImageFilePartitionAndFilesystem(String rawImagePath) {
        // Grows the size by 10% and rounds up to a multiple of 4096. For example, 1,000,000 bytes
        // × 1.1 = 1,100,000; 1,100,000 / 4096 = 268.55, rounded up to 269; 269 × 4096 = 1,101,824.
        // A size of 0 stays 0.
        currentImageSize = new BigDecimal(currentImageSize)
                .multiply(BigDecimal.valueOf(1.1))
                .divide(BigDecimal.valueOf(4096), 0, RoundingMode.CEILING)
                .multiply(BigDecimal.valueOf(4096))
                .longValue();

        LOGGER.warn("Trying to extend image, partition and filesystem to new size: {}", currentImageSize);
        // The order matters: the file must be larger before the partition can grow, and the
        // partition before the filesystem.
        extendImage(rawImagePath, currentImageSize);
        extendPartitionAndFilesystem(rawImagePath);
    }

    private BackupSystemNotificationBuilder buildNotification(long oldSize, long newSize) {
        // Backup and restore job guids become null when the task has none. String.valueOf turns a
        // missing backup into the text "null", since Map.of rejects null values.
        return BackupSystemNotificationBuilder.builder()
                .nodeGuid(task.getNode().getGuid())
                .level(SystemNotificationRequest.LevelEnum.WARNING)
                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_FSDATATRANSFER_EXTENDING_IMAGE)
                .notificationCodeVersion(1)
                .backupGuid(Optional.ofNullable(task.getBackup()).map(NameAndGuid::getGuid).orElse(null))
                .restoreJobGuid(Optional.ofNullable(task.getRestoreJob()).map(NameAndGuid::getGuid).orElse(null))
                .messageParameters(Map.of("backupNameAndGuid", String.valueOf(task.getBackup()),
                        "oldSizeInBytes", Long.toString(oldSize),
                        "newSizeInBytes", Long.toString(newSize)))
                .build();
    }

    private FsDataTransferOutput mountImageAndCopy(String storagePath, String rawImagePath, String csvFileListPath) {
        // Checked at the start of every attempt, including retries.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        // New lsblk and mount helpers are made for each attempt.
        LsblkFetcher lsblkFetcher = LsblkFetcher.of(LsblkCommandLineParser.of(new CommandExecutor()));
        MounterResource mounterResource = MounterResource.of(MountCommandPerformer.of(new CommandExecutor()));

        // try-with-resources closes the ImageMount at the end of every attempt, on success and on
        // failure alike, before Failsafe tries again.
        try (ImageMount imageMount = new ImageMount(settings.getRootPathToMount(), lsblkFetcher, mounterResource)) {
            LOGGER.info("Mounting raw image: {}", rawImagePath);
            Optional<String> mountPointPath = imageMount.mount(rawImagePath);
            if (mountPointPath.isEmpty()) {
                throw new MountImageException(CANT_CREATE_MOUNTPOINT_MSG + rawImagePath);
            }

            String sourcePath = mountPointPath.get();
            String targetPath = storagePath;
            // By default the copy runs from the image mount point to the storage path. It runs the
            // other way when settings ask to copy into the mountpoint, or for a restore-and-mount
            // task whose storage provider is neither AFS nor FILE_SYSTEM.
            if (settings.isCopyFilesToMountpoint() || isMountTaskAndIsNotAfsNorFilesystem()) {
                sourcePath = storagePath;
                targetPath = mountPointPath.get();
            }

            return filesystemDataTransfer.copy(sourcePath, targetPath, csvFileListPath);
        } catch (PluginDataTransferNoSpaceLeftException e) {
            setLastTargetPathAndCheckFailureCount();
            throw e;
        } catch (Exception e) {
            LOGGER.error("Exception occurred during data transfer", e);
            throw new TransferFilesException("Transferring files failed", e);
        }
    }

    private boolean isMountTaskAndIsNotAfsNorFilesystem() {
        return isMountTask() && !isAfs() && !isFilesystem();
    }

    private boolean isFilesystem() {
        return task.getStorageProviderType() == StorageProviderType.FILE_SYSTEM;
    }

    private boolean isAfs() {
        return task.getStorageProviderType() == StorageProviderType.AFS;
    }

    /**
     * Tracks repeats: a failure at a new path sets the counter to 1, and a repeat increments it.
     * For example, with failures all at path A, the first sets 1 and later ones count up; the 21st
     * gives 21 > 20 and throws TransferFilesException, which ends retrying and leaves
     * lastTargetPath as A.
     */
    private void setLastTargetPathAndCheckFailureCount() {
        String newLastTargetPath = filesystemDataTransfer.getLastTargetPath();

        if (isAlreadyEncounteredTargetPath(newLastTargetPath)) {
            if (incrementAndValidateNumberOfRetriesForSingleFile()) {
                String msg = String.format("Exceeded max number of retries (%s) for a single target path %s", MAX_NUMBER_OF_RETRIES, lastTargetPath);
                throw new TransferFilesException(msg);
            }
        } else {
            LOGGER.debug("Transfer failed for a new target path {}, resetting number of retries", newLastTargetPath);
            numberOfRetriesForSingleLastTargetPath.set(1);
        }

        lastTargetPath = filesystemDataTransfer.getLastTargetPath();
    }

    private boolean isAlreadyEncounteredTargetPath(String targetPath) {
        return targetPath.equals(lastTargetPath);
    }

    private boolean incrementAndValidateNumberOfRetriesForSingleFile() {
        return numberOfRetriesForSingleLastTargetPath.incrementAndGet() > MAX_NUMBER_OF_RETRIES;
    }

    /**
     * Files.size gives the image size in bytes; an IOException becomes TransferFilesException.
     */
    private long getCurrentFileSize(String path) {
        try {
            return Files.size(Path.of(path));
        } catch (IOException e) {
            throw new TransferFilesException("Couldn't get current size of file: " + path, e);
        }
    }

    private void extendImage(String rawImagePath, long newSize) {
        LOGGER.debug("Extending image");
        try {
            // truncate -s sets the file length to newSize, which here is never smaller than the
            // current size.
            commandExecutor.exec(Arrays.asList("truncate", "-s", Long.toString(newSize), rawImagePath), true);
        } catch (IOException e) {
            throw new TransferFilesException("Couldn't extend image file " + rawImagePath + " to " + newSize, e);
        }
    }

    /**
     * First the image is attached as a device so growpart can enlarge its first partition. Then
     * that partition is mounted so xfs_growfs, which works on a mounted filesystem, can extend it.
     * Any failure here becomes TransferFilesException.
     */
    private void extendPartitionAndFilesystem(String rawImagePath) {
        LsblkFetcher lsblkFetcher = LsblkFetcher.of(LsblkCommandLineParser.of(new CommandExecutor()));
        MounterResource mounterResource = MounterResource.of(MountCommandPerformer.of(new CommandExecutor()));

        try (ImageMount imageMount = new ImageMount(settings.getRootPathToMount(), lsblkFetcher, mounterResource)) {
            LOGGER.info("Mounting raw image: {}", rawImagePath);

            Optional<String> devicePath = imageMount.mountDevice(rawImagePath);
            if (devicePath.isEmpty()) {
                throw new MountImageException(CANT_MOUNT_DEVICE_MSG + rawImagePath);
            }
            resizePartition(devicePath.get());

            Optional<String> mountPointPath = imageMount.mountPartition();
            if (mountPointPath.isEmpty()) {
                throw new MountImageException(CANT_CREATE_MOUNTPOINT_MSG + rawImagePath);
            }
            resizeFilesystem(mountPointPath.get());
        } catch (Exception e) {
            throw new TransferFilesException("Transferring files failed - couldn't resize image", e);
        }
    }

    private void resizePartition(String devicePath) {
        LOGGER.debug("Increasing the size of partition on {}", devicePath);
        try {
            // growpart enlarges partition 1 of the device into the free space the truncate step
            // added.
            commandExecutor.exec(List.of("sudo", "growpart", devicePath, "1"), true);
        } catch (IOException e) {
            throw new TransferFilesException("Couldn't increase the size of partition on device " + devicePath, e);
        }
    }

    private void resizeFilesystem(String mountPath) {
        LOGGER.debug("Resizing filesystem on {}", mountPath);
        try {
            commandExecutor.exec(List.of("sudo", "xfs_growfs", mountPath), true);
        } catch (IOException e) {
            throw new TransferFilesException("Couldn't increase the size of filesystem on " + mountPath, e);
        }
    }

    private boolean isMountTask() {
        // True only for restore tasks of type RESTORE_AND_MOUNT.
        return task.getType() == TaskType.RESTORE && task.getRestoreType() == RestoreType.RESTORE_AND_MOUNT;
    }

    @Override
    public String getLastTargetPath() {
        // Returns this class's own field, which is updated only after a no-space failure, not the
        // plugin's latest value.
        return this.lastTargetPath;
    }
}
