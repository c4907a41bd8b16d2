/*
 * Carries the immutable inputs for removing a KVM snapshot, including a map from each active
 * snapshot file path to its backing chain. Both factories end in the same validation, so the
 * private constructor only receives checked values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class KvmRemoveSnapshotCommand {

    private final Task task;
    private final String internalVmId;
    private final String externalVmId;
    private final String vmName;
    private final String externalSnapshotId;
    private final String storageProviderId;
    private final Map<String, List<String>> activeSnapshotFilePathToBackingChain;

    public static KvmRemoveSnapshotCommand of(final Task task, final VirtualMachine vm, final String externalSnapshotId, final String storageProviderId, final Map<String, List<String>> activeSnapshotFilePathToBackingChain) {
        // Maps the VM guid to internalVmId and its uuid to externalVmId; a null vm fails here with
        // NullPointerException before any check runs.
        return of(task, vm.getGuid(), vm.getUuid(), vm.getName(), externalSnapshotId, storageProviderId, activeSnapshotFilePathToBackingChain);
    }

    public static KvmRemoveSnapshotCommand of(final Task task, final String internalVmId, final String externalVmId, final String vmName, final String externalSnapshotId, final String storageProviderId, final Map<String, List<String>> activeSnapshotFilePathToBackingChain) {
        // Checks stop at the first failure; ids and the name are rejected when null, empty or
        // whitespace-only. storageProviderId is not checked.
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
        if (StringUtils.isBlank(externalSnapshotId)) {
            throw new IllegalArgumentException("External snapshot ID cannot be empty");
        }
        // Only null is rejected. An empty map passes, and the map is stored as given without a
        // copy, so later changes by the caller are visible through the getter.
        if (activeSnapshotFilePathToBackingChain == null) {
            throw new IllegalArgumentException("Active snapshot file path to backing chain map cannot be null");
        }

        return new KvmRemoveSnapshotCommand(
                task,
                internalVmId,
                externalVmId,
                vmName,
                externalSnapshotId,
                storageProviderId,
                activeSnapshotFilePathToBackingChain
        );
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

    public String getExternalSnapshotId() {
        return externalSnapshotId;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public Map<String, List<String>> getActiveSnapshotFilePathToBackingChain() {
        return activeSnapshotFilePathToBackingChain;
    }

    /**
     * Private, so every instance passes the checks in the seven-argument of.
     */
    private KvmRemoveSnapshotCommand(final Task task, final String internalVmId, final String externalVmId, final String vmName, final String externalSnapshotId, final String storageProviderId, final Map<String, List<String>> activeSnapshotFilePathToBackingChain) {
        this.task = task;
        this.internalVmId = internalVmId;
        this.externalVmId = externalVmId;
        this.vmName = vmName;
        this.externalSnapshotId = externalSnapshotId;
        this.storageProviderId = storageProviderId;
        this.activeSnapshotFilePathToBackingChain = activeSnapshotFilePathToBackingChain;
    }
}
