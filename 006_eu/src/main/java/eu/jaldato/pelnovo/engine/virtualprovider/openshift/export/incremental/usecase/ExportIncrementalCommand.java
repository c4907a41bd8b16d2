/*
 * Immutable input for one incremental export run. It holds the VM identity, the backup id, the
 * previous and current snapshot ids, a hypervisor manager id, the setup namespace and storage
 * class, and the VM and task objects themselves. The first factory derives the string ids from
 * domain objects. The second takes every value as given, for callers that already hold the ids.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public class ExportIncrementalCommand {

    private final String namespace;
    private final String name;
    private final String internalId;
    private final String backupId;
    /**
     * Null when the domain-object factory was given no previous snapshot; this is the only field
     * that factory lets be absent.
     */
    private final String lastSnapshotId;
    private final String currentSnapshotId;
    private final String hypervisorManagerId;
    private final String setupNamespace;
    private final String setupStorageClassName;
    /**
     * Kept next to namespace, name and internalId, which the domain-object factory copies out of
     * this same object.
     */
    private final VirtualMachine vm;
    private final Task task;

    public static ExportIncrementalCommand of(VirtualMachine vm, Backup backup,
                                              Task task, ProtectedEntitySnapshot lastSnap,
                                              ProtectedEntitySnapshot currentSnap, String hypervisorManagerId,
                                              String setupNamespace, String setupStorageClassName) {
        // Only lastSnap is null-checked. If vm, backup or currentSnap is null, the next line
        // throws NullPointerException.
        String lastSnapshotId = lastSnap == null ? null : lastSnap.getUuid();
        // Namespace comes from the VM's project name and internal id from its guid, the same
        // mapping CheckIfIncrementalSnapshotIsRequiredCommand uses.
        return new ExportIncrementalCommand(vm.getProjectName(), vm.getName(), vm.getGuid(), backup.getGuid(), lastSnapshotId, currentSnap.getUuid(),
                hypervisorManagerId, setupNamespace, setupStorageClassName, vm, task);
    }

    /**
     * The ids are not checked against vm, so a caller can pass a namespace, name or internal id
     * that differs from the VM object's own values.
     */
    public static ExportIncrementalCommand of(String namespace, String name, String internalId, String backupId, String lastSnapshotId,
                                              String currentSnapshotId, String hypervisorManagerId,
                                              String setupNamespace, String setupStorageClassName, VirtualMachine vm, Task task) {
        return new ExportIncrementalCommand(namespace, name, internalId, backupId, lastSnapshotId, currentSnapshotId,
                hypervisorManagerId, setupNamespace, setupStorageClassName, vm, task);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getBackupId() {
        return backupId;
    }

    public String getLastSnapshotId() {
        return lastSnapshotId;
    }

    public String getCurrentSnapshotId() {
        return currentSnapshotId;
    }

    public String getHypervisorManagerId() {
        return hypervisorManagerId;
    }

    public String getSetupNamespace() {
        return setupNamespace;
    }

    public String getSetupStorageClassName() {
        return setupStorageClassName;
    }

    public VirtualMachine getVm() {
        return vm;
    }

    public Task getTask() {
        return task;
    }

    private ExportIncrementalCommand(String namespace, String name, String internalId, String backupId, String lastSnapshotId,
                                     String currentSnapshotId, String hypervisorManagerId, String setupNamespace,
                                     String setupStorageClassName, VirtualMachine vm, Task task) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.backupId = backupId;
        this.lastSnapshotId = lastSnapshotId;
        this.currentSnapshotId = currentSnapshotId;
        this.hypervisorManagerId = hypervisorManagerId;
        this.setupNamespace = setupNamespace;
        this.setupStorageClassName = setupStorageClassName;
        this.vm = vm;
        this.task = task;
    }
}
