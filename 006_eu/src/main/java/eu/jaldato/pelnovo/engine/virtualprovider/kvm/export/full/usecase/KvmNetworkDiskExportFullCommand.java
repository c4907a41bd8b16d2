/*
 * Carries everything needed to export one network disk of a virtual machine in full: the task, the
 * VM, a progress monitor, the disk's ID, name and snapshot path, its exclusion flag, and the IDs
 * of the backup rule, backup destination and storage provider. The LibvirtDisk factory pulls these
 * values out of the task and the disk and hands them to the validating factory, which is the only
 * way to reach the private constructor. Once built, a command is a read-only holder for the export
 * use case.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class KvmNetworkDiskExportFullCommand {
    private final Task task;
    private final VirtualMachine virtualMachine;
    private final ProgressMonitor progressMonitor;
    private final String internalDiskId;
    private final String diskName;
    /**
     * Snapshot path taken from the disk's network snapshot in the LibvirtDisk factory; never blank
     * once built.
     */
    private final String diskSnapshotPath;
    /**
     * Stored as given: an excluded disk still yields a valid command, and the flag travels with
     * it.
     */
    private final boolean diskExcludedFromBackup;
    /**
     * This ID and the backup destination ID may be null; neither factory checks them, unlike the
     * storage provider ID.
     */
    private final String internalBackupRuleId;
    private final String internalBackupDestinationId;
    private final String storageProviderId;

    public static KvmNetworkDiskExportFullCommand of(Task task,
                                                     VirtualMachine virtualMachine,
                                                     ProgressMonitor progressMonitor,
                                                     LibvirtDisk libvirtDisk) {
        // Each ID is read null-tolerantly: an empty backup rule Optional, a null destination or a
        // null storage provider gives null rather than an exception. The task itself must not be
        // null here, since it is dereferenced before the other factory's null check.
        String internalBackupRuleId = task.getBackupRule().map(BackupRule::getGuid).orElse(null);
        String internalBackupDestinationId = task.getBackupDestination() == null ? null : task.getBackupDestination().getGuid();
        String storageProviderId = Optional.ofNullable(task.getStorageProvider()).map(StorageProvider::getGuid).orElse(null);
        // Disk ID, name and exclusion flag come from the VM disk, the path from its network disk
        // snapshot.
        return of(task, virtualMachine, progressMonitor, libvirtDisk.getVmDisk().getGuid(), libvirtDisk.getVmDisk().getName(),
                libvirtDisk.getNetworkDiskSnapshot().getSnapshotPath(), libvirtDisk.getVmDisk().isExcludedFromBackup(), internalBackupRuleId,
                internalBackupDestinationId, storageProviderId);
    }

    public static KvmNetworkDiskExportFullCommand of(Task task,
                                                     VirtualMachine virtualMachine,
                                                     ProgressMonitor progressMonitor,
                                                     String internalDiskId,
                                                     String diskName,
                                                     String diskSnapshotPath,
                                                     boolean diskExcludedFromBackup,
                                                     String internalBackupRuleId,
                                                     String internalBackupDestinationId,
                                                     String storageProviderId) {
        // Checks run in this order and stop at the first failure with IllegalArgumentException;
        // blank means null, empty or whitespace only as StringUtils.isBlank defines it, so a
        // diskName of "  " is rejected.
        if (task == null) {
            throw new IllegalArgumentException("Task cannot be null");
        }
        if (virtualMachine == null) {
            throw new IllegalArgumentException("Virtual machine cannot be null");
        }
        // The VM must carry an internal ID, an external UUID and an original name, all non-blank.
        if (StringUtils.isBlank(virtualMachine.getGuid())) {
            throw new IllegalArgumentException("Internal virtual machine ID cannot be empty");
        }
        if (StringUtils.isBlank(virtualMachine.getUuid())) {
            throw new IllegalArgumentException("External virtual machine ID cannot be empty");
        }
        if (StringUtils.isBlank(virtualMachine.getOriginalName())) {
            throw new IllegalArgumentException("Original virtual machine name cannot be empty");
        }
        if (progressMonitor == null) {
            throw new IllegalArgumentException("Progress monitor cannot be null");
        }
        if (StringUtils.isBlank(internalDiskId)) {
            throw new IllegalArgumentException("Internal disk ID cannot be empty");
        }
        if (StringUtils.isBlank(diskName)) {
            throw new IllegalArgumentException("Disk name cannot be empty");
        }
        if (StringUtils.isBlank(diskSnapshotPath)) {
            throw new IllegalArgumentException("Disk snapshot path cannot be empty");
        }
        // A task without a storage provider reaches here as null via the LibvirtDisk factory and
        // is rejected, while the backup rule and destination IDs pass unchecked.
        if (StringUtils.isBlank(storageProviderId)) {
            throw new IllegalArgumentException("Storage provider ID cannot be empty");
        }
        return new KvmNetworkDiskExportFullCommand(task, virtualMachine, progressMonitor, internalDiskId,
                diskName, diskSnapshotPath, diskExcludedFromBackup, internalBackupRuleId, internalBackupDestinationId, storageProviderId);
    }

    public Task getTask() {
        return task;
    }

    public VirtualMachine getVirtualMachine() {
        return virtualMachine;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public String getInternalDiskId() {
        return internalDiskId;
    }

    public String getDiskName() {
        return diskName;
    }

    public String getDiskSnapshotPath() {
        return diskSnapshotPath;
    }

    public boolean isDiskExcludedFromBackup() {
        return diskExcludedFromBackup;
    }

    public String getInternalBackupRuleId() {
        return internalBackupRuleId;
    }

    public String getInternalBackupDestinationId() {
        return internalBackupDestinationId;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    private KvmNetworkDiskExportFullCommand(Task task,
                                              VirtualMachine virtualMachine,
                                              ProgressMonitor progressMonitor,
                                              String internalDiskId,
                                              String diskName,
                                              String diskSnapshotPath,
                                              boolean diskExcludedFromBackup,
                                              String internalBackupRuleId,
                                              String internalBackupDestinationId,
                                              String storageProviderId) {
        this.task = task;
        this.virtualMachine = virtualMachine;
        this.progressMonitor = progressMonitor;
        this.internalDiskId = internalDiskId;
        this.diskName = diskName;
        this.diskSnapshotPath = diskSnapshotPath;
        this.diskExcludedFromBackup = diskExcludedFromBackup;
        this.internalBackupRuleId = internalBackupRuleId;
        this.internalBackupDestinationId = internalBackupDestinationId;
        this.storageProviderId = storageProviderId;
    }
}
