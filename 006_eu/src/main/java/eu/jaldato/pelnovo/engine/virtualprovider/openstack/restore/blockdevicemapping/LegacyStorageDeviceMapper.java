/*
 * Builds one StorageDevice per OpenStack storage device, keeping input order. For a device that
 * has a disk, the restored files are filtered to those whose VM disk guid matches that disk's
 * guid, ignoring case. The DISK_META_JSON files among them are parsed from their restore paths,
 * and hw_disk_bus is taken from the first parsed file's volume image metadata. The
 * delete-on-termination flag is looked up by disk UUID. A device without a disk gets null name,
 * path, type and bus, size 0, not bootable and a false flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.blockdevicemapping;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read.VolumesDeleteOnTerminationMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.model.VMDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.model.VMDiskType;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class LegacyStorageDeviceMapper {

    public List<StorageDevice> mapLegacyDevices(List<OpenstackStorageDevice> devices, List<RestoredBackupFile> diskMetadata, VolumesDeleteOnTerminationMetadata volumesMetadata) {
        return devices.stream()
                .map(device -> mapSingleDevice(device, diskMetadata, volumesMetadata))
                .collect(Collectors.toList());
    }

    private StorageDevice mapSingleDevice(OpenstackStorageDevice device, List<RestoredBackupFile> diskMetadata, VolumesDeleteOnTerminationMetadata volumesMetadata) {
        // With no disk the map is empty, so the hw_disk_bus lookup below yields null instead of
        // failing.
        Map<String, String> volumeMetadata = device.getDisk() != null
                ? fetchVolumeMetadata(diskMetadata, device.getDisk())
                : Collections.<String, String>emptyMap();
        VMDisk vmDisk = null;
        if (device.getDisk() != null) {
            vmDisk = VMDisk.builder()
                    .guid(device.getDisk().getGuid())
                    .devicePath(device.getDisk().getDevicePath())
                    .build();
        }
        // The disk type is converted by name through VMDiskType.valueOf. A type string with no
        // constant of the same name throws IllegalArgumentException, and a null type throws
        // NullPointerException. imageRef and externalId depend only on image and volume, so they
        // are filled even when there is no disk.
        return StorageDevice.builder()
                .name(device.getDisk() != null ? device.getDisk().getName() : null)
                .diskFullDevicePath(device.getDisk() != null ? device.getDisk().getFullDevicePath() : null)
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

    private Map<String, String> fetchVolumeMetadata(Collection<RestoredBackupFile> diskMetadata, VirtualMachineDisk vmDisk) {
        // The disk's guid must be non-null, while a file with a null VM disk guid simply fails the
        // match. Every matching metadata file is parsed, but only the first is used. If no file
        // matches or none is DISK_META_JSON, the result is the empty map. The raw Map cast lets
        // the metadata map be returned as Map<String, String>.
        return (Map) fetchMetadata(diskMetadata.stream().filter(rbf -> vmDisk.getGuid().equalsIgnoreCase(rbf.fetchVmDiskGuid())).collect(Collectors.toList()))
                .stream()
                .findFirst()
                .map(VolumeMetadata::getVolumeImageMetadata)
                .orElse(Collections.emptyMap());
    }

    private List<VolumeMetadata> fetchMetadata(Collection<RestoredBackupFile> restoredFiles) {
        // Unknown JSON properties are ignored, so metadata files with extra fields still parse
        // into VolumeMetadata. A new mapper is built on each call.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Null entries are dropped before getBackupFile is called, but each remaining file must
        // have a backup file. Reading errors are passed through ExceptionUtil.wrap instead of
        // being declared.
        return restoredFiles
                .stream()
                .filter(Objects::nonNull)
                .filter(rbf -> BackupFileFormat.DISK_META_JSON.equals(rbf.getBackupFile().getFormat()))
                .map(ExceptionUtil.wrap(rbf -> mapper.readValue(new File(rbf.getRestorePath()), VolumeMetadata.class)))
                .collect(Collectors.toList());
    }

    /**
     * The flag is keyed by the disk's UUID, not the guid used for the metadata match. A device
     * with no disk never consults volumesMetadata.
     */
    private boolean fetchDeleteOnTerminationFlag(OpenstackStorageDevice device, VolumesDeleteOnTerminationMetadata volumesMetadata) {
        if (device.getDisk() != null) {
            return volumesMetadata.getDeleteOnTerminationFlag(device.getDisk().getUuid());
        }
        return false;
    }
}
