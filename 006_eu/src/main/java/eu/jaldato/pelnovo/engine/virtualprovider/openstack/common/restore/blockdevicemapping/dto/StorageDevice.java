/*
 * Describes one disk to restore, built from an imported volume by the static of method. That
 * method copies the volume's identity, image reference, disk type, bus, bootable flag and size,
 * and normalizes the device path. It adds a VMDisk record only when the volume has a disk guid.
 * deleteOnTermination is never set there, so it stays false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType.VMDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType.VMDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(toBuilder = true)
@Getter
public class StorageDevice {

    String externalId;
    String name;
    VMDisk vmDisk;
    VMDiskType vmDiskType;
    String hwDiskBus;
    String diskFullDevicePath;
    String imageRef;
    boolean isBootable;
    long size;
    boolean deleteOnTermination;

    public static StorageDevice of(ImportedVolume volume) {

        VMDisk vmDisk = null;

        // Without a guid, vmDisk stays null. Its device path is the volume's raw path, not the
        // normalized one stored in diskFullDevicePath.
        if(volume.getVmDiskGuid() != null) {
            vmDisk = VMDisk.builder()
                    .guid(volume.getVmDiskGuid())
                    .devicePath(volume.getFullDevicePath())
                    .build();
        }

        // The disk type is mapped between enums by constant name, so valueOf throws if the
        // volume's type has no same-named constant here.
        return StorageDevice.builder()
            .name(volume.getVmDiskName())
            .diskFullDevicePath(getFullDevicePath(volume))
            .imageRef(volume.getImageRef())
            .externalId(volume.getVolumeExternalId())
            .vmDiskType(VMDiskType.valueOf(volume.getVmDiskType().toString()))
            .hwDiskBus(volume.getHwDiskBus())
            .vmDisk(vmDisk)
            .isBootable(volume.isBootable())
            .size(volume.getSize())
            .build();
    }

    // Paths outside /dev/ fall back to the default first virtio disk
    private static String getFullDevicePath(ImportedVolume file) {
        // This is a substring test, so /dev/sdb is kept while a bare vdb becomes /dev/vda.
        if (!file.getFullDevicePath().contains("/dev/")) {
            return "/dev/vda";
        }
        return file.getFullDevicePath();
    }
}
