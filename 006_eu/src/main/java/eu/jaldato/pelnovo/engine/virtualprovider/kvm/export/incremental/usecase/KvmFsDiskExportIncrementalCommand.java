/*
 * Carries the validated inputs for exporting one filesystem disk of a VM incrementally. The first
 * of(...) flattens a disk snapshot, a task, a VM and hypervisor details into plain values, mapping
 * the snapshot's type and driver onto local enums. It then hands them to the second of(...), which
 * checks the required values and throws IllegalArgumentException on the first missing one. Callers
 * may also use the second factory directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshot;

import java.util.Arrays;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

@Getter
public class KvmFsDiskExportIncrementalCommand {

    /**
     * Internal disk ID and name come from the snapshot's VM disk and must be non-blank.
     */
    private final String internalDiskId;
    private final String diskName;
    private final String diskPath;
    /**
     * Optional; of(...) does not check it, so it may be null or blank.
     */
    private final String diskSourceName;
    private final String diskSnapshotPath;
    private final KvmDiskType diskType;
    private final KvmDiskDriver diskDriver;
    /**
     * True when the VM disk is marked excluded from backup; stored as a flag and not acted on
     * here.
     */
    private final boolean diskExcludedFromBackup;

    private final String internalVmId;
    /**
     * The internal ID is the VM's GUID and the external ID its UUID; both are required.
     */
    private final String externalVmId;
    private final String originalVmName;

    /**
     * Both IDs may be null, because the task may lack a backup rule or a destination.
     */
    private final String internalBackupRuleId;
    private final String internalBackupDestinationId;
    private final String externalLastStoredSnapshotId;

    /**
     * Filled from the hypervisor user in the snapshot-based factory.
     */
    private final String user;
    private final boolean useNetcat;
    private final String hypervisorName;
    private final String internalHypervisorId;

    /**
     * Taken from the task's GUID.
     */
    private final String taskId;

    public static KvmFsDiskExportIncrementalCommand of(
            KvmDiskSnapshot diskSnapshot,
            Task task,
            VirtualMachine virtualMachine,
            String externalLastStoredSnapshotId,
            String internalHypervisorId,
            String hypervisorName,
            String hypervisorUser,
            boolean useNetcat
    ) {
        // The backup rule is an Optional and the destination a nullable reference; either one
        // missing yields a null ID rather than an error.
        var internalBackupRuleId = task.getBackupRule().map(BackupRule::getGuid).orElse(null);
        var internalBackupDestinationId = task.getBackupDestination() == null ? null : task.getBackupDestination().getGuid();

        // Matches by exact, case-sensitive constant name: a snapshot type named BLOCK gives
        // KvmDiskType.BLOCK, and any other name becomes UNSUPPORTED. This path therefore never
        // hands a null type to the check below.
        var diskType = Arrays.stream(KvmDiskType.values())
                .filter(kvmDiskType -> kvmDiskType.name().equals(diskSnapshot.getType().name()))
                .findFirst()
                .orElse(KvmDiskType.UNSUPPORTED);

        // Driver mapping works the same way: FILE_QEMU_QCOW2 maps to itself and an unknown driver
        // becomes UNSUPPORTED.
        var diskDriver = Arrays.stream(KvmDiskDriver.values())
                .filter(kvmDiskDriver -> kvmDiskDriver.name().equals(diskSnapshot.getDriver().name()))
                .findFirst()
                .orElse(KvmDiskDriver.UNSUPPORTED);

        // Delegates to the validating factory, so a snapshot with a blank disk GUID, name, path or
        // snapshot path fails there, not here.
        return of(
                diskSnapshot.getVmDisk().getGuid(),
                diskSnapshot.getVmDisk().getName(),
                diskSnapshot.getDiskPath(),
                diskSnapshot.getSourceName(),
                diskSnapshot.getSnapshotPath(),
                diskType,
                diskDriver,
                diskSnapshot.getVmDisk().isExcludedFromBackup(),
                virtualMachine.getGuid(),
                virtualMachine.getUuid(),
                virtualMachine.getOriginalName(),
                internalBackupRuleId,
                internalBackupDestinationId,
                externalLastStoredSnapshotId,
                hypervisorUser,
                useNetcat,
                hypervisorName,
                internalHypervisorId,
                task.getGuid()
        );
    }

    /**
     * Validates in a fixed order and throws on the first failure, so one call reports only one
     * problem.
     */
    public static KvmFsDiskExportIncrementalCommand of(
            String internalDiskId,
            String diskName,
            String diskPath,
            String diskSourceName,
            String diskSnapshotPath,
            KvmDiskType diskType,
            KvmDiskDriver diskDriver,
            boolean diskExcludedFromBackup,
            String internalVmId,
            String externalVmId,
            String originalVmName,
            String internalBackupRuleId,
            String internalBackupDestinationId,
            String externalLastStoredSnapshotId,
            String user,
            boolean useNetcat,
            String hypervisorName,
            String internalHypervisorId,
            String taskId
    ) {

        // isBlank rejects null, empty and whitespace-only strings alike.
        if (StringUtils.isBlank(internalDiskId)) {
            throw new IllegalArgumentException("Internal disk ID cannot be empty");
        }
        if (StringUtils.isBlank(diskName)) {
            throw new IllegalArgumentException("Disk name cannot be empty");
        }
        if (StringUtils.isBlank(diskPath)) {
            throw new IllegalArgumentException("Disk path cannot be empty");
        }
        if (StringUtils.isBlank(diskSnapshotPath)) {
            throw new IllegalArgumentException("Disk snapshot path cannot be empty");
        }
        // The null checks for type and driver matter only to direct callers; the snapshot-based
        // factory always supplies a constant.
        if (diskType == null) {
            throw new IllegalArgumentException("Disk type cannot be null");
        }
        if (diskDriver == null) {
            throw new IllegalArgumentException("Disk driver cannot be null");
        }
        if (StringUtils.isBlank(internalVmId)) {
            throw new IllegalArgumentException("Internal virtual machine ID cannot be empty");
        }
        if (StringUtils.isBlank(externalVmId)) {
            throw new IllegalArgumentException("External virtual machine ID cannot be empty");
        }
        // Only the original VM name is checked; the current name is not carried in this command.
        if (StringUtils.isBlank(originalVmName)) {
            throw new IllegalArgumentException("Original virtual machine name cannot be empty");
        }
        // Required unconditionally; this command has no backup type that could relax it.
        if (StringUtils.isBlank(externalLastStoredSnapshotId)) {
            throw new IllegalArgumentException("External last stored snapshot ID cannot be empty");
        }
        if (StringUtils.isBlank(user)) {
            throw new IllegalArgumentException("User cannot be empty");
        }
        if (StringUtils.isBlank(hypervisorName)) {
            throw new IllegalArgumentException("Hypervisor name cannot be empty");
        }
        if (StringUtils.isBlank(internalHypervisorId)) {
            throw new IllegalArgumentException("Internal hypervisor ID cannot be empty");
        }
        // diskSourceName, internalBackupRuleId, internalBackupDestinationId and both booleans have
        // no checks and are stored as given.
        if (StringUtils.isBlank(taskId)) {
            throw new IllegalArgumentException("Task ID cannot be empty");
        }

        // Arguments are positional and many are adjacent Strings, so their order must match the
        // constructor's parameters or values silently land in the wrong fields.
        return new KvmFsDiskExportIncrementalCommand(
                internalDiskId,
                diskName,
                diskPath,
                diskSourceName,
                diskSnapshotPath,
                diskType,
                diskDriver,
                diskExcludedFromBackup,
                internalVmId,
                externalVmId,
                originalVmName,
                internalBackupRuleId,
                internalBackupDestinationId,
                externalLastStoredSnapshotId,
                user,
                useNetcat,
                hypervisorName,
                internalHypervisorId,
                taskId
        );
    }

    /**
     * Private so that every instance passes through the checks in of(...).
     */
    private KvmFsDiskExportIncrementalCommand(
            String internalDiskId,
            String diskName,
            String diskPath,
            String diskSourceName,
            String diskSnapshotPath,
            KvmDiskType diskType,
            KvmDiskDriver diskDriver,
            boolean diskExcludedFromBackup,
            String internalVmId,
            String externalVmId,
            String originalVmName,
            String internalBackupRuleId,
            String internalBackupDestinationId,
            String externalLastStoredSnapshotId,
            String user,
            boolean useNetcat,
            String hypervisorName,
            String internalHypervisorId,
            String taskId
    ) {
        this.internalDiskId = internalDiskId;
        this.diskName = diskName;
        this.diskPath = diskPath;
        this.diskSourceName = diskSourceName;
        this.diskSnapshotPath = diskSnapshotPath;
        this.diskType = diskType;
        this.diskDriver = diskDriver;
        this.diskExcludedFromBackup = diskExcludedFromBackup;
        this.internalVmId = internalVmId;
        this.externalVmId = externalVmId;
        this.originalVmName = originalVmName;
        this.internalBackupRuleId = internalBackupRuleId;
        this.internalBackupDestinationId = internalBackupDestinationId;
        this.externalLastStoredSnapshotId = externalLastStoredSnapshotId;
        this.user = user;
        this.useNetcat = useNetcat;
        this.hypervisorName = hypervisorName;
        this.internalHypervisorId = internalHypervisorId;
        this.taskId = taskId;
    }
}
