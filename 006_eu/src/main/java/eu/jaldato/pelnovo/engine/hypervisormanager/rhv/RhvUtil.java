/*
 * Static helpers for the RHV/oVirt hypervisor manager. They turn oVirt disk attachments into
 * `VirtualMachineDisk` records, choose backup file and allocation formats, sum disk sizes for
 * progress tracking, build disk-creation requests from task files, and normalise the engine URL
 * and log-in name. `getDiskAttachmentToDiskMap` fetches each attachment with its disk, and that
 * map feeds `generateVmToVmDisksMap`. There, every pair passes through `processDisk`, which checks
 * the size and resolves the VM and storage, and then `mapVmDisk`. The only shared state is the
 * logger and the disk repository, which is resolved once from `Registry` when the class loads.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutorException;
import eu.jaldato.pelnovo.engine.datamanager.exception.DataWriterException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskAttachment;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtRange;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskBackup;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskFormat;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskRequest;
import eu.jaldato.pelnovo.engine.remote.ssh.DefaultSshProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.QemuUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskFormat;

public class RhvUtil {

    /**
     * Read by `buildDiskRequest`; `getDiskInfo` asks `Registry` again instead of using this field.
     */
    private static final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
    private static final Logger LOGGER = LogManager.getLogger();

    private RhvUtil() {
    }

    /**
     * Returns the disks keyed by disk UUID, or an immutable empty map when the attachment map is
     * empty or null or `vmUuid` is null. Pairs that `processDisk` rejects come back as null and
     * are filtered out. `Collectors.toMap` throws `IllegalStateException` if two entries yield the
     * same disk UUID.
     */
    static Map<String, VirtualMachineDisk> generateVmToVmDisksMap(String vmUuid, Map<String, NameAndGuid> vmUuidToNameAndGuidMap,
                                                                  Map<String, NameAndGuid> storageUuidtoLocalGuidMap,
                                                                  Map<OvirtDiskAttachment, OvirtDisk> diskAttachmentDiskMap) {
        if (diskAttachmentDiskMap == null || diskAttachmentDiskMap.isEmpty() || vmUuid == null)
            return Map.of();

        return diskAttachmentDiskMap.entrySet().stream()
                .map(entry -> processDisk(vmUuid, vmUuidToNameAndGuidMap, storageUuidtoLocalGuidMap, entry))
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
    }

    /**
     * Returns null to mean "skip this disk": the disk has no provisioned size, or the VM UUID is
     * not in `vmUuidToNameAndGuidMap`, which must not be null.
     */
    private static VirtualMachineDisk processDisk(String vmUuid, Map<String, NameAndGuid> vmUuidToNameAndGuidMap,
                                                  Map<String, NameAndGuid> storageUuidtoLocalGuidMap,
                                                  Map.Entry<OvirtDiskAttachment, OvirtDisk> entry) {
        OvirtDisk disk = entry.getValue();

        if (!checkIfDiskSizePresent(disk))
            return null;

        NameAndGuid vmNameAndGuid = vmUuidToNameAndGuidMap.get(vmUuid);
        if (vmNameAndGuid == null) {
            LOGGER.warn("No VM found with UUID = {}", vmUuid);
            return null;
        }

        // A missing storage does not skip the disk; it is still mapped, with a null original
        // storage.
        NameAndGuid storageNameAndGuid = fetchStorageNameAndGuid(storageUuidtoLocalGuidMap, disk);
        return mapVmDisk(entry, vmNameAndGuid, storageNameAndGuid);
    }

    private static NameAndGuid fetchStorageNameAndGuid(Map<String, NameAndGuid> storageUuidtoLocalGuidMap,
                                                       OvirtDisk disk) {
        if (storageUuidtoLocalGuidMap == null) {
            LOGGER.warn("Storage list is empty");
            return null;
        }

        if (disk.getStorageDomains().isEmpty()) {
            LOGGER.warn("Couldn't find storages for disk {} ({})", disk.getName(), disk.getId());
            return null;
        }

        // Only the first storage domain is consulted, even if the disk spans several.
        String storageUuid = disk.getStorageDomains().get(0).getId();

        NameAndGuid storageNameAndGuid = storageUuidtoLocalGuidMap.get(storageUuid);
        if (storageNameAndGuid == null) {
            LOGGER.warn("No storage found with UUID = {}", storageUuid);
            return null;
        }

        return storageNameAndGuid;
    }

    private static VirtualMachineDisk mapVmDisk(Map.Entry<OvirtDiskAttachment, OvirtDisk> entry, NameAndGuid vmNameAndGuid,
                                                NameAndGuid storageNameAndGuid) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setName(entry.getValue().getName());
        vmDisk.setUuid(entry.getValue().getId());
        vmDisk.setSize(entry.getValue().getProvisionedSize());
        vmDisk.setVirtualMachine(vmNameAndGuid);
        vmDisk.setOriginalStorage(storageNameAndGuid);
        // Bootability is read from the attachment (the key); name, id and size come from the disk
        // (the value).
        vmDisk.setBootable(entry.getKey().isBootable());
        return vmDisk;
    }

    /**
     * Overload for the SDK `Disk` type with the same rule: no provisioned size means the disk is
     * skipped, with a warning.
     */
    public static boolean checkIfDiskSizePresent(Disk disk) {
        if (!disk.provisionedSizePresent()) {
            LOGGER.warn("Disk {} size is not present - skipping (possibly LUN)", disk.id());
            return false;
        }
        return true;
    }

    public static boolean checkIfDiskSizePresent(OvirtDisk disk) {
        if (disk.getProvisionedSize() == null) {
            LOGGER.warn("Disk {} size is not present - skipping (possibly LUN)", disk.getId());
            return false;
        }
        return true;
    }

    /**
     * The check is inclusive at both ends and compares strings ignoring case, so it orders MACs
     * lexicographically and needs them written in the same format as the range bounds. For
     * example, "AB" lies in "aa".."ff" because "ab" ≥ "aa" and "ab" ≤ "ff". With overlapping
     * ranges any matching one may be returned; null when none match.
     */
    static OvirtRange findRange(String mac, Set<OvirtRange> ranges) {
        return ranges.stream()
                .filter(range -> mac.compareToIgnoreCase(range.getFrom()) >= 0 && mac.compareToIgnoreCase(range.getTo()) <= 0)
                .findAny()
                .orElse(null);
    }

    /**
     * Issues one API call for the attachment list, then one `followLink` call per attachment to
     * load its disk.
     */
    static Map<OvirtDiskAttachment, OvirtDisk> getDiskAttachmentToDiskMap(String vmId, OvirtApi api) {
        LOGGER.debug("Fetching disks and disk attachments for VM {}", vmId);
        Map<OvirtDiskAttachment, OvirtDisk> result = new HashMap<>();
        List<OvirtDiskAttachment> attachments = api.getDiskAttachments(vmId);
        attachments.forEach(attachment -> result.put(attachment, api.followLink(attachment.getDisk())));
        return result;
    }

    /**
     * Traced cases: non-COW disk + FULL gives RAW; COW + FULL gives QCOW2; any non-null, non-FULL
     * type gives QCOW2_INC whatever the format; a null type gives QCOW2. A null format with FULL
     * also gives RAW, since null is not COW.
     */
    public static BackupFileFormat getBackupFileFormat(DiskFormat format, BackupType backupType) {
        if (format != DiskFormat.COW && BackupType.FULL.equals(backupType)) {
            return BackupFileFormat.RAW;
        }
        return backupType != null && !backupType.equals(BackupType.FULL) ?
                BackupFileFormat.QCOW2_INC :
                BackupFileFormat.QCOW2;
    }

    /**
     * Same decision table as the SDK `DiskFormat` overload, applied to the project's
     * `OvirtDiskFormat` enum.
     */
    public static BackupFileFormat getBackupFileFormat(OvirtDiskFormat format, BackupType backupType) {
        if (format != OvirtDiskFormat.COW && backupType == BackupType.FULL) {
            return BackupFileFormat.RAW;
        }
        return backupType != null && backupType != BackupType.FULL ?
                BackupFileFormat.QCOW2_INC :
                BackupFileFormat.QCOW2;
    }

    /**
     * Keeps the requested allocation only if the file format supports it; a null request also
     * falls back to the file format's default and is logged the same way.
     */
    private static DiskAllocationFormat getDiskAllocationFormat(DiskAllocationFormat diskAllocationFormat, BackupFileFormat fileFormat) {
        if (diskAllocationFormat != null && diskAllocationFormat.isSupported(fileFormat)) {
            return diskAllocationFormat;
        }

        DiskAllocationFormat defaultDiskAllocationFormat = DiskAllocationFormat.getDefault(fileFormat);

        LOGGER.info("Disk allocation format {} is not supported by {} disks. Default {} will be used instead.",
                diskAllocationFormat, fileFormat, defaultDiskAllocationFormat);

        return defaultDiskAllocationFormat;
    }

    /**
     * Raw backup files map to a RAW disk; every other format maps to COW.
     */
    private static DiskFormat getDiskFileFormat(BackupFile file) {
        BackupFileFormat fileFormat = file.getFormat();
        return fileFormat.isRaw() ? DiskFormat.RAW : DiskFormat.COW;
    }

    /**
     * Matching is a case-insensitive substring test over the enum values in declaration order, so
     * the first value whose text appears anywhere in the input wins. No match throws
     * `IllegalArgumentException`; a null input fails on `toLowerCase`.
     */
    public static DiskFormat parseDiskFormat(String diskFormat) {
        for (DiskFormat format : DiskFormat.values()) {
            if (diskFormat.toLowerCase().contains(format.value().toLowerCase()))
                return format;
        }

        throw new IllegalArgumentException("Provided argument is not a valid disk format");
    }

    /**
     * Matches on the image id, not the disk id, and expects every disk to have a non-null image
     * id.
     */
    public static List<OvirtDisk> filterByUuid(List<OvirtDisk> disks, String uuid) {
        return disks.stream()
                .filter(disk -> disk.getImageId().equals(uuid))
                .collect(Collectors.toList());
    }

    /**
     * Uses the larger of the two sizes, so a disk provisioned at 10 GiB that occupies 12 GiB
     * counts as 12 GiB.
     */
    private static long getImageSize(OvirtDisk disk) {
        return Math.max(disk.getProvisionedSize(), disk.getActualSize());
    }

    private static long getImageSize(OvirtDiskSnapshot diskSnapshot) {
        return Math.max(diskSnapshot.getProvisionedSize(), diskSnapshot.getActualSize());
    }

    /**
     * Unlike `getDisksSize`, this expects every `DiskInfo` to carry a `VirtualMachineDisk`. Every
     * disk or snapshot of each included entry is summed.
     */
    public static long getDiskSnapshotsSize(List<DiskInfo> diskInfos) {
        return diskInfos.stream()
                .filter(diskInfo -> !diskInfo.getVmDisk().isExcludedFromBackup())
                .flatMap(entry -> entry.getDisksOrDiskSnapshots().stream())
                .mapToLong(RhvUtil::getImageSize)
                .sum();
    }

    /**
     * Entries without a VM disk are skipped, as are disks excluded from backup; only the main disk
     * of each entry is counted.
     */
    public static long getDisksSize(List<DiskInfo> diskInfos) {
        return diskInfos.stream()
                .filter(diskInfo -> diskInfo.getVmDisk() != null && !diskInfo.getVmDisk().isExcludedFromBackup())
                .map(DiskInfo::getDisk)
                .mapToLong(RhvUtil::getImageSize)
                .sum();
    }

    /**
     * Shorthand for a request with disk backup set to NONE.
     */
    static DiskRequest buildDiskRequest(BackupFile backupFile, Task task, String storageId) {
        return buildDiskRequest(backupFile, task, storageId, OvirtDiskBackup.NONE);
    }

    /**
     * The task file supplies an optional name override and the allocation format. The stored VM
     * disk supplies the fallback name and the provisioned size. An explicit `storageId` argument
     * takes precedence over the task file's storage.
     */
    static DiskRequest buildDiskRequest(BackupFile backupFile, Task task, String storageId, OvirtDiskBackup diskBackup) {
        TaskFiles taskFiles = getTaskFiles(backupFile, task);

        DiskFormat rhvDiskFormat = getDiskFileFormat(backupFile);
        VirtualMachineDisk virtualMachineDisk = virtualMachineDiskRepository.get(backupFile.getVmDisk().getGuid());
        // The allocation format is checked against the backup file's own format, so an unsupported
        // choice is replaced by that format's default.
        DiskAllocationFormat diskAllocationFormat = getDiskAllocationFormat(taskFiles.getDiskAllocationFormat(), backupFile.getFormat());

        return DiskRequest.builder()
                .name(taskFiles.getDiskName() != null ? taskFiles.getDiskName() : virtualMachineDisk.getName())
                .format(rhvDiskFormat)
                .provisionedSize(virtualMachineDisk.getSize())
                .storageDomainId(storageId != null ? storageId : taskFiles.getStorageId())
                .allocationFormat(diskAllocationFormat)
                .diskBackup(diskBackup)
                .build();
    }

    /**
     * Finds the task file whose backup file has the same GUID. If several match, any one is used;
     * if none match, `IllegalArgumentException` is thrown with the GUID as its message.
     */
    private static TaskFiles getTaskFiles(BackupFile backupFile, Task task) {
        Optional<TaskFiles> taskFiles = task.getTaskFiles()
                .stream()
                .filter(tf -> tf.getBackupFile().getGuid().equals(backupFile.getGuid()))
                .findAny();

        if (taskFiles.isEmpty())
            throw new IllegalArgumentException(backupFile.getGuid());
        return taskFiles.get();
    }

    /**
     * The total is the sum of sizes of non-excluded disks; for example, included disks of 20 and
     * 30 GiB plus an excluded 10 GiB disk give 50 GiB to read.
     */
    public static DefaultSshProgressMonitor getProgressMonitorForSshImport(Task task, Map<String, VirtualMachineDisk> vmDiskMap) {
        long bytesToRead = vmDiskMap.values().stream()
                .filter(disk -> !disk.isExcludedFromBackup())
                .mapToLong(VirtualMachineDisk::getSize)
                .sum();
        return new DefaultSshProgressMonitor(task, bytesToRead, new DataWriterPerformanceMonitor());
    }

    /**
     * The image path is looked up by the backup file's GUID and converted from raw to qcow2. An
     * `IOException` is logged and rethrown as the unchecked `CommandExecutorException`.
     */
    public static void convert(Map<String, String> restoredFiles, BackupFile backupFile) {
        String filePathFull = restoredFiles.get(backupFile.getGuid());
        try {
            QemuUtil.convertImage(filePathFull, "raw", "qcow2");
        } catch (IOException e) {
            LOGGER.error(e);
            throw new CommandExecutorException("Failed to convert image with qemu-img", e);
        }
    }

    /**
     * Each oVirt disk must have a stored VM disk with the same UUID. One missing disk throws
     * `DataWriterException` and aborts the whole list. Building `byUuid` throws
     * `IllegalStateException` if stored disks share a UUID.
     */
    public static List<DiskInfo> getDiskInfo(VirtualMachine virtualMachine, List<OvirtDisk> disks) {
        List<VirtualMachineDisk> vmDisks = Registry.repo().virtualMachineDisk().list(virtualMachine.getGuid());
        // Grouping by name lets `getDeduplicatedName` tell which names occur more than once for
        // this VM.
        var groupedByName = vmDisks.stream().collect(Collectors.groupingBy(VirtualMachineDisk::getName));
        var byUuid = vmDisks.stream().collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));

        List<DiskInfo> diskInfos = new ArrayList<>();
        for (OvirtDisk disk : disks) {
            VirtualMachineDisk vmDisk = byUuid.get(disk.getId());
            if (vmDisk == null)
                throw new DataWriterException(String.format("Cannot find VM disk - disk uuid: %s | vm guid: %s", disk.getId(), virtualMachine.getGuid()));
            diskInfos.add(DiskInfo
                    .builder()
                    .disk(disk)
                    .vmDisk(byUuid.get(disk.getId()))
                    .deduplicatedName(getDeduplicatedName(vmDisk, groupedByName))
                    .build()
            );
        }

        return diskInfos;
    }

    /**
     * A name shared by several disks gets the disk UUID prefixed, so two disks named "data" become
     * "<uuid>_data" each; a unique name is kept as is. The map must contain the disk's name.
     */
    public static String getDeduplicatedName(VirtualMachineDisk vmDisk, Map<String, List<VirtualMachineDisk>> groupedByName) {
        String deduplicatedName = vmDisk.getName();
        if (groupedByName.get(vmDisk.getName()).size() > 1)
            deduplicatedName = vmDisk.getUuid() + "_" + deduplicatedName;
        return deduplicatedName;
    }

    /**
     * Three cases: a URL without "/ovirt-engine" gets "/ovirt-engine/api" appended. One with
     * "/ovirt-engine" but no "/api" gets "/api" appended. One containing both is returned
     * unchanged.
     */
    public static String getHvmUrl(HypervisorManager hvm) {
        final String ovirtEngineString = "/ovirt-engine";
        final String apiSufix = "/api";
        String url = hvm.getUrl().toString();
        if(StringUtils.contains(url, ovirtEngineString)) {
            if(StringUtils.contains(url, apiSufix))
                return url;
            else
                return url + apiSufix;
        } else
            return url + ovirtEngineString + apiSufix;
    }

    /**
     * Only logs warnings and never rejects the name; the two checks are independent, so a name can
     * trigger both, either or neither.
     */
    public static void validateCommonUsernameMistakes(String userName) {
        final String defaultProfile = "@internal";

        // Fires for the exact name "admin@internal", which the message says was replaced by
        // "admin@ovirt@internalsso".
        if(userName.equals("admin" + defaultProfile))
            LOGGER.warn("Since ovirt 4.5.1 default administrator user name has been changed from admin" + defaultProfile +
                    " to admin@ovirt" + defaultProfile + "sso.");

        // Fires when "@internal" appears nowhere in the name, which is taken to mean no profile
        // suffix was given.
        if(!userName.contains(defaultProfile))
            LOGGER.warn("Missing profile for {} user name. Default profile for ovirt 4.5.1 or newer is @internalsso and for older versions is {}",
                    userName, defaultProfile);
    }
}
