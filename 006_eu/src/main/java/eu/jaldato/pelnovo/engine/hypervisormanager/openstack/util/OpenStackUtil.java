/*
 * Helpers for OpenStack backup and restore: they filter restored files down to disk data, map
 * Glance disk formats onto backup file formats, build snapshot and volume names, and block until a
 * condition holds. The three polling methods share one loop shape. They test, sleep
 * WAIT_PERIOD_MILLIS through Registry.thread(), and throw a TimeoutException after MAX_RETRIES + 1
 * failed tests. The checked exception escapes undeclared through @SneakyThrows.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenstackInventorySyncException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;

public class OpenStackUtil {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Asks for compute API microversion 2.60 through the request header; Map.of makes the map
     * immutable.
     */
    public static final Map<String, String> COMPUTE_API_HEADERS = Map.of("OpenStack-API-Version", "compute 2.60");


    private static final long WAIT_PERIOD_MILLIS = TimeUnit.SECONDS.toMillis(5);
    /**
     * The retry count comes from TimeoutUtil with 5 and the wait period, and the timeout message
     * turns MAX_RETRIES × 5 s into whole minutes.
     */
    private static final long MAX_RETRIES = TimeoutUtil.countRetries(5, WAIT_PERIOD_MILLIS);

    /**
     * Drops null entries and metadata or CBT files, so only disk data files remain. The null
     * filter has to come before the format check, which dereferences the entry.
     */
    public static List<RestoredBackupFile> fetchDisksToRestore(final List<RestoredBackupFile> restoredFiles) {
        List<BackupFileFormat> formatsToFilter = Arrays.asList(
                BackupFileFormat.VM_META_OPENSTACK,
                BackupFileFormat.CBT_CEPH,
                BackupFileFormat.VM_META_OPENSTACK_INC,
                BackupFileFormat.DISK_META_JSON,
                BackupFileFormat.DISK_META_JSON_INC);

        return restoredFiles.stream()
                .filter(Objects::nonNull)
                .filter(rbf -> !formatsToFilter.contains(rbf.getBackupFile().getFormat()))
                .collect(Collectors.toList());
    }

    /**
     * The match ignores case, but valueOf then uses the exact DiskFormat name. A name with no
     * counterpart gives UNRECOGNIZED instead of an exception.
     */
    public static BackupFileFormat convertToBackupFileFormat(final DiskFormat diskFormat) {
        if (Arrays.stream(BackupFileFormat.values()).anyMatch(bff -> bff.name().equalsIgnoreCase(diskFormat.name()))){
            return BackupFileFormat.valueOf(diskFormat.name());
        } else {
            return BackupFileFormat.UNRECOGNIZED;
        }
    }

    /**
     * Looks up the incremental variant by suffix, for example QCOW2 looks for QCOW2_INC, and falls
     * back to UNRECOGNIZED.
     */
    public static BackupFileFormat convertToIncrementalBackupFileFormat(final DiskFormat diskFormat) {
        final String formatName = diskFormat.name() + "_INC";
        if(Arrays.stream(BackupFileFormat.values()).anyMatch(bff -> bff.name().equalsIgnoreCase(formatName))) {
            return BackupFileFormat.valueOf(formatName);
        } else {
            return BackupFileFormat.UNRECOGNIZED;
        }

    }

    /**
     * The server counts as removed once the client's get returns null for its ID.
     */
    public static void waitUntilVmIsRemoved(final OpenStackSdkClient client, final String vmId) {
        waitUntilIsAvailable(vmId, id -> client.compute().servers().get(id) == null);
    }

    /**
     * The condition is tested MAX_RETRIES + 1 times, with a sleep after each failed test. After
     * the last failure there is one more sleep, and then the throw, with no final test.
     */
    @SneakyThrows
    public static void waitUntilIsAvailable(final String resourceId, final Predicate<String> condition) {
        for (int retryCount = 0; retryCount <= MAX_RETRIES; retryCount++) {
            if (condition.test(resourceId)) {
                return;
            }
            Registry.thread().sleep(WAIT_PERIOD_MILLIS);
            if (retryCount == MAX_RETRIES) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(MAX_RETRIES * WAIT_PERIOD_MILLIS);
                throw new TimeoutException(String.format("Timed out (minutes: %s) waiting for resource %s. This may be due to performance issues on your Openstack environment.",
                        minutes, resourceId));
            }
        }
    }

    /**
     * Runs the same loop, with the same limits and message, as waitUntilIsAvailable.
     */
    @SneakyThrows
    public static void waitUntilIsReadyToRemove(final String resourceId, final Predicate<String> condition) {
        for (int retryCount = 0; retryCount <= MAX_RETRIES; retryCount++) {
            if (condition.test(resourceId)) {
                return;
            }
            Registry.thread().sleep(WAIT_PERIOD_MILLIS);
            if (retryCount == MAX_RETRIES) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(MAX_RETRIES * WAIT_PERIOD_MILLIS);
                throw new TimeoutException(String.format("Timed out (minutes: %s) waiting for resource %s. This may be due to performance issues on your Openstack environment.",
                        minutes, resourceId));
            }
        }
    }

    /**
     * For example ("v1", "s9") -> "v1-pelnoVo-s9".
     */
    public static String createSnapshotName(String volumeUuid, String snapshotId) {
        return String.format("%s-pelnoVo-%s", volumeUuid, snapshotId);
    }

    /**
     * Gives "pelnoVo-snap-<snapshot ID>"; only the snapshot ID varies, so names from different
     * snapshots do not collide.
     */
    public static String createVolumeNameFromSnapshot(VolumeSnapshot volumeSnapshot) {
        return String.format("pelnoVo-snap-%s", volumeSnapshot.getId());
    }

    /**
     * Keeps the input order and drops only the disks that the task marks as excluded from restore.
     */
    public static List<RestoredBackupFile> filterExcludedDisks(Task task, List<RestoredBackupFile> disksToRestore) {
        return disksToRestore.stream()
                .filter(diskToRestore -> isNotExcludedFromRestore(task, diskToRestore))
                .collect(Collectors.toList());
    }

    /**
     * A file with no disk reference is kept, and so is a disk with no matching task file.
     * Otherwise the first task file whose original disk GUID matches decides.
     */
    private static boolean isNotExcludedFromRestore(final Task task, final RestoredBackupFile restoredBackupFile) {
        final NameAndGuid vmDisk = restoredBackupFile.getBackupFile().getVmDisk();
        if (vmDisk == null) {
            return true;
        }
        final String diskGuid = vmDisk.getGuid();
        Optional<TaskFiles> taskFile = task.getTaskFiles().stream()
                .filter(tf -> tf.getOriginalDiskGuid() != null && tf.getOriginalDiskGuid().equals(diskGuid))
                .findFirst();
        return !taskFile.map(TaskFiles::isExcludedFromRestore).orElse(false);
    }

    /**
     * Each failed test logs the name, ID and type of the volume object passed in, which is not
     * refreshed here, so the logged type stays the same. The timeout message formats the whole
     * volume object.
     */
    @SneakyThrows
    public static void waitUntilVolumeMigrationEnd(Volume volume, Predicate<String> condition) {
        for (int retryCount = 0; retryCount <= MAX_RETRIES; retryCount++) {
            if (condition.test(volume.getId())) {
                return;
            }
            LOGGER.warn("Volume: {} [{}] remains on volume type {}", volume.getName(), volume.getId(), volume.getVolumeType());
            Registry.thread().sleep(WAIT_PERIOD_MILLIS);
            if (retryCount == MAX_RETRIES) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(MAX_RETRIES * WAIT_PERIOD_MILLIS);
                throw new TimeoutException(String.format("Timed out (minutes: %s) waiting for resource %s. This may be due to performance issues on your Openstack environment.",
                        minutes, volume));
            }
        }
    }

    /**
     * Never returns; it always throws OpenstackInventorySyncException.
     */
    public static void throwMissingHypervisorPasswordInventorySyncException() {
        throw new OpenstackInventorySyncException("If this is your first Openstack inventory synchronization then this error is correct. For Openstack SSH Transfer strategy we are requiring to fill credentials for at least one hypervisor associated with Openstack.");
    }

    private OpenStackUtil() {
    }
}
