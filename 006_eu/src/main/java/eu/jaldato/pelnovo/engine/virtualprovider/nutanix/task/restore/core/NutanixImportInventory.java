/*
 * Holds the mutable state of one Nutanix import: the target type, the collected volume group ids,
 * iSCSI connection details, the source VM or volume group metadata and the disks to import. The
 * entity name and cluster come from whichever of the VM or volume group is set. Callers should
 * fill the metadata and importDisks before calling setEntityNewName, pairDevicesWithDisks and
 * setupProgressMonitor, because these read them. pairDevicesWithDisks gives each disk its iSCSI
 * device, and setupProgressMonitor sizes a progress monitor from the same disks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.NutanixProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model.NutanixVolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.NutanixExporterHelper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.DiskSlotResolver;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiTargetLun;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Data
@AllArgsConstructor
public class NutanixImportInventory {
    private static final Logger log = LogManager.getLogger(NutanixImportInventory.class);
    private String taskId;
    private BackupType backupType;
    /**
     * Starts empty only through the single-argument constructor; the all-args constructor stores
     * whatever list it is given.
     */
    private List<String> volumeGroupIds = new ArrayList<>();
    private List<String> iscsiTargets;
    private String serviceIp;
    private String iscsiAttachmentId;
    private NutanixProgressMonitor progressMonitor;
    private String entityNewName;
    /**
     * Stays false until success() is called.
     */
    private boolean importSucceeded = false;
    private final NutanixTargetType targetType;

    private NutanixVirtualMachine nutanixVirtualMachine;
    private NutanixVolumeGroup nutanixVolumeGroup;
    private List<NutanixImportDisk> importDisks;

    public NutanixImportInventory(NutanixTargetType targetType) {
        this.targetType = targetType;
    }

    /**
     * Yields an id only when exactly one volume group was added; with none or several it returns
     * null.
     */
    public String getVolumeGroupId() {
        if (volumeGroupIds.size() == 1) return volumeGroupIds.get(0);
        return null;
    }

    public void success() {
        this.importSucceeded = true;
    }

    public void addVolumeGroup(String volumeGroupId) {
        this.volumeGroupIds.add(volumeGroupId);
    }


    /**
     * The VM name wins over the volume group name, and the result is an empty string when neither
     * is set.
     */
    public String getEntityName() {
        if (nutanixVirtualMachine != null) return nutanixVirtualMachine.getName();
        if (nutanixVolumeGroup != null) return nutanixVolumeGroup.getName();
        return "";
    }

    /**
     * A null or empty name falls back to the current entity name, so the metadata should be set
     * first, or the fallback is an empty string.
     */
    public void setEntityNewName(String name) {
        if (StringUtils.isEmpty(name)) {
            this.entityNewName = getEntityName();
        } else {
            this.entityNewName = name;
        }
    }

    /**
     * Unlike getEntityName, the volume group wins over the VM here; with neither set it throws
     * CLUSTER_NOT_FOUND.
     */
    public String getClusterId() {
        if (nutanixVolumeGroup != null) return nutanixVolumeGroup.getClusterReference();
        if (nutanixVirtualMachine != null) return nutanixVirtualMachine.getClusterExternalId();
        throw new NutanixExportException(NutanixExportErrorCode.CLUSTER_NOT_FOUND, "Exported entity has no cluster assigned");
    }

    public int getDisksCount() {
        if (importDisks == null) return 0;
        // Counts only non-null disks that have a name; toIntExact throws ArithmeticException if
        // the count exceeds the int range.
        return Math.toIntExact(importDisks.stream().filter(disk -> disk != null && disk.getName() != null).count());
    }

    public void pairDevicesWithDisks(Map<IscsiTargetLun, String> targetToDevice) {
        if (importDisks == null) return;
        // The resolver is built over the whole list, so each disk's slot reflects its place among
        // all the import disks.
        DiskSlotResolver diskSlotResolver = DiskSlotResolver.fromImportDisks(importDisks);
        Map<Integer, String> diskIndexToDevice = new NutanixExporterHelper().getDiskIndexToDevice(targetToDevice);
        for (NutanixImportDisk disk : importDisks) {
            if (disk != null && disk.getName() != null) {
                // The slot is the disk index, and the device mapped to that index becomes the
                // disk's iSCSI target; null or unnamed disks are left untouched.
                int slot = diskSlotResolver.resolve(disk);
                disk.setIscsiTarget(diskIndexToDevice.get(slot));
            }
        }
    }

    public void setupProgressMonitor(Task task) {
        if (task == null) {
            log.warn("Task is null, progress monitor setup is skipped.");
            return;
        }
        // Unlike the other methods, there is no null check here, so importDisks and each of its
        // elements must be non-null. For example, a named disk with regions writing 5 GB plus a
        // named disk with no regions and device size 0 gives a total of 5 GB.
        long totalSize = importDisks.stream()
                .filter(d -> d.getName() != null && (d.getRegions() != null || d.getDeviceSize() > 0))
                .mapToLong(NutanixImportDisk::getSizeToWrite)
                .sum();
        progressMonitor = new NutanixProgressMonitor(totalSize, task, new DataWriterPerformanceMonitor());
    }
}
