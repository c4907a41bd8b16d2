/*
 * Turns stored storage devices into StorageDevice DTOs for block-device mapping, one output per
 * input and in the same order. For each device that has a disk, it picks the restore files whose
 * disk reference GUID matches the disk's GUID, ignoring case. It reads the DISK_META_JSON ones
 * through the metadata fetcher and takes the disk bus from the first result's volume image
 * metadata. The delete-on-termination flag comes from the separate volumes metadata, keyed by disk
 * UUID. A device without a disk gets null disk fields, size 0, and false for both bootable and
 * delete-on-termination.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.VolumeMetadataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType.VMDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType.VMDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.VolumesDeleteOnTerminationMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import lombok.RequiredArgsConstructor;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@RequiredArgsConstructor
public class LegacyStorageDeviceMapper {

    private final VolumeMetadataFetcher metadataFetcher;

    /**
     * An empty device list gives an empty list; Stream.toList makes the result unmodifiable.
     */
    public List<StorageDevice> mapLegacyDevices(List<OpenstackStorageDevice> devices,
                                                List<OpenstackRestoreFile> diskMetadata,
                                                VolumesDeleteOnTerminationMetadata volumesMetadata) {
        return devices.stream()
                .map(device -> mapSingleDevice(device, diskMetadata, volumesMetadata))
                .toList();
    }

    private StorageDevice mapSingleDevice(OpenstackStorageDevice device,
                                          List<OpenstackRestoreFile> diskMetadata,
                                          VolumesDeleteOnTerminationMetadata volumesMetadata) {

        // This runs before the null check below because fetchVolumeMetadata handles a null disk
        // itself by returning an empty map, which leaves hwDiskBus null.
        Map<String, String> volumeMetadata = fetchVolumeMetadata(diskMetadata, device.getDisk());
        VMDisk vmDisk = null;
        if (device.getDisk() != null) {
            vmDisk = VMDisk.builder()
                    .guid(device.getDisk().getGuid())
                    .devicePath(device.getDevicePathForRestore())
                    .build();
        }
        return StorageDevice.builder()
                .name(device.getDisk() != null ? device.getDisk().getName() : null)
                .diskFullDevicePath(device.getDisk() != null ? device.getFullDevicePathForRestore() : null)
                .imageRef(device.getImage() != null ? device.getImage().getId() : null)
                .externalId(device.getVolume() != null ? device.getVolume().getId() : null)
                .vmDiskType(device.getDisk() != null ? VMDiskType.valueOf(device.getDisk().getType().toString()) : null)
                .hwDiskBus(volumeMetadata.get("hw_disk_bus"))
                .vmDisk(vmDisk)
                .isBootable(device.getDisk() != null && device.getDisk().isBootable())
                .size(device.getDisk() != null ? device.getDisk().getSize() : 0)
                .deleteOnTermination(fetchDeleteOnTerminationFlag(device, volumesMetadata))
                .build();
    }


    private Map<String, String> fetchVolumeMetadata(Collection<OpenstackRestoreFile> diskMetadata,
                                                          OpenstackVirtualMachineDisk vmDisk) {
        if (vmDisk == null) {
            return Collections.emptyMap();
        }
        // Only restore files tied to this disk are considered, and a file with no disk reference
        // is compared against null and never matches. Every matching metadata file is fetched, but
        // only the first result is used. With no match the map is empty, so hw_disk_bus comes out
        // null.
        return (Map) fetchMetadata(diskMetadata.stream()
                .filter(file -> vmDisk.getGuid().equalsIgnoreCase(file.diskReference() == null ? null :file.diskReference().getGuid()))
                .toList()).stream()
                .findFirst().map(VolumeMetadata::getVolumeImageMetadata)
                .orElse(Collections.emptyMap());
    }

    /**
     * Null entries and files not in DISK_META_JSON format are dropped first, so the fetcher reads
     * each remaining file from its restore path, in list order.
     */
    private List<VolumeMetadata> fetchMetadata(Collection<OpenstackRestoreFile> restoredFiles) {
        return restoredFiles
                .stream()
                .filter(Objects::nonNull)
                .filter(rbf -> BackupFileFormat.DISK_META_JSON.equals(rbf.format()))
                .map(rbf -> metadataFetcher.fetch(rbf.restorePath()))
                .toList();
    }

    /**
     * The lookup is keyed by the disk's UUID rather than the GUID used for metadata matching; a
     * device with no disk gets false without consulting the metadata.
     */
    private boolean fetchDeleteOnTerminationFlag(OpenstackStorageDevice device, VolumesDeleteOnTerminationMetadata volumesMetadata) {
        if (device.getDisk() != null) {
            return volumesMetadata.getDeleteOnTerminationFlag(device.getDisk().getUuid());
        }
        return false;
    }


}
