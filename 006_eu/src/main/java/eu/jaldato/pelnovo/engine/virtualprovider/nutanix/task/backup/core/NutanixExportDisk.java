/*
 * Holds the per-disk state for a Nutanix export: the device identity, export flags, recovery point
 * ids, iSCSI target and changed regions. Callers fill the identity from a storage volume or a VM
 * disk, then call setBackupFiles to build two BackupFile descriptors. The first is a mountable
 * disk image whose path depends on full or incremental backup, and the second is a non-mountable
 * regions file. Both need the internal id and name. getExportPath reads the disk file's path, and
 * getSizeToWrite totals the regions that will be written.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.NutanixFilePathHelper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;
import lombok.Data;

import java.util.List;

/**
 * Lombok exposes the boolean fields isDisk and isExported as isDisk()/setDisk() and
 * isExported()/setExported(), which is why setDisk(true) is called below.
 */
@Data
public class NutanixExportDisk {

    private String deviceExternalId;
    private String deviceInternalId;
    private String deviceName;
    private String deviceOriginalStorageInternalId;
    private long deviceSize;
    private String deviceSlot;
    private String deviceCbtId;

    private boolean isExported = false;
    private boolean isDisk = false;

    private BackupFile diskBackupFile;
    private BackupFile regionsBackupFile;
    private BackupType backupType;

    private String iscsiTarget;
    private String currentDiskRecoveryPointId;
    private String previousDiskRecoveryPointId;

    private List<NutanixDiskRegion> regions;

    /**
     * The backup type is fixed here and later picks the disk file's path and format.
     */
    public NutanixExportDisk(BackupType backupType) {
        this.backupType = backupType;
    }

    public void setStorageVolume(StorageVolume storageVolume) {
        setDisk(true);
        setDeviceName(storageVolume.getName());
        setDeviceInternalId(storageVolume.getGuid());
        setDeviceExternalId(storageVolume.getUuid());
        setDeviceSize(storageVolume.getSize());
        // The slot is the text after the first hyphen, so "vol-3-a" gives "3"; a name with no
        // hyphen makes split return one element and index 1 throws ArrayIndexOutOfBoundsException.
        setDeviceSlot(storageVolume.getName().split("-")[1]);
    }

    /**
     * Without a backup rule guid, deviceCbtId is left untouched.
     */
    public void setVmDisk(VirtualMachineDisk vmDisk) {
        setVmDisk(vmDisk, null);
    }

    public void setVmDisk(VirtualMachineDisk vmDisk, String backupRuleGuid) {
        setDisk(true);
        setDeviceName(vmDisk.getName());
        setDeviceInternalId(vmDisk.getGuid());
        setDeviceExternalId(vmDisk.getUuid());
        setDeviceOriginalStorageInternalId(vmDisk.getOriginalStorage().getGuid());
        setDeviceSize(vmDisk.getSize());
        setDeviceSlot(vmDisk.getSlot());
        // The CBT id is looked up per backup rule, so it is only set when a rule guid is given.
        if (backupRuleGuid != null)
            setDeviceCbtId(vmDisk.getCbtId(backupRuleGuid));
    }

    /**
     * Only the three identity fields are checked; storage id, slot and size may still be unset.
     */
    public boolean isValidDevice() {
        return deviceExternalId != null && deviceInternalId != null && deviceName != null;
    }

    /**
     * The disk file is built first, so when the id or name is missing the exception leaves neither
     * file assigned.
     */
    public void setBackupFiles(String exportContainerPath, NutanixTargetType targetType) {
        setDiskBackupFile(exportContainerPath, targetType);
        setRegionsBackupFile(exportContainerPath, targetType);
    }

    private void setDiskBackupFile(String exportContainerPath, NutanixTargetType targetType) {
        if (deviceInternalId != null && deviceName != null) {
            BackupFile bf = new BackupFile();
            bf.setPath(getDiskPath(exportContainerPath));
            bf.setMountable(true);
            bf.setFormat(NutanixFilePathHelper.of().getBackupFileFormat(backupType));

            // VM targets record the disk as a name and guid pair; other targets store only the
            // disk id.
            if (targetType == NutanixTargetType.VM)
                bf.setVmDisk(new NameAndGuid(deviceInternalId, deviceName));
            else
                bf.setOriginalDiskId(deviceInternalId);

            // Only the disk file carries the original storage id; the regions file never gets it.
            if (deviceOriginalStorageInternalId != null)
                bf.setOriginalStorageId(deviceOriginalStorageInternalId);

            this.diskBackupFile = bf;
        } else {
            throw new NutanixExportException(NutanixExportErrorCode.DISK_NOT_FOUND);
        }
    }

    private void setRegionsBackupFile(String exportContainerPath, NutanixTargetType targetType) {
        if (deviceInternalId != null && deviceName != null) {
            BackupFile bf = new BackupFile();
            String path = NutanixFilePathHelper.of().getDiskRegionsPath(exportContainerPath, deviceName);
            bf.setPath(path);
            bf.setMountable(false);
            // The regions file uses one fixed format whatever the backup type.
            bf.setFormat(BackupFileFormat.CBT_NUTANIX_V4);

            if (targetType == NutanixTargetType.VM)
                bf.setVmDisk(new NameAndGuid(deviceInternalId, deviceName));
            else
                bf.setOriginalDiskId(deviceInternalId);

            this.regionsBackupFile = bf;
        } else {
            throw new NutanixExportException(NutanixExportErrorCode.DISK_NOT_FOUND);
        }
    }

    private String getDiskPath(String exportPath) {
        // Any type other than FULL, including null, gets the incremental path.
        if (this.backupType == BackupType.FULL) {
            return NutanixFilePathHelper.of().getFullDiskPath(exportPath, deviceName);
        } else {
            return NutanixFilePathHelper.of().getIncrementalDiskPath(exportPath, deviceName);
        }
    }

    public String getExportPath() {
        // diskBackupFile stays null until setBackupFiles succeeds, so calling this earlier throws
        // NullPointerException.
        return diskBackupFile.getPath();
    }

    public long getSizeToWrite() {
        // Only REGULAR regions count: lengths 4096 REGULAR, 8192 of another type and 1024 REGULAR
        // sum to 5120.
        if (regions == null) return 0;

        return regions.stream()
                .filter(r -> "REGULAR".equals(r.getRegionType()))
                .mapToLong(NutanixDiskRegion::getLength)
                .sum();
    }
}
