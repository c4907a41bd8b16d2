/*
 * Holds one disk being restored on Nutanix, filled from either a VM disk or a storage volume, and
 * works out its slot and how many bytes must be written. The two setters copy the name, ids and
 * size and derive the slot. getSizeToWrite first sums the lengths of the REGULAR regions. When no
 * regions are set, it measures the restored file with DuCommand instead, and when either result is
 * zero it falls back to the device size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.regionreader.DuCommand;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Data;
import org.apache.commons.collections4.CollectionUtils;

@Data
public class NutanixImportDisk {
    private String deviceExternalId;
    private String deviceInternalId;
    private String deviceName;
    private String deviceOriginalStorageInternalId;
    private long deviceSize;
    private String deviceSlot;
    private BackupFile diskBackupFile;
    private BackupFile regionsBackupFile;
    private String importStorageId;
    private String volumeGroupDiskId;
    private List<NutanixDiskRegion> regions;
    private String diskRestorePath;
    private String regionsRestorePath;
    private String iscsiTarget;
    private int importSlot;
    private boolean isMerged = false;

    public void setVmDisk(VirtualMachineDisk vmDisk) {
        setDeviceName(vmDisk.getName());
        setDeviceInternalId(vmDisk.getGuid());
        setDeviceExternalId(vmDisk.getUuid());
        if (vmDisk.getOriginalStorage()!=null) {
            setDeviceOriginalStorageInternalId(vmDisk.getOriginalStorage().getGuid());
        }
        setDeviceSize(vmDisk.getSize());
        // A slot set on the VM disk wins; otherwise it is parsed from the name and may end up
        // null.
        if (vmDisk.getSlot()!=null) {
            setDeviceSlot(vmDisk.getSlot());
        } else {
            String slot = resolveSlot(vmDisk);
            setDeviceSlot(slot);
        }
    }

    // The slot is the first name segment that follows a '.' or '-'
    private static String resolveSlot(VirtualMachineDisk vmDisk) {
        String name = vmDisk.getName();
        Matcher m = Pattern.compile("[.-]([^.-]+)").matcher(name);
        // Only the first match counts: "scsi.0" gives "0", "disk-1-2" gives "1", and a name with
        // no '.' or '-' gives null.
        return m.find() ? m.group(1) : null;
    }

    public void setStorageVolume(StorageVolume storageVolume) {
        setDeviceName(storageVolume.getName());
        setDeviceInternalId(storageVolume.getGuid());
        setDeviceExternalId(storageVolume.getUuid());
        setDeviceSize(storageVolume.getSize());
        // Needs a name with at least one '-' followed by text, else the array index fails;
        // "vg-3-x" gives "3".
        setDeviceSlot(storageVolume.getName().split("-")[1]);
    }

    public String getName() {
        return getDeviceName();
    }

    public long getSize() {
        return getDeviceSize();
    }

    public long getSizeToWrite() {
        long size = fetchSize();
        // Zero means nothing was measured, for example regions are present but none is REGULAR, so
        // the full device size is written instead.
        if (size==0) {
            return getSize();
        } else {
            return size;
        }
    }

    private long fetchSize() {
        if (CollectionUtils.isEmpty(regions)) {
            return DuCommand.of().getSize(diskRestorePath);
        } else {
            // Example: REGULAR regions of 4096 and 1024 plus a region of another type of 8192 sum
            // to 5120.
            return regions.stream()
                    .filter(r -> "REGULAR".equals(r.getRegionType()))
                    .mapToLong(NutanixDiskRegion::getLength)
                    .sum();
        }
    }
}
