/*
 * Static helpers for backing up and restoring virtual machines through the oVirt SDK.
 * getDiskAttachmentToDiskMap pairs each attachment of a VM with its resolved disk, and
 * generateVmToVmDisksMap turns those pairs into domain VirtualMachineDisk records keyed by disk
 * id, dropping disks with no provisioned size or no known VM. For restore, buildDiskRequest
 * combines a backup file, its matching task file entry and the stored VM disk record into a disk
 * creation request. buildDiskRequest and getDiskInfo share one repository taken from the Registry
 * when the class is loaded. The remaining helpers pick backup file formats, sum disk sizes for
 * progress reporting, make duplicate disk names unique, normalise the manager API URL and warn
 * about user name forms.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskBackup;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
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
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvConnection;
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
import org.ovirt.engine.sdk4.services.DiskAttachmentsService;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskAttachment;
import org.ovirt.engine.sdk4.types.DiskBackup;
import org.ovirt.engine.sdk4.types.DiskFormat;
import org.ovirt.engine.sdk4.types.Range;
import org.ovirt.engine.sdk4.types.StorageDomain;

public class RhvUtil {

    /**
     * Resolved once during class initialisation, so the Registry must already be able to return
     * repositories the first time RhvUtil is used.
     */
    private static final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
    private static final Logger LOGGER = LogManager.getLogger();

    private RhvUtil() {
    }

    /**
     * Collectors.toMap throws IllegalStateException if two kept disks share an id; disks that
     * processDisk rejects never reach the map.
     */
    static Map<String, VirtualMachineDisk> generateVmToVmDisksMap(String vmUuid,
                                                                  Map<String, NameAndGuid> vmUuidToNameAndGuidMap,
                                                                  Map<String, NameAndGuid> storageUuidtoLocalGuidMap,
                                                                  Map<DiskAttachment, Disk> diskAttachmentDiskMap) {
        // Returns an immutable empty map, so callers must not add to the result in this case.
        if (diskAttachmentDiskMap == null || diskAttachmentDiskMap.isEmpty() || vmUuid == null) {
            return Map.of();
        }

        return diskAttachmentDiskMap.entrySet().stream()
                .map(entry -> processDisk(vmUuid, vmUuidToNameAndGuidMap, storageUuidtoLocalGuidMap, entry))
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
    }

    /**
     * Returns null to signal "skip this disk", which the caller filters out; a missing storage
     * does not cause a skip, the disk is kept with a null original storage.
     */
    private static VirtualMachineDisk processDisk(String vmUuid,
                                                  Map<String, NameAndGuid> vmUuidToNameAndGuidMap,
                                                  Map<String, NameAndGuid> storageUuidtoLocalGuidMap,
                                                  Map.Entry<DiskAttachment, Disk> entry) {
        final Disk disk = entry.getValue();
        if (!checkIfDiskSizePresent(disk)) {
            return null;
        }

        final NameAndGuid vmNameAndGuid = vmUuidToNameAndGuidMap.get(vmUuid);
        if (vmNameAndGuid == null) {
            LOGGER.warn("No VM found with UUID = {}", vmUuid);
            return null;
        }

        final NameAndGuid storageNameAndGuid = fetchStorageNameAndGuid(storageUuidtoLocalGuidMap, disk);

        return mapVmDisk(entry, vmNameAndGuid, storageNameAndGuid);
    }

    /**
     * Every failed lookup is logged and yields null rather than an exception, so a disk without a
     * known storage still gets mapped.
     */
    private static NameAndGuid fetchStorageNameAndGuid(Map<String, NameAndGuid> storageUuidtoLocalGuidMap, Disk disk) {
        if (storageUuidtoLocalGuidMap == null) {
            LOGGER.warn("Storage list is empty");
            return null;
        }
        if (disk.storageDomains().isEmpty()) {
            LOGGER.warn("Couldn't find storages for disk {} ({})", disk.name(), disk.id());
            return null;
        }

        // Only the first storage domain of the disk is used; any further domains are ignored.
        String storageUuid = disk.storageDomains().get(0).id();
        NameAndGuid storageNameAndGuid = storageUuidtoLocalGuidMap.get(storageUuid);
        if (storageNameAndGuid == null) {
            LOGGER.warn("No storage found with UUID = {}", storageUuid);
            return null;
        }
        return storageNameAndGuid;
    }

    /**
     * Size is the provisioned (virtual) size, and the bootable flag comes from the attachment
     * rather than the disk itself.
     */
    private static VirtualMachineDisk mapVmDisk(Map.Entry<DiskAttachment, Disk> entry,
                                                NameAndGuid vmNameAndGuid,
                                                NameAndGuid storageNameAndGuid) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setName(entry.getValue().name());
        vmDisk.setUuid(entry.getValue().id());
        vmDisk.setSize(entry.getValue().provisionedSizeAsLong());
        vmDisk.setVirtualMachine(vmNameAndGuid);
        vmDisk.setOriginalStorage(storageNameAndGuid);
        vmDisk.setBootable(entry.getKey().bootable());

        return vmDisk;
    }

    public static boolean checkIfDiskSizePresent(Disk disk) {
        if(!disk.provisionedSizePresent()) {
            LOGGER.warn("Disk {} size is not present - skipping (possibly LUN)", disk.id());
            return false;
        }
        return true;
    }

    /**
     * Bounds are compared as strings, case-insensitively and inclusively, so this works only when
     * the MAC and both bounds share the same fixed-width format; e.g. 56:6f:00:00:00:10 falls
     * between 56:6f:00:00:00:00 and 56:6f:00:00:00:ff. If ranges overlap, any matching one may be
     * returned; null means no match.
     */
    static Range findRange(String mac, Set<Range> ranges) {
        return ranges.stream()
                .filter(range -> mac.compareToIgnoreCase(range.from()) >= 0 && mac.compareToIgnoreCase(range.to()) <= 0)
                .findAny()
                .orElse(null);
    }

    /**
     * Makes one list call for the attachments and then one followLink call per attachment to load
     * its disk.
     */
    static Map<DiskAttachment, Disk> getDiskAttachmentToDiskMap(String vmId, DefaultRhvConnection connection) {
        LOGGER.debug("Fetching disks and disk attachments for VM {}", vmId);
        Map<DiskAttachment, Disk> result = new HashMap<>();
        final List<DiskAttachment> attachments = connection.getDiskAttachmentsSvc(vmId).list().send().attachments();
        attachments.forEach(attachment -> result.put(attachment, connection.followLink(attachment.disk())));
        return result;
    }

    /**
     * Traced cases: RAW disk with FULL gives RAW; COW with FULL gives QCOW2; any non-null type
     * other than FULL gives QCOW2_INC whatever the disk format; a null backup type gives QCOW2; a
     * null format with FULL gives RAW, because null is not COW.
     */
    public static BackupFileFormat getBackupFileFormat(DiskFormat format, BackupType backupType) {
        if (format != DiskFormat.COW && BackupType.FULL.equals(backupType)) {
            return BackupFileFormat.RAW;
        } else if (backupType != null && !backupType.equals(BackupType.FULL)) {
            return BackupFileFormat.QCOW2_INC;
        } else {
            return BackupFileFormat.QCOW2;
        }
    }

    /**
     * Falls back to the default for the file format both when no format was requested (null) and
     * when the requested one is unsupported, and logs at info level in either case.
     */
    private static DiskAllocationFormat getDiskAllocationFormat(DiskAllocationFormat diskAllocationFormat, BackupFileFormat fileFormat) {
        if (diskAllocationFormat != null && diskAllocationFormat.isSupported(fileFormat)) {
            return diskAllocationFormat;
        } else {
            DiskAllocationFormat defaultDiskAllocationFormat = DiskAllocationFormat.getDefault(fileFormat);
            LOGGER.info("Disk allocation format {} is not supported by {} disks. Default {} will be used instead.",
                            diskAllocationFormat, fileFormat, defaultDiskAllocationFormat);
            return defaultDiskAllocationFormat;
        }
    }

    /**
     * Only raw backup files map to RAW; every other backup file format, incremental ones included,
     * becomes COW.
     */
    private static DiskFormat getDiskFileFormat(BackupFile file) {
        BackupFileFormat fileFormat = file.getFormat();
        return fileFormat.isRaw() ? DiskFormat.RAW : DiskFormat.COW;
    }

    /**
     * Substring match, case-insensitive, in enum order, so the first constant whose value appears
     * in the text wins; e.g. "qcow2" contains "cow" and yields COW. Text matching no constant
     * throws IllegalArgumentException.
     */
    public static DiskFormat parseDiskFormat(String diskFormat) {
        for (DiskFormat format : DiskFormat.values()) {
            if (diskFormat.toLowerCase().contains(format.value().toLowerCase())) {
                return format;
            }
        }
        throw new IllegalArgumentException("Provided argument is not a valid disk format");
    }

    /**
     * Matches on the image id, not on the disk id.
     */
    public static List<Disk> filterByUuid(List<Disk> disks, String uuid) {
        return disks.stream()
                .filter(disk -> disk.imageId().equals(uuid))
                .collect(Collectors.toList());
    }

    /**
     * Takes the larger of the two sizes, e.g. provisioned 10 GiB and actual 12 GiB gives 12 GiB,
     * so the estimate covers images that have grown past their virtual size.
     */
    private static long getImageSize(Disk disk) {
        return Math.max(disk.provisionedSizeAsLong(), disk.actualSizeAsLong());
    }

    /**
     * Sums every disk or snapshot entry of each non-excluded disk; each DiskInfo passed here must
     * carry a VM disk.
     */
    public static long getDiskSnapshotsSize(List<DiskInfo> diskInfos) {
        return diskInfos.stream()
                .filter(diskInfo -> !diskInfo.getVmDisk().isExcludedFromBackup())
                .flatMap(entry -> entry.getDisksOrDiskSnapshots().stream())
                .map(OvirtDiskSnapshot::getSdkDto)
                .mapToLong(RhvUtil::getImageSize)
                .sum();
    }

    /**
     * Entries without a VM disk are skipped along with those excluded from backup.
     */
    public static long getDisksSize(List<DiskInfo> diskInfos) {
        return diskInfos.stream()
                .filter(diskInfo -> diskInfo.getVmDisk() != null && !diskInfo.getVmDisk().isExcludedFromBackup())
                .map(DiskInfo::getDisk)
                .map(OvirtDisk::getSdkDto)
                .mapToLong(RhvUtil::getImageSize)
                .sum();
    }

    /**
     * Same as the four-argument form with DiskBackup.NONE.
     */
    static DiskRequest buildDiskRequest(BackupFile backupFile, Task task, String storageId) {
        return buildDiskRequest(backupFile, task, storageId, DiskBackup.NONE);
    }

    /**
     * getTaskFiles runs first and throws if the task has no entry for this backup file. The name
     * comes from the task files when set, otherwise from the stored disk; the size always comes
     * from the stored disk record; an explicit storageId overrides the one in the task files.
     */
    static DiskRequest buildDiskRequest(BackupFile backupFile, Task task, String storageId, DiskBackup diskBackup) {
        TaskFiles taskFiles = getTaskFiles(backupFile, task);
        DiskFormat rhvDiskFormat = getDiskFileFormat(backupFile);
        var virtualMachineDisk = virtualMachineDiskRepository.get(backupFile.getVmDisk().getGuid());
        DiskAllocationFormat diskAllocationFormat = getDiskAllocationFormat(taskFiles.getDiskAllocationFormat(), backupFile.getFormat());

        return DiskRequest.builder()
                .name(taskFiles.getDiskName() != null ? taskFiles.getDiskName() : virtualMachineDisk.getName())
                .format(rhvDiskFormat)
                .provisionedSize(virtualMachineDisk.getSize())
                .storageDomainId(storageId != null ? storageId : taskFiles.getStorageId())
                .allocationFormat(diskAllocationFormat)
                .diskBackup(OvirtDiskBackup.of(diskBackup))
                .build();
    }

    /**
     * Entries are matched by backup file guid; the exception message is that guid.
     */
    private static TaskFiles getTaskFiles(BackupFile backupFile, Task task) {
        final Optional<TaskFiles> taskFiles = task.getTaskFiles()
                .stream()
                .filter(tf -> tf.getBackupFile().getGuid().equals(backupFile.getGuid()))
                .findAny();
        if (taskFiles.isEmpty()) {
            throw new IllegalArgumentException(backupFile.getGuid());
        }
        return taskFiles.get();
    }

    /**
     * The total to read counts only disks not excluded from backup, e.g. disks of 20 GiB and 30
     * GiB plus an excluded 5 GiB disk give 50 GiB.
     */
    public static DefaultSshProgressMonitor getProgressMonitorForSshImport(Task task, Map<String, VirtualMachineDisk> vmDiskMap) {
        final long bytesToRead = vmDiskMap.values()
                .stream()
                .filter(disk -> !disk.isExcludedFromBackup())
                .mapToLong(VirtualMachineDisk::getSize)
                .sum();
        return new DefaultSshProgressMonitor(task, bytesToRead, new DataWriterPerformanceMonitor());
    }

    /**
     * The file path is looked up by the backup file guid and converted from raw to qcow2; an
     * IOException is logged and rethrown as CommandExecutorException.
     */
    public static void convert(Map<String, String> restoredFiles, BackupFile backupFile) {
        final String filePathFull = restoredFiles.get(backupFile.getGuid());
        try {
            QemuUtil.convertImage(filePathFull, "raw", "qcow2");
        } catch (IOException e) {
            LOGGER.error(e);
            throw new CommandExecutorException("Failed to convert image with qemu-img", e);
        }
    }

    /**
     * Stored disks of the VM are grouped by name to detect duplicate names and indexed by uuid
     * (toMap throws if two share a uuid). Every SDK disk passed in must have a stored record,
     * otherwise DataWriterException is thrown and no list is returned.
     */
    public static List<DiskInfo> getDiskInfo(VirtualMachine virtualMachine, List<Disk> disks) {
        final List<VirtualMachineDisk> vmDisks = virtualMachineDiskRepository.list(virtualMachine.getGuid());
        final Map<String, List<VirtualMachineDisk>> groupedByName = vmDisks.stream()
                .collect(Collectors.groupingBy(VirtualMachineDisk::getName));
        final Map<String, VirtualMachineDisk> byUuid = vmDisks.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));

        List<DiskInfo> diskInfos = new ArrayList<>();
        for (final Disk disk : disks) {
            var vmDisk = byUuid.get(disk.id());
            if (vmDisk == null) {
                throw new DataWriterException(String.format("Cannot find VM disk - disk uuid: %s | vm guid: %s", disk.id(), virtualMachine.getGuid()));
            }
            diskInfos.add(DiskInfo.builder().disk(OvirtDisk.of(disk)).vmDisk(byUuid.get(disk.id())).deduplicatedName(getDeduplicatedName(vmDisk, groupedByName)).build());
        }
        return diskInfos;
    }

    /**
     * The uuid prefix is added only when the name is shared, e.g. two disks named "data" each
     * become "<uuid>_data" while a unique name is left as is. The map must contain an entry for
     * the disk's name.
     */
    public static String getDeduplicatedName(VirtualMachineDisk vmDisk, Map<String, List<VirtualMachineDisk>> groupedByName) {
        String deduplicatedName = vmDisk.getName();
        if (groupedByName.get(vmDisk.getName()).size() > 1) {
            deduplicatedName = vmDisk.getUuid() + "_" + deduplicatedName;
        }
        return deduplicatedName;
    }

    /**
     * Both checks look anywhere in the URL: one containing "/ovirt-engine" and "/api" is returned
     * unchanged, one ending in host/ovirt-engine gains "/api", and a bare host gains
     * "/ovirt-engine/api".
     */
    public static String getHvmUrl(HypervisorManager hvm) {
        String ovirtEngineString = "/ovirt-engine";
        String apiSufix = "/api";
        String url = hvm.getUrl().toString();
        if(StringUtils.contains(url, ovirtEngineString)){
            if (StringUtils.contains(url, apiSufix)){
                return url;
            }
            return url + apiSufix;
        } else {
            return url + ovirtEngineString + apiSufix;
        }
    }

    public static void validateCommonUsernameMistakes(String userName){
        String defaultProfile = "@internal";
        if(userName.equals("admin" + defaultProfile)){
            LOGGER.warn("Since ovirt 4.5.1 default administrator user name has been changed from admin@internal to admin@ovirt@internalsso.");
        }
        if(!userName.contains(defaultProfile)){
            LOGGER.warn("Missing profile for {} user name. "
                    + "Default profile for ovirt 4.5.1 or newer is @internalsso and for older versions is {}", userName, defaultProfile);
        }
    }
}
