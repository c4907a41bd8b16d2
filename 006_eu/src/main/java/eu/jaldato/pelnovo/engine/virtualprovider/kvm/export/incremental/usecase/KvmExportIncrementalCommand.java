/*
 * Carries the validated inputs for exporting one incremental KVM backup of a virtual machine. The
 * of(...) factory rejects missing required values with IllegalArgumentException before the private
 * constructor stores them, so every instance has its required fields set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

@Getter
public class KvmExportIncrementalCommand {

    private final Task task;
    private final VirtualMachine virtualMachine;
    private final String internalBackupId;
    private final String internalBackupPolicyId;
    /**
     * Not validated, so it may be null or blank.
     */
    private final String storageProviderId;

    /**
     * Required, but the checks below do not use it to decide which other fields are needed.
     */
    private final KvmBackupType backupType;
    private final String externalLastStoredSnapshotId;

    /**
     * Hypervisor ID, name and user must all be non-blank, as of(...) enforces.
     */
    private final String internalHypervisorId;
    private final String hypervisorName;
    private final String hypervisorUser;

    /**
     * Owner and group are optional; of(...) checks neither.
     */
    private final String vmOwner;
    private final String vmOwnerGroup;

    /**
     * A plain flag, stored as given.
     */
    private final boolean useNetcat;

    public static KvmExportIncrementalCommand of(
            Task task,
            VirtualMachine virtualMachine,
            String internalBackupId,
            String internalBackupPolicyId,
            String storageProviderId,
            KvmBackupType backupType,
            String externalLastStoredSnapshotId,
            String internalHypervisorId,
            String hypervisorName,
            String hypervisorUser,
            String vmOwner,
            String vmOwnerGroup,
            boolean useNetcat
    ) {
        // The task and VM null checks come first because the following checks call getters on the
        // virtual machine, which would otherwise throw NullPointerException.
        if (task == null) {
            throw new IllegalArgumentException("Task cannot be null");
        }
        if (virtualMachine == null) {
            throw new IllegalArgumentException("Virtual machine cannot be null");
        }
        // StringUtils.isBlank treats null, "" and whitespace such as "  " alike, so each check
        // rejects all three; the first failing check decides the message.
        if (StringUtils.isBlank(virtualMachine.getGuid())) {
            throw new IllegalArgumentException("Internal virtual machine ID cannot be empty");
        }
        if (StringUtils.isBlank(virtualMachine.getUuid())) {
            throw new IllegalArgumentException("External virtual machine ID cannot be empty");
        }
        if (StringUtils.isBlank(virtualMachine.getName())) {
            throw new IllegalArgumentException("Virtual machine name cannot be empty");
        }
        if (StringUtils.isBlank(virtualMachine.getOriginalName())) {
            throw new IllegalArgumentException("Original virtual machine name cannot be empty");
        }
        if (StringUtils.isBlank(internalBackupId)) {
            throw new IllegalArgumentException("Internal backup ID cannot be empty");
        }
        if (StringUtils.isBlank(internalBackupPolicyId)) {
            throw new IllegalArgumentException("Internal backup policy ID cannot be empty");
        }
        // Only null is rejected; any KvmBackupType constant passes.
        if (backupType == null) {
            throw new IllegalArgumentException("Backup type cannot be null");
        }
        // Required for every backup type, FULL included, since backupType is never consulted here.
        if (StringUtils.isBlank(externalLastStoredSnapshotId)) {
            throw new IllegalArgumentException("External last stored snapshot ID cannot be empty");
        }
        if (StringUtils.isBlank(internalHypervisorId)) {
            throw new IllegalArgumentException("Internal hypervisor ID cannot be empty");
        }
        if (StringUtils.isBlank(hypervisorName)) {
            throw new IllegalArgumentException("Hypervisor name cannot be empty");
        }
        if (StringUtils.isBlank(hypervisorUser)) {
            throw new IllegalArgumentException("Hypervisor user cannot be empty");
        }
        // storageProviderId, vmOwner and vmOwnerGroup are never checked and reach the constructor
        // as given. Arguments are positional, so their order must match the constructor's
        // parameters; swapping adjacent Strings would still compile.
        return new KvmExportIncrementalCommand(
                task,
                virtualMachine,
                internalBackupId,
                internalBackupPolicyId,
                storageProviderId,
                backupType,
                externalLastStoredSnapshotId,
                internalHypervisorId,
                hypervisorName,
                hypervisorUser,
                vmOwner,
                vmOwnerGroup,
                useNetcat
        );
    }

    /**
     * Private so that the validation in of(...) cannot be bypassed.
     */
    private KvmExportIncrementalCommand(
            Task task,
            VirtualMachine virtualMachine,
            String internalBackupId,
            String internalBackupPolicyId,
            String storageProviderId,
            KvmBackupType backupType,
            String externalLastStoredSnapshotId,
            String internalHypervisorId,
            String hypervisorName,
            String hypervisorUser,
            String vmOwner,
            String vmOwnerGroup,
            boolean useNetcat
    ) {
        this.task = task;
        this.virtualMachine = virtualMachine;
        this.internalBackupId = internalBackupId;
        this.internalBackupPolicyId = internalBackupPolicyId;
        this.storageProviderId = storageProviderId;
        this.backupType = backupType;
        this.externalLastStoredSnapshotId = externalLastStoredSnapshotId;
        this.internalHypervisorId = internalHypervisorId;
        this.hypervisorName = hypervisorName;
        this.hypervisorUser = hypervisorUser;
        this.vmOwner = vmOwner;
        this.vmOwnerGroup = vmOwnerGroup;
        this.useNetcat = useNetcat;
    }
}
