/*
 * Gathers the disks of one Nutanix backup export in a single mutable list, merging VM disks and
 * storage volumes into entries matched by device external id. Callers fill entries through
 * setVmDisks or setStorageVolumes, which find or create an entry per uuid. Next they attach
 * current or previous recovery point ids from a recovery point response, then give each valid
 * entry an iSCSI device through pairDevicesWithDisks. Lookups and totals skip null entries, and
 * most also skip entries that do not report a valid device.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core;

import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.NutanixExporterHelper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.DiskSlotResolver;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiTargetLun;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixExportDiskList {
    private static final Logger log = LogManager.getLogger(NutanixExportDiskList.class);

    /**
     * Public and returned as-is by getExportDisks, so outside code shares and can change this
     * list; it may hold nulls or duplicate ids because addDisks appends without checks, which is
     * why every stream here filters nulls.
     */
    public final List<NutanixExportDisk> exportDisks = new ArrayList<>();

    /**
     * Counts only non-null entries that report a valid device, so it can be smaller than the list
     * size.
     */
    public long getCount() {
        return exportDisks.stream().filter(d -> d != null && d.isValidDevice()).count();
    }

    /**
     * Appends the given entries unchanged, with no de-duplication; if two entries share an
     * external id, lookups return the earlier one.
     */
    public void addDisks(List<NutanixExportDisk> disks) {
        exportDisks.addAll(disks);
    }

    /**
     * Same as the four-argument form with no backup rule guid.
     */
    public void setVmDisks(List<VirtualMachineDisk> vmDisks, String containerPath, BackupType backupType) {
        setVmDisks(vmDisks, containerPath, backupType, null);
    }

    /**
     * A null or empty list returns before backupType and containerPath are checked, so null
     * arguments only fail when there are disks to apply. Disks without a uuid are skipped, and a
     * uuid seen again updates the same entry rather than adding one.
     */
    public void setVmDisks(List<VirtualMachineDisk> vmDisks, String containerPath, BackupType backupType, String backupRuleGuid) {
        if (vmDisks == null || vmDisks.isEmpty()) {
            return;
        }
        if (backupType == null) {
            throw new IllegalArgumentException("backupType must not be null");
        }
        if (containerPath == null) {
            throw new IllegalArgumentException("containerPath must not be null");
        }
        for (VirtualMachineDisk vmDisk : vmDisks) {
            if (vmDisk == null || vmDisk.getUuid() == null) {
                continue;
            }
            NutanixExportDisk exportDisk = findOrCreateExportDiskByExternalId(vmDisk.getUuid(), backupType);
            exportDisk.setVmDisk(vmDisk, backupRuleGuid);
            exportDisk.setBackupFiles(containerPath, NutanixTargetType.VM);
        }
    }

    /**
     * Follows the setVmDisks pattern for storage volumes, marking backup files with the
     * volume-group target type and passing no rule guid.
     */
    public void setStorageVolumes(List<StorageVolume> storageVolumes, String containerPath, BackupType backupType) {
        if (storageVolumes == null || storageVolumes.isEmpty()) {
            return;
        }
        if (backupType == null) {
            throw new IllegalArgumentException("backupType must not be null");
        }
        if (containerPath == null) {
            throw new IllegalArgumentException("containerPath must not be null");
        }
        for (StorageVolume storageVolume : storageVolumes) {
            if (storageVolume == null || storageVolume.getUuid() == null) {
                continue;
            }
            NutanixExportDisk exportDisk = findOrCreateExportDiskByExternalId(storageVolume.getUuid(), backupType);
            exportDisk.setStorageVolume(storageVolume);
            exportDisk.setBackupFiles(containerPath, NutanixTargetType.VOLUME_GROUP);
        }
    }

    /**
     * The current flag decides whether the ids are stored as current or previous recovery points.
     * Disk ids with no matching entry are ignored, so no entries are created here.
     */
    public void setEntityDiskRecoveryPoints(
            NutanixRecoveryPointResponse.DataBlock data,
            BackupType backupType,
            boolean current
    ) {
        if (backupType == null)
            throw new IllegalArgumentException("backupType must not be null");
        Map<String, String> diskIdToRecoveryPointIdMap = buildDiskIdToRecoveryPointIdMap(data);
        if (diskIdToRecoveryPointIdMap.isEmpty())
            return;
        diskIdToRecoveryPointIdMap.forEach((diskId, recoveryPointId) ->
                setRecoveryPoint(current, diskId, recoveryPointId));
    }

    /**
     * Null ids are skipped here rather than passed to findExportDiskByExternalId, which would
     * throw on a null id.
     */
    private void setRecoveryPoint(boolean current, String diskId, String recoveryPointId) {
        if (diskId == null || recoveryPointId == null)
            return;
        Optional<NutanixExportDisk> exportDisk = findExportDiskByExternalId(diskId);
        if (exportDisk.isEmpty())
            return;
        if (current) {
            exportDisk.get().setCurrentDiskRecoveryPointId(recoveryPointId);
        } else {
            exportDisk.get().setPreviousDiskRecoveryPointId(recoveryPointId);
        }
    }

    /**
     * Example: if two disk recovery points both carry disk id "d1", with recovery point ids "rp1"
     * then "rp2", the map keeps d1 -> rp1. A missing response or entity list gives an immutable
     * empty map.
     */
    public Map<String, String> buildDiskIdToRecoveryPointIdMap(
            NutanixRecoveryPointResponse.DataBlock recoveryPointDetails
    ) {
        if (recoveryPointDetails == null || recoveryPointDetails.getEntityRecoveryPoints() == null) {
            return Map.of();
        }

        // On duplicate disk ids the first recovery point wins; insertion order is preserved
        return recoveryPointDetails.getEntityRecoveryPoints().stream()
                .filter(Objects::nonNull)
                .filter(entityRecoveryPoint -> entityRecoveryPoint.getDiskRecoveryPoints() != null)
                .flatMap(entityRecoveryPoint -> entityRecoveryPoint.getDiskRecoveryPoints().stream())
                .filter(Objects::nonNull)
                .filter(drp -> drp.getDiskExtId() != null && drp.getDiskRecoveryPointExtId() != null)
                .collect(Collectors.toMap(
                        NutanixRecoveryPointResponse.DiskRecoveryPoint::getDiskExtId,
                        NutanixRecoveryPointResponse.DiskRecoveryPoint::getDiskRecoveryPointExtId,
                        (a, b) -> a,
                        LinkedHashMap::new
                ));
    }

    /**
     * Linear scan for the first valid entry whose external id equals diskExtId; if none matches, a
     * new entry is appended and returned. backupType is used only for a new entry, so an existing
     * entry keeps its own type.
     */
    public NutanixExportDisk findOrCreateExportDiskByExternalId(String diskExtId, BackupType backupType) {
        if (diskExtId == null) {
            throw new IllegalArgumentException("diskExtId must not be null");
        }
        if (backupType == null) {
            throw new IllegalArgumentException("backupType must not be null");
        }
        return exportDisks.stream()
                .filter(Objects::nonNull)
                .filter(disk -> disk.isValidDevice()
                        && diskExtId.equals(disk.getDeviceExternalId()))
                .findFirst()
                .orElseGet(() -> {
                    NutanixExportDisk exportDisk = new NutanixExportDisk(backupType);
                    exportDisks.add(exportDisk);
                    return exportDisk;
                });
    }

    /**
     * Uses the same matching rule as findOrCreateExportDiskByExternalId but never adds an entry.
     */
    public Optional<NutanixExportDisk> findExportDiskByExternalId(String diskExtId) {
        if (diskExtId == null) {
            throw new IllegalArgumentException("diskExtId must not be null");
        }
        return exportDisks.stream()
                .filter(Objects::nonNull)
                .filter(disk -> disk.isValidDevice()
                        && diskExtId.equals(disk.getDeviceExternalId()))
                .findFirst();
    }

    /**
     * The helper turns target/LUN pairs into disk indexes and the resolver gives each entry a
     * slot. Every valid entry must find a device for its slot.
     */
    public void pairDevicesWithDisks(Map<IscsiTargetLun, String> targetToDevice) {
        if (targetToDevice == null || targetToDevice.isEmpty()) {
            return;
        }
        Map<Integer, String> diskIndexToDevice = new NutanixExporterHelper().getDiskIndexToDevice(targetToDevice);
        if (diskIndexToDevice.isEmpty()) {
            return;
        }
        DiskSlotResolver diskSlotResolver = DiskSlotResolver.fromExportDisks(exportDisks);
        for (NutanixExportDisk disk : exportDisks) {
            // Entries are assigned in list order, so if a later entry has no device, earlier
            // entries keep the targets already set when the exception is thrown. Example: slots 0
            // and 1 with only index 0 mapped means the first entry gets its device and the second
            // throws.
            if (disk == null || !disk.isValidDevice()) continue;
            int slot = diskSlotResolver.resolve(disk);
            if (diskIndexToDevice.get(slot) == null) {
                log.error("Disk {}({}) with index {} has no iscsi target/LUN mapping",
                        disk.getDeviceName(), disk.getDeviceExternalId(), slot);
                throw new NutanixExportException(NutanixExportErrorCode.COULD_NOT_FIND_TARGET_DEVICE_FOR_DISK);
            }
            disk.setIscsiTarget(diskIndexToDevice.get(slot));
        }
    }

    /**
     * Compares only the current recovery point id, not the previous one, and does not require a
     * valid device.
     */
    public Optional<NutanixExportDisk> findByRecoveryPointId(String rpId) {
        if (rpId == null) {
            return Optional.empty();
        }

        return exportDisks.stream()
                .filter(Objects::nonNull)
                .filter(disk -> rpId.equals(disk.getCurrentDiskRecoveryPointId()))
                .findFirst();
    }

    /**
     * Entries without regions add nothing; the rest add getSizeToWrite.
     */
    public long getTotalSize() {
        return exportDisks.stream()
                .filter(Objects::nonNull)
                .filter(d -> d.isValidDevice() && d.getRegions() != null)
                .mapToLong(NutanixExportDisk::getSizeToWrite)
                .sum();
    }

    /**
     * Builds a new list on each call, so changing it does not affect exportDisks.
     */
    public List<NutanixExportDisk> getDisksOnly() {
        return exportDisks.stream()
                .filter(Objects::nonNull)
                .filter(d -> d.isValidDevice() && d.isDisk())
                .collect(Collectors.toList());
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public List<NutanixExportDisk> getExportDisks() {
        return exportDisks;
    }
}
