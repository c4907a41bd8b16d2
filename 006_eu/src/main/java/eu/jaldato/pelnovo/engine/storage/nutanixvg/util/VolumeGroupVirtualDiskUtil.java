/*
 * Builds VolumeGroupVirtualDisk lists by pairing each volume group disk with the target-to-device
 * entry whose target name yields the same disk index for the given volume group UUID. The export
 * variant also copies disk details from the snapshot disks. The import variant fills in only the
 * index, target and device. Both keep the order of the input disk list, return an empty list for
 * empty input, and throw if any disk has no matching target.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.util;

import eu.jaldato.pelnovo.engine.storage.exception.IscsiConnectException;
import eu.jaldato.pelnovo.engine.storage.exception.NutanixVGImportException;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpecDisk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VolumeGroupVirtualDiskUtil {
    /**
     * Scans every map entry for each disk without stopping, so if several targets map to the same
     * index, the last one in the map's iteration order wins.
     */
    public static List<VolumeGroupVirtualDisk> getVirtualDisksForExport(List<VGSnapshotDisk> disks, Map<String, String> targetToDevice, String vgUuid) {
        ArrayList<VolumeGroupVirtualDisk> volumeGroupVirtualDisks = new ArrayList<>();
        for (VGSnapshotDisk disk : disks) {
            int index = disk.getIndex();
            VolumeGroupVirtualDisk volumeGroupVirtualDisk = new VolumeGroupVirtualDisk();
            volumeGroupVirtualDisk.setIndex(index);
            volumeGroupVirtualDisk.setUuid(disk.getUuid());
            volumeGroupVirtualDisk.setDiskSizeBytes(disk.getDiskSizeBytes());
            volumeGroupVirtualDisk.setDiskSizeMib(disk.getDiskSizeMib());
            volumeGroupVirtualDisk.setStorageContainerUuid(disk.getStorageContainerUuid());

            for (Map.Entry<String, String> entry : targetToDevice.entrySet()) {
                if (IscsiInitiatorUtil.getIndexForTargetName(entry.getKey(), vgUuid) == index) {
                    volumeGroupVirtualDisk.setTargetName(entry.getKey());
                    volumeGroupVirtualDisk.setDevicePath(entry.getValue());
                }
            }

            // A disk with no matching target leaves both fields null, so the whole export fails
            // rather than returning a partial list.
            if (volumeGroupVirtualDisk.getTargetName() == null || volumeGroupVirtualDisk.getDevicePath() == null) {
                throw new IscsiConnectException("Failed to connect to virtual disk with index: " + index);
            }
            volumeGroupVirtualDisks.add(volumeGroupVirtualDisk);
        }
        return volumeGroupVirtualDisks;
    }

    /**
     * Uses the first matching entry in iteration order; only the index is read from each spec
     * disk, so uuid, sizes and storage container keep their default values.
     */
    public static List<VolumeGroupVirtualDisk> getVirtualDisksForImport(List<VGSpecDisk> specDisks, Map<String, String> targetToDevice, String vgUuid) {
        ArrayList<VolumeGroupVirtualDisk> disks = new ArrayList<>();
        for (VGSpecDisk specDisk : specDisks) {
            int index = specDisk.getIndex();
            Map.Entry<String, String> targetToDev = targetToDevice.entrySet().stream()
                    .filter(mapEntry -> IscsiInitiatorUtil.getIndexForTargetName(mapEntry.getKey(), vgUuid) == index)
                    .findFirst()
                    .orElseThrow(() -> new NutanixVGImportException("Could not find mapping in metadata file for disk: " + index));

            VolumeGroupVirtualDisk volumeGroupVirtualDisk = new VolumeGroupVirtualDisk();
            volumeGroupVirtualDisk.setIndex(index);
            volumeGroupVirtualDisk.setTargetName(targetToDev.getKey());
            volumeGroupVirtualDisk.setDevicePath(targetToDev.getValue());
            disks.add(volumeGroupVirtualDisk);
        }
        return disks;
    }
}
