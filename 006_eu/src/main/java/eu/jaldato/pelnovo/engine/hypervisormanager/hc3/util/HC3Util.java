package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util;

import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.Drive;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainVSDSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata.ChangedRegionsMetadata;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.failsafe.FailSafeUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.FilenameUtils;

/**
 * Helpers shared by the HC3 manager, its strategies and the disk, VM and snapshot managers.
 */
public final class HC3Util {

    /**
     * Linux shows a virtio disk under /dev/disk/by-id with at most 20 characters of its serial,
     * which is the HC3 disk uuid.
     */
    private static final int SHORT_UUID_LENGTH = 20;
    private static final long RETRY_DELAY_SEC = 10;
    private static final int RETRY_ATTEMPTS = 3;

    /**
     * Retries any failure of the operation, a few times with a pause between attempts.
     */
    public static RetryPolicy<Object> getRetryPolicy(String operation) {
        return FailSafeUtil.getRetryPolicyToHandleAllExceptions(RETRY_DELAY_SEC, RETRY_ATTEMPTS, "Failed: " + operation).build();
    }

    /**
     * The uuid cut to the length of a virtio disk serial, e.g. "0b8c1ad1-0e0a-4f4a-9c8e-..." gives
     * "0b8c1ad1-0e0a-4f4a-9"; null stays null.
     */
    public static String getShortUuid(String uuid) {
        if (uuid == null || uuid.length() <= SHORT_UUID_LENGTH) {
            return uuid;
        }
        return uuid.substring(0, SHORT_UUID_LENGTH);
    }

    public static boolean isConnectionRequired(Task task) {
        return TaskUtil.isConnectionRequired(task);
    }

    public static long getUsedSpace(Drive[] drives) {
        return Arrays.stream(drives).map(Drive::getUsedBytes).filter(Objects::nonNull).mapToLong(Long::longValue).sum();
    }

    /**
     * The capacity of all drives, reported as the storage's available space.
     */
    public static long getAvailableSpace(Drive[] drives) {
        return Arrays.stream(drives).map(Drive::getCapacityBytes).filter(Objects::nonNull).mapToLong(Long::longValue).sum();
    }

    public static DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder();
    }

    /**
     * The disk uuid a disk backup file is named after: its file name up to the first dot, e.g.
     * "/stage/vm/0b8c1ad1-....raw.inc" gives "0b8c1ad1-...".
     */
    public static String getUuidFromBackupFile(BackupFile backupFile) {
        String fileName = FilenameUtils.getName(backupFile.getPath());
        int dot = fileName.indexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    public static ChangedRegionsMetadata getChangedRegionsMetadataForDisk(String diskUuid, ChangedRegionsMetadata[] changedRegionsMetadata) {
        return Optional.ofNullable(changedRegionsMetadata).stream()
                .flatMap(Arrays::stream)
                .filter(metadata -> Objects.equals(diskUuid, metadata.getDiskUuid()))
                .findFirst()
                .orElseThrow(() -> new HC3HvmException("Changed regions of disk (" + diskUuid + ") were not found in VM metadata"));
    }

    /**
     * The VM's supported disks, in the order of its block devices.
     */
    public static List<VirDomainBlockDevice> listVmDisks(VirDomain virDomain) {
        return Arrays.stream(virDomain.getBlockDevs())
                .filter(HC3DiskManager::isDiskSupported)
                .collect(Collectors.toList());
    }

    public static List<String> getVSDUuidsFromSnapshot(VirDomainSnapshot snapshot) {
        return Arrays.stream(snapshot.getDeviceSnapshots())
                .map(VirDomainVSDSnapshot::getUuid)
                .collect(Collectors.toList());
    }

    public static Map<String, VirDomainBlockDevice> getUuidToVirDomainBlockDevice(VirDomain virDomain) {
        return Arrays.stream(virDomain.getBlockDevs())
                .collect(Collectors.toMap(VirDomainBlockDevice::getUuid, Function.identity(), (first, second) -> first));
    }

    /**
     * A new disk of the VM with the settings of the given one; its uuid and mount points are left
     * for HC3 to set.
     */
    public static VirDomainBlockDevice createDiskRequestFromBlockDevice(String vmUuid, VirDomainBlockDevice disk) {
        VirDomainBlockDevice request = new VirDomainBlockDevice();
        request.setVirDomainUUID(vmUuid);
        request.setType(disk.getType());
        request.setCacheMode(disk.getCacheMode());
        request.setCapacity(disk.getCapacity());
        request.setSlot(disk.getSlot());
        request.setName(disk.getName());
        request.setDisableSnapshotting(disk.getDisableSnapshotting());
        request.setTieringPriorityFactor(disk.getTieringPriorityFactor());
        request.setReadOnly(disk.getReadOnly());
        return request;
    }

    public static List<VirtualMachineDisk> getExcludedVmDisks(String vmGuid) {
        return Registry.repo().virtualMachineDisk().list(vmGuid).stream()
                .filter(VirtualMachineDisk::isExcludedFromBackup)
                .collect(Collectors.toList());
    }

    /**
     * The VM's inventory disks by their HC3 uuid.
     */
    public static Map<String, VirtualMachineDisk> getUuidToVirtualMachineDiskMap(VirtualMachine vm) {
        return Registry.repo().virtualMachineDisk().list(vm.getGuid()).stream()
                .filter(disk -> disk.getUuid() != null)
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity(), (first, second) -> first));
    }

    /**
     * The inventory disks that have a file in the backup, by their HC3 uuid.
     */
    public static Map<String, VirtualMachineDisk> getVirtualMachineDiskToUuidMap(Backup backup) {
        return Registry.repo().backupFile().listBackupFiles(backup.getGuid()).stream()
                .filter(backupFile -> backupFile.getVmDisk() != null)
                .map(backupFile -> Registry.repo().virtualMachineDisk().get(backupFile.getVmDisk().getGuid()))
                .filter(disk -> disk != null && disk.getUuid() != null)
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity(), (first, second) -> first));
    }

    /**
     * Restored disk files (data or excluded-disk placeholders) by the disk uuid they are named
     * after; metadata and change-tracking files are left out.
     */
    public static Map<String, RestoredBackupFile> getUuidToRestoredBackupFileMap(List<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream()
                .filter(restored -> restored.getBackupFile().getVmDisk() != null)
                .filter(restored -> restored.getBackupFile().getFormat() != BackupFileFormat.CBT_HC3)
                .collect(Collectors.toMap(restored -> getUuidFromBackupFile(restored.getBackupFile()), Function.identity(), (first, second) -> first));
    }

    private HC3Util() {
    }
}
