/*
 * Copies device paths recorded in backed-up volume metadata onto the storage devices of a restore.
 * It considers only restored files in the two disk-metadata JSON formats whose disk reference has
 * a guid. For each such file it finds devices whose disk has the same guid, reads the file at its
 * restore path, and sets the path stored for the source instance on each matching device. A blank
 * source instance id makes the call a no-op.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.VolumeMetadataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public final class VolumeDevicePathRestorer {

    private final VolumeMetadataFetcher metadataFetcher;

    public VolumeDevicePathRestorer(VolumeMetadataFetcher metadataFetcher) {
        this.metadataFetcher = metadataFetcher;
    }

    public void restore(List<OpenstackStorageDevice> storageDevices,
                        OpenstackRestoreFiles restoredFiles,
                        String sourceInstanceId) {
        if (StringUtils.isBlank(sourceInstanceId)) {
            return;
        }

        for (OpenstackRestoreFile file : restoredFiles.list()) {
            if (!isVolumeMetadataFile(file)) {
                continue;
            }
            // Devices without a disk never match. Several devices can share one disk guid, and
            // they all get the same path.
            List<OpenstackStorageDevice> matchingDevices = storageDevices.stream()
                    .filter(device -> device.getDisk() != null)
                    .filter(device -> Objects.equals(file.diskReference().getGuid(), device.getDisk().getGuid()))
                    .toList();
            if (matchingDevices.isEmpty()) {
                continue;
            }
            // Metadata is read only when at least one device matches, so files for disks absent
            // from the list are never read.
            VolumeMetadata metadata = metadataFetcher.fetch(file.restorePath());
            // If the metadata holds no path for this instance, the devices keep their current
            // value. A later file for the same guid overwrites an earlier one.
            metadata.findDevicePath(sourceInstanceId)
                    .ifPresent(path -> matchingDevices.forEach(device -> device.setDevicePathFromBackup(path)));
        }
    }

    private boolean isVolumeMetadataFile(OpenstackRestoreFile file) {
        return file != null
                && file.diskReference() != null
                && file.diskReference().getGuid() != null
                && (file.format() == BackupFileFormat.DISK_META_JSON || file.format() == BackupFileFormat.DISK_META_JSON_INC);
    }

}
