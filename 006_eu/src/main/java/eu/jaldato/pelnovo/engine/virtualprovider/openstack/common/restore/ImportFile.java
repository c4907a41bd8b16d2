/*
 * Holds what the importer needs to know about one restored file: where it lies on disk, its backup
 * format, its role, and where and under what name it should be recreated. The static factories
 * fill a role-specific subset of fields and set the FileType, and the predicates read that type to
 * sort the files. Only fileType and the bootable flag can change after building; every other field
 * is fixed when the builder runs, and fields a factory does not pass stay null or false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Builder
public class ImportFile {

    @Getter
    private String currentFilePath;
    @Getter
    private String sourceDiskGuid;
    @Getter
    private String targetName;
    @Getter
    private String targetVolumeTypeExternalId;
    @Getter
    private String sourceImageExternalId;
    @Getter
    @NonNull
    private BackupFileFormat backupFileFormat;
    /**
     * Settable after construction, so a caller can change a file's role after a factory has set
     * it; isDisk, isImage and isVmMetadata read the current value.
     */
    @Getter
    @Setter
    private FileType fileType;
    @Getter
    private Long size;
    @Getter
    private String targetZoneName;
    @Getter
    private String sourceDevicePath;
    @Getter
    private String sourceHwDiskBus;
    /**
     * Settable too, unlike the other flags, so a caller can override what a factory copied from
     * the source disk.
     */
    @Getter
    @Setter
    private boolean isBootable;
    @Getter
    private boolean isUefi;
    @Getter
    private String diskImageInfo;

    /**
     * @param restorePath               path to the restored volume file
     * @param format                    backup file format of the restored volume
     * @param virtualMachineDisk        source of the GUID, size and volume source of the disk
     * @param targetVolumeTypeExternalId cinder volume type external id
     * @param targetDiskName            name of the volume to create
     * @return import file with metadata
     */
    public static ImportFile ofRoot(String restorePath,
                                    BackupFileFormat format,
                                    OpenstackVirtualMachineDisk virtualMachineDisk,
                                    String targetVolumeTypeExternalId,
                                    String targetDiskName) {
        // A root volume is always marked bootable and given the fixed device path "/dev/vda",
        // whatever the disk record says; the source image id comes from the disk's volume source,
        // and no target zone is set.
        return ImportFile.builder()
                .sourceDiskGuid(virtualMachineDisk.getGuid())
                .targetName(targetDiskName)
                .size(virtualMachineDisk.getSize())
                .currentFilePath(restorePath)
                .targetVolumeTypeExternalId(targetVolumeTypeExternalId)
                .sourceImageExternalId(virtualMachineDisk.getVolumeSource())
                .backupFileFormat(format)
                .sourceDevicePath("/dev/vda")
                .fileType(FileType.ROOT_VOLUME)
                .isBootable(true)
                .build();
    }

    /**
     * For an attached volume the bootable flag and device path are copied from the disk record,
     * and the disk's UUID, not its volume source, becomes the source image id; unlike ofRoot, the
     * target zone is kept.
     */
    public static ImportFile ofCinder(String restorePath,
                                      BackupFileFormat format,
                                      OpenstackVirtualMachineDisk vmDisk,
                                      String targetVolumeTypeExternalId,
                                      String targetDiskName,
                                      String targetZoneName) {
        return ImportFile.builder()
                .targetName(targetDiskName)
                .targetZoneName(targetZoneName)
                .backupFileFormat(format)
                .currentFilePath(restorePath)
                .fileType(FileType.CINDER_VOLUME)
                .isBootable(vmDisk.isBootable())
                .targetVolumeTypeExternalId(targetVolumeTypeExternalId)
                .sourceDiskGuid(vmDisk.getGuid())
                .size(vmDisk.getSize())
                .sourceImageExternalId(vmDisk.getUuid())
                .sourceDevicePath(vmDisk.getDevicePath())
                .build();
    }

    /**
     * An instance image carries no source disk GUID and no target volume type, only a name, a
     * zone, the disk's UUID as source image id, and its size, device path and bootable flag.
     */
    public static ImportFile ofImage(String restorePath,
                                     BackupFileFormat format,
                                     OpenstackVirtualMachineDisk vmDisk,
                                     String targetName,
                                     String targetZoneName) {
        return ImportFile.builder()
                .targetName(targetName)
                .sourceImageExternalId(vmDisk.getUuid())
                .targetZoneName(targetZoneName)
                .currentFilePath(restorePath)
                .backupFileFormat(format)
                .sourceDevicePath(vmDisk.getDevicePath())
                .fileType(FileType.INSTANCE_IMAGE)
                .size(vmDisk.getSize())
                .isBootable(vmDisk.isBootable())
                .build();
    }

    /**
     * Same fields as ofImage except that no source image id is set, so getSourceImageExternalId
     * returns null for this type.
     */
    public static ImportFile ofNovaVolumeImage(String restorePath,
                                               BackupFileFormat format,
                                               OpenstackVirtualMachineDisk vmDisk,
                                               String targetName,
                                               String targetZoneName) {
        return ImportFile.builder()
                .targetName(targetName)
                .targetZoneName(targetZoneName)
                .currentFilePath(restorePath)
                .backupFileFormat(format)
                .sourceDevicePath(vmDisk.getDevicePath())
                .fileType(FileType.NOVA_VOLUME_IMAGE)
                .size(vmDisk.getSize())
                .isBootable(vmDisk.isBootable())
                .build();
    }

    /**
     * Only path, format and type are set; every other reference is null, size is null and both
     * flags are false.
     */
    public static ImportFile ofVmMetadata(String restorePath, BackupFileFormat format) {
        return ImportFile.builder()
                .currentFilePath(restorePath)
                .backupFileFormat(format)
                .fileType(FileType.VM_METADATA)
                .build();
    }

    /**
     * Returns the same diskImageInfo field that the Lombok getter getDiskImageInfo returns.
     */
    public String getVmDiskInfo() {
        return diskImageInfo;
    }

    /**
     * Both ROOT_VOLUME and CINDER_VOLUME count as disks, while NOVA_VOLUME_IMAGE, INSTANCE_IMAGE
     * and a null fileType all give false.
     */
    public boolean isDisk() {
        return fileType == FileType.CINDER_VOLUME || fileType == FileType.ROOT_VOLUME;
    }

    /**
     * Matches INSTANCE_IMAGE only, so a file built by ofNovaVolumeImage is neither a disk nor an
     * image here.
     */
    public boolean isImage() {
        return fileType == FileType.INSTANCE_IMAGE;
    }

    public boolean isVmMetadata() {
        return fileType == FileType.VM_METADATA;
    }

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

    /**
     * The role of a restored file; the factories each assign one constant, and the predicates
     * above group CINDER_VOLUME with ROOT_VOLUME and test INSTANCE_IMAGE and VM_METADATA on their
     * own.
     */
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
