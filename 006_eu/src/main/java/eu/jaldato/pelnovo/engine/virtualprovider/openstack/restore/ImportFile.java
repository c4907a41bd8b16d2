/*
 * Describes one restored backup file that an OpenStack restore will import, either as a volume, an
 * image or the VM's metadata. Each static factory fills in the fields its kind needs from a
 * restored file and its VirtualMachineDisk, and fixes the fileType. The is* predicates let callers
 * branch on that type. Instances are built through the Lombok builder, and building fails with a
 * NullPointerException when backupFileFormat is not set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Builder
@Getter
public class ImportFile {
    private String currentFilePath;
    private String sourceDiskGuid;
    private String targetName;
    private String targetVolumeTypeExternalId;
    private String sourceImageExternalId;
    @NonNull
    private BackupFileFormat backupFileFormat;
    /**
     * Settable after building so a caller can reclassify the file; isDisk, isImage and
     * isVmMetadata read it afresh on each call.
     */
    @Setter
    private FileType fileType;
    private Long size;
    private String targetZoneName;
    private String sourceDevicePath;
    private String sourceHwDiskBus;
    /**
     * Defaults to false when a factory doesn't set it, as in ofVmMetadata.
     */
    @Setter
    private boolean isBootable;
    @NonNull
    private boolean isUefi;
    private String diskImageInfo;

    /**
     * Builds a root volume entry. The device path is fixed to /dev/vda and the entry is marked
     * bootable whatever vmDisk says. The image reference comes from the disk's volume source
     * rather than its uuid, and no target zone is set.
     */
    public static ImportFile ofRoot(RestoredBackupFile diskFile, VirtualMachineDisk vmDisk, String targetVolumeType, String targetDiskName) {
        return ImportFile.builder()
                .sourceDiskGuid(vmDisk.getGuid())
                .targetName(targetDiskName)
                .size(vmDisk.getSize())
                .currentFilePath(diskFile.getRestorePath())
                .targetVolumeTypeExternalId(targetVolumeType)
                .sourceImageExternalId(vmDisk.getVolumeSource())
                .backupFileFormat(diskFile.getBackupFile().getFormat())
                .sourceDevicePath("/dev/vda")
                .fileType(FileType.ROOT_VOLUME)
                .isBootable(true)
                .build();
    }

    /**
     * Builds a data volume entry that keeps the disk's own bootable flag and device path and
     * records its uuid as sourceImageExternalId. Unlike ofRoot it carries the target zone.
     */
    public static ImportFile ofCinder(RestoredBackupFile diskFile, VirtualMachineDisk vmDisk, String targetVolumeType, String targetDiskName, String zoneName) {
        return ImportFile.builder()
                .targetName(targetDiskName)
                .targetZoneName(zoneName)
                .backupFileFormat(diskFile.getBackupFile().getFormat())
                .currentFilePath(diskFile.getRestorePath())
                .fileType(FileType.CINDER_VOLUME)
                .isBootable(vmDisk.isBootable())
                .targetVolumeTypeExternalId(targetVolumeType)
                .sourceDiskGuid(vmDisk.getGuid())
                .size(vmDisk.getSize())
                .sourceImageExternalId(vmDisk.getUuid())
                .sourceDevicePath(vmDisk.getDevicePath())
                .build();
    }

    /**
     * Builds an image entry; it carries no volume type or source disk GUID, so those getters
     * return null for it.
     */
    public static ImportFile ofImage(RestoredBackupFile diskFile, VirtualMachineDisk vmDisk, String targetName, String zoneName) {
        return ImportFile.builder()
                .targetName(targetName)
                .sourceImageExternalId(vmDisk.getUuid())
                .targetZoneName(zoneName)
                .currentFilePath(diskFile.getRestorePath())
                .backupFileFormat(diskFile.getBackupFile().getFormat())
                .sourceDevicePath(vmDisk.getDevicePath())
                .fileType(FileType.INSTANCE_IMAGE)
                .size(vmDisk.getSize())
                .isBootable(vmDisk.isBootable())
                .build();
    }

    /**
     * Same as ofImage but typed NOVA_VOLUME_IMAGE and without sourceImageExternalId; none of
     * isDisk, isImage or isVmMetadata returns true for it.
     */
    public static ImportFile ofNovaVolumeImage(RestoredBackupFile diskFile, VirtualMachineDisk vmDisk, String targetName, String zoneName) {
        return ImportFile.builder()
                .targetName(targetName)
                .targetZoneName(zoneName)
                .currentFilePath(diskFile.getRestorePath())
                .backupFileFormat(diskFile.getBackupFile().getFormat())
                .sourceDevicePath(vmDisk.getDevicePath())
                .fileType(FileType.NOVA_VOLUME_IMAGE)
                .size(vmDisk.getSize())
                .isBootable(vmDisk.isBootable())
                .build();
    }

    /**
     * Only path, format and type are set; every disk-related field stays null and isBootable stays
     * false.
     */
    public static ImportFile ofVmMetadata(RestoredBackupFile diskFile) {
        return ImportFile.builder()
                .currentFilePath(diskFile.getRestorePath())
                .backupFileFormat(diskFile.getBackupFile().getFormat())
                .fileType(FileType.VM_METADATA)
                .build();
    }

    /**
     * Exposes diskImageInfo under a second name; Lombok's getDiskImageInfo returns the same value.
     */
    public String getVmDiskInfo() {
        return this.diskImageInfo;
    }

    /**
     * ROOT_VOLUME and CINDER_VOLUME both count as disks, so callers that treat disks alike handle
     * both kinds.
     */
    public boolean isDisk() {
        return this.fileType == FileType.CINDER_VOLUME || this.fileType == FileType.ROOT_VOLUME;
    }

    public boolean isImage() {
        return this.fileType == FileType.INSTANCE_IMAGE;
    }

    public boolean isVmMetadata() {
        return this.fileType == FileType.VM_METADATA;
    }

    /**
     * Lists every field, including null ones, for log output.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{currentFilePath='" + currentFilePath + "', sourceDiskGuid='"
                + sourceDiskGuid + "', targetName='" + targetName + "', targetVolumeTypeExternalId='"
                + targetVolumeTypeExternalId + "', sourceImageExternalId='" + sourceImageExternalId
                + "', backupFileFormat=" + backupFileFormat + ", fileType=" + fileType + ", size=" + size
                + ", targetZoneName='" + targetZoneName + "', sourceDevicePath='" + sourceDevicePath
                + "', sourceHwDiskBus='" + sourceHwDiskBus + "', isBootable=" + isBootable + ", isUefi=" + isUefi
                + ", diskImageInfo='" + diskImageInfo + "'}";
    }

    public enum FileType {
        CINDER_VOLUME,
        ROOT_VOLUME,
        INSTANCE_IMAGE,
        VOLUME_IMAGE,
        NOVA_VOLUME_IMAGE,
        VM_METADATA,
        DISK_METADATA
    }
}
