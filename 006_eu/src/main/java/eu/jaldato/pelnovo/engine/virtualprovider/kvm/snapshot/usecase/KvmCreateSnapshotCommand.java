/*
 * Carries the immutable inputs for creating a KVM snapshot and validates them once, when it is
 * built. The two shorter factories both lead into the eight-argument one: one maps an incremental
 * export command and the other reads a VirtualMachine. All paths therefore end in the same checks
 * before the private constructor runs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmExportIncrementalCommand;

import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class KvmCreateSnapshotCommand {

    private final Task task;
    private final String internalVmId;
    private final String externalVmId;
    private final String vmName;
    private final String internalBackupId;
    private final String internalBackupPolicyId;
    private final String storageProviderId;
    private final VmOwner vmOwner;

    /**
     * Maps the VM guid to internalVmId and its uuid to externalVmId, and combines the owner and
     * owner group into one VmOwner.
     */
    public static KvmCreateSnapshotCommand of(final KvmExportIncrementalCommand command) {
        return of(
                command.getTask(),
                command.getVirtualMachine().getGuid(),
                command.getVirtualMachine().getUuid(),
                command.getVirtualMachine().getName(),
                command.getInternalBackupId(),
                command.getInternalBackupPolicyId(),
                command.getStorageProviderId(),
                VmOwner.of(command.getVmOwner(), command.getVmOwnerGroup())
        );
    }

    public static KvmCreateSnapshotCommand of(final Task task, final VirtualMachine vm, final String internalBackupId, final String storageProviderId, final VmOwner vmOwner) {
        // A VM with no backup policy yields a null policy id here, which the next factory rejects
        // as blank, so such a VM cannot produce a command.
        final var internalBackupPolicyId = Optional.ofNullable(vm.getBackupPolicy())
                .map(NameAndGuid::getGuid)
                .orElse(null);

        return of(task, vm.getGuid(), vm.getUuid(), vm.getName(), internalBackupId, internalBackupPolicyId, storageProviderId, vmOwner);
    }

    /**
     * Checks run in order and stop at the first failure. StringUtils.isBlank rejects null, empty
     * and whitespace-only values such as "  ", each with IllegalArgumentException.
     */
    public static KvmCreateSnapshotCommand of(final Task task, final String internalVmId, final String externalVmId, final String vmName, final String internalBackupId, final String internalBackupPolicyId, final String storageProviderId, final VmOwner vmOwner) {
        if (task == null) {
            throw new IllegalArgumentException("Task cannot be null");
        }
        if (StringUtils.isBlank(internalVmId)) {
            throw new IllegalArgumentException("Internal virtual machine ID cannot be empty");
        }
        if (StringUtils.isBlank(externalVmId)) {
            throw new IllegalArgumentException("External virtual machine ID cannot be empty");
        }
        if (StringUtils.isBlank(vmName)) {
            throw new IllegalArgumentException("Virtual machine name cannot be empty");
        }
        if (StringUtils.isBlank(internalBackupId)) {
            throw new IllegalArgumentException("Internal backup ID cannot be empty");
        }
        if (StringUtils.isBlank(internalBackupPolicyId)) {
            throw new IllegalArgumentException("Internal backup policy ID cannot be empty");
        }
        // Unlike the checks above, a missing owner throws NullPointerException from
        // Objects.requireNonNull.
        Objects.requireNonNull(vmOwner, "Vm owner cannot be empty");
        // storageProviderId is passed through unchecked and may be null or blank.
        return new KvmCreateSnapshotCommand(task, internalVmId, externalVmId, vmName, internalBackupId, internalBackupPolicyId, storageProviderId, vmOwner);
    }

    public Task getTask() {
        return task;
    }

    public String getInternalVmId() {
        return internalVmId;
    }

    public String getExternalVmId() {
        return externalVmId;
    }

    public String getVmName() {
        return vmName;
    }

    public String getInternalBackupId() {
        return internalBackupId;
    }

    public String getInternalBackupPolicyId() {
        return internalBackupPolicyId;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public VmOwner getVmOwner() {
        return vmOwner;
    }

    /**
     * Private, so every instance passes through the validation in of.
     */
    private KvmCreateSnapshotCommand(final Task task, final String internalVmId, final String externalVmId, final String vmName, final String internalBackupId, final String internalBackupPolicyId, final String storageProviderId, final VmOwner vmOwner) {
        this.task = task;
        this.internalVmId = internalVmId;
        this.externalVmId = externalVmId;
        this.vmName = vmName;
        this.internalBackupId = internalBackupId;
        this.internalBackupPolicyId = internalBackupPolicyId;
        this.storageProviderId = storageProviderId;
        this.vmOwner = vmOwner;
    }
}
