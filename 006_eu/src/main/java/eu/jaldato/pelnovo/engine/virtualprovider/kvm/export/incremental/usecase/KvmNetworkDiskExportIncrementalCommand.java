/*
 * Immutable, validated input for exporting one network disk incrementally: it bundles the task,
 * the virtual machine, the disk's identity and snapshot path, the backup rule and destination IDs,
 * the storage provider ID and the external ID of the last stored snapshot. Callers either pass a
 * KvmDiskSnapshot, from which the disk fields are taken while the rule and destination IDs come
 * from the task, or pass every value directly. Both routes end in the second factory, which checks
 * the required values before the private constructor runs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshot;

import org.apache.commons.lang3.StringUtils;

public class KvmNetworkDiskExportIncrementalCommand {

    private final Task task;

    private final VirtualMachine virtualMachine;

    private final String internalDiskId;

    private final String diskName;

    private final String diskSnapshotPath;

    /**
     * Copied from the disk's exclusion flag; the command only carries it and acts on it nowhere
     * here.
     */
    private final boolean diskExcludedFromBackup;

    /**
     * Null when the task has no backup rule, because the snapshot-based factory maps an empty
     * Optional to null and no check rejects it.
     */
    private final String internalBackupRuleId;

    /**
     * Null when the task has no backup destination.
     */
    private final String internalBackupDestinationId;


    private final String storageProviderId;

    /**
     * Required to be non-blank; the factory rejects null, empty and whitespace-only values.
     */
    private final String externalLastStoredSnapshotId;

    public static KvmNetworkDiskExportIncrementalCommand of(Task task,
                                                            VirtualMachine virtualMachine,
                                                            KvmDiskSnapshot diskSnapshot,
                                                            String storageProviderId,
                                                            String externalLastStoredSnapshotId) {
        // getBackupRule returns an Optional, so a task without a rule gives null here instead of
        // throwing.
        String internalBackupRuleId = task.getBackupRule().map(BackupRule::getGuid).orElse(null);
        // The destination is read twice, once to test for null and once for its GUID, so a missing
        // destination gives a null ID.
        String internalBackupDestinationId = task.getBackupDestination() == null ? null :
                task.getBackupDestination().getGuid();
        // Disk ID, name and exclusion flag come from the snapshot's VmDisk and the path from the
        // snapshot itself, so diskSnapshot and its VmDisk must be non-null before this call.
        return of(
                task,
                virtualMachine,
                diskSnapshot.getVmDisk().getGuid(),
                diskSnapshot.getVmDisk().getName(),
                diskSnapshot.getSnapshotPath(),
                diskSnapshot.getVmDisk().isExcludedFromBackup(),
                internalBackupRuleId,
                internalBackupDestinationId,
                storageProviderId,
                externalLastStoredSnapshotId
        );
    }

    public static KvmNetworkDiskExportIncrementalCommand of(Task task,
                                                            VirtualMachine virtualMachine,
                                                            String internalDiskId,
                                                            String diskName,
                                                            String diskSnapshotPath,
                                                            boolean diskExcludedFromBackup,
                                                            String internalBackupRuleId,
                                                            String internalBackupDestinationId,
                                                            String storageProviderId,
                                                            String externalLastStoredSnapshotId) {
        // Checks run in this order and the first failure wins; for example, a null task together
        // with a blank disk name reports only "Task cannot be null".
        if (task == null) {
            throw new IllegalArgumentException("Task cannot be null");
        }
        if (virtualMachine == null) {
            throw new IllegalArgumentException("Virtual machine cannot be null");
        }
        // StringUtils.isBlank treats null, empty and whitespace-only strings alike, so a GUID of "
        // " is rejected just as null is.
        if (StringUtils.isBlank(virtualMachine.getGuid())) {
            throw new IllegalArgumentException("Internal virtual machine ID cannot be empty");
        }
        if (StringUtils.isBlank(virtualMachine.getUuid())) {
            throw new IllegalArgumentException("External virtual machine ID cannot be empty");
        }
        if (StringUtils.isBlank(virtualMachine.getOriginalName())) {
            throw new IllegalArgumentException("Original virtual machine name cannot be empty");
        }
        // The backup rule ID, the destination ID and the exclusion flag are not checked, so they
        // pass through unchanged, including null IDs.
        if (StringUtils.isBlank(internalDiskId)) {
            throw new IllegalArgumentException("Internal disk ID cannot be empty");
        }
        if (StringUtils.isBlank(diskName)) {
            throw new IllegalArgumentException("Disk name cannot be empty");
        }
        if (StringUtils.isBlank(diskSnapshotPath)) {
            throw new IllegalArgumentException("Disk snapshot path cannot be empty");
        }
        if (StringUtils.isBlank(storageProviderId)) {
            throw new IllegalArgumentException("Storage provider ID cannot be empty");
        }
        if (StringUtils.isBlank(externalLastStoredSnapshotId)) {
            throw new IllegalArgumentException("External last stored snapshot ID cannot be empty");
        }
        // Reached only when every required value is present, so holders of a command can rely on a
        // non-null task and VM and on non-blank VM IDs, VM name, disk ID, disk name, snapshot
        // path, provider ID and snapshot ID.
        return new KvmNetworkDiskExportIncrementalCommand(
                task,
                virtualMachine,
                internalDiskId,
                diskName,
                diskSnapshotPath,
                diskExcludedFromBackup,
                internalBackupRuleId,
                internalBackupDestinationId,
                storageProviderId,
                externalLastStoredSnapshotId
        );
    }

    /**
     * Private, so every instance has to pass through the validating factory.
     */
    private KvmNetworkDiskExportIncrementalCommand(Task task,
                                                   VirtualMachine virtualMachine,
                                                   String internalDiskId,
                                                   String diskName,
                                                   String diskSnapshotPath,
                                                   boolean diskExcludedFromBackup,
                                                   String internalBackupRuleId,
                                                   String internalBackupDestinationId,
                                                   String storageProviderId,
                                                   String externalLastStoredSnapshotId) {
        this.task = task;
        this.virtualMachine = virtualMachine;
        this.internalDiskId = internalDiskId;
        this.diskName = diskName;
        this.diskSnapshotPath = diskSnapshotPath;
        this.diskExcludedFromBackup = diskExcludedFromBackup;
        this.internalBackupRuleId = internalBackupRuleId;
        this.internalBackupDestinationId = internalBackupDestinationId;
        this.storageProviderId = storageProviderId;
        this.externalLastStoredSnapshotId = externalLastStoredSnapshotId;
    }

    public Task getTask() {
        return task;
    }

    public VirtualMachine getVirtualMachine() {
        return virtualMachine;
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

    public String getExternalLastStoredSnapshotId() {
        return externalLastStoredSnapshotId;
    }
}
