/*
 * Holds the working state of one Nutanix export: the task and backup type, the exported virtual
 * machine or volume group, iSCSI connection details, recovery point ids and the list of disks to
 * copy. Most disk work is handed to NutanixExportDiskList, and recovery point bookkeeping to
 * NutanixExportRecoveryPoint. The disk list has to be filled before setupProgressMonitor runs,
 * because the monitor takes its total size then. success() flips the flag that decides which
 * recovery point getRecoveryPointToRemove returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core;

import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.NutanixProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model.NutanixVolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.GetRecoveryPointResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiTargetLun;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The required-args constructor takes only the final targetType. The all-args constructor assigns
 * every field as given, so it bypasses the field initializers and the copying in setIscsiTargets.
 */
@Data
@RequiredArgsConstructor
@AllArgsConstructor
public class NutanixExportInventory {
    private static final Logger log = LogManager.getLogger(NutanixExportInventory.class);

    private String taskId;
    private BackupType backupType;
    private String containerPath;
    /**
     * Starts empty so that addVolumeGroup and getVolumeGroupId work without any setup.
     */
    private List<String> volumeGroupIds = new ArrayList<>();
    private List<String> iscsiTargets;
    private String iscsiAttachmentId;
    private String serviceIp;
    private NutanixExportRecoveryPoint exportRecoveryPoint = new NutanixExportRecoveryPoint();
    private NutanixProgressMonitor progressMonitor;
    /**
     * Stays false until success() is called, so a failed or unfinished export keeps the previous
     * recovery point.
     */
    private boolean backupSucceeded = false;

    // Device information
    private NutanixVirtualMachine nutanixVirtualMachine;
    private NutanixVolumeGroup nutanixVolumeGroup;
    private NutanixExportDiskList exportDiskList = new NutanixExportDiskList();
    private final NutanixTargetType targetType;

    /**
     * Checks only the fields the export needs up front; one of the virtual machine or the volume
     * group is enough. iSCSI fields and targetType are not checked.
     */
    public boolean isValid() {
        if (taskId == null) return false;
        if (backupType == null) return false;
        if (containerPath == null) return false;
        if (nutanixVirtualMachine == null && nutanixVolumeGroup == null) return false;
        if (exportDiskList == null) return false;
        return true;
    }

    /**
     * The virtual machine name wins when both are set; with neither set the result is an empty
     * string, not null.
     */
    public String getDeviceName() {
        if (nutanixVirtualMachine != null) return nutanixVirtualMachine.getName();
        if (nutanixVolumeGroup != null) return nutanixVolumeGroup.getName();
        return "";
    }

    /**
     * Returns an id only when exactly one group was added; with zero or with two or more ids the
     * result is null.
     */
    public String getVolumeGroupId() {
        if (volumeGroupIds.size() == 1) return volumeGroupIds.get(0);
        return null;
    }

    public void success() {
        backupSucceeded = true;
    }

    public void addVolumeGroup(String volumeGroupId) {
        volumeGroupIds.add(volumeGroupId);
    }

    /**
     * Unlike getDeviceName, this prefers the volume group's cluster over the virtual machine's. It
     * throws rather than returning null when neither is set.
     */
    public String getClusterId() {
        if (nutanixVolumeGroup != null) return nutanixVolumeGroup.getClusterReference();
        if (nutanixVirtualMachine != null) return nutanixVirtualMachine.getClusterExternalId();
        throw new NutanixExportException(NutanixExportErrorCode.CLUSTER_NOT_FOUND, "Exported entity has no cluster assigned");
    }

    public void setIscsiTargets(List<String> targets) {
        // Stores a copy, so later changes to the caller's list don't reach this object; null
        // becomes an empty list.
        this.iscsiTargets = targets == null ? new ArrayList<>() : new ArrayList<>(targets);
    }

    public void setupProgressMonitor(Task task) {
        if (task == null) {
            log.warn("Task is null, progress monitor setup is skipped.");
            return;
        }
        // The total size is read once here, so disks added afterwards are not counted by the
        // monitor.
        progressMonitor = new NutanixProgressMonitor(exportDiskList.getTotalSize(), task, new DataWriterPerformanceMonitor());
    }

    public void setRecoveryPoint(GetRecoveryPointResult result, boolean current) {
        var recoveryPointId = result.getRecoveryPointId();
        // Uses the ext id of the first entity recovery point only; it is null when the result
        // carries no recovery point data.
        var entityRecoveryPointId = result.getRecoveryPointData() != null ? result.getRecoveryPointData().getEntityRecoveryPoints().get(0).getExtId() : null;
        exportRecoveryPoint.setRecoveryPoint(recoveryPointId, entityRecoveryPointId, current);
        // The same current flag tells the disk list whether these are the new or the earlier disk
        // recovery points.
        exportDiskList.setEntityDiskRecoveryPoints(result.getRecoveryPointData(), backupType, current);
    }

    public String getRecoveryPointToRemove() {
        return exportRecoveryPoint.getRecoveryPointToRemove(backupSucceeded);
    }

    public String getCurrentRecoveryPointId() {
        return exportRecoveryPoint.getCurrentRecoveryPointId();
    }

    public List<NutanixExportDisk> getExportDisks() {
        return exportDiskList.getExportDisks();
    }

    public void setVmDisks(List<VirtualMachineDisk> vmDisks, String backupRuleId) {
        log.info("Found {} disks for this task", vmDisks.size());
        exportDiskList.setVmDisks(vmDisks, containerPath, backupType, backupRuleId);
    }

    public void setStorageVolumes(List<StorageVolume> storageVolumes) {
        log.info("Found {} storage volumes for this task", storageVolumes.size());
        exportDiskList.setStorageVolumes(storageVolumes, containerPath, backupType);

    }

    public long getDisksCount() {
        return exportDiskList.getCount();
    }

    public void pairDevicesWithDisks(Map<IscsiTargetLun, String> targetToDevice) {
        exportDiskList.pairDevicesWithDisks(targetToDevice);
    }

    public void setDiskRegions(String rpId, List<NutanixDiskRegion> regions) {
        // A null id or null regions is ignored, and so is an id that matches no disk.
        if (rpId == null || regions == null) return;
        findByRecoveryPointId(rpId)
                .ifPresent(d -> d.setRegions(regions));
    }

    private Optional<NutanixExportDisk> findByRecoveryPointId(String rpId) {
        return exportDiskList.findByRecoveryPointId(rpId);
    }

    public List<NutanixExportDisk> getDisksOnly() {
        return exportDiskList.getDisksOnly();
    }
}
