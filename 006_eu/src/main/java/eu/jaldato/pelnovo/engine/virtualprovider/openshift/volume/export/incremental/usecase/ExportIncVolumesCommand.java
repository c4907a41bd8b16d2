/*
 * Holds the inputs that ExportIncVolumesUseCase.exportIncremental takes: the target namespace and
 * name, identifiers, the previous and current snapshot ids, a storage class name, the VM and the
 * task. Every field is final and is set once in the private constructor. The static of factories
 * are the only way to build an instance, and one of them copies every value from an
 * ExportIncrementalCommand, so a caller that holds that broader command can pass it straight on.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.ExportIncrementalCommand;

public class ExportIncVolumesCommand {
    private final String namespace;
    private final String name;
    private final String internalId;
    private final String backupId;
    /**
     * Both snapshot ids are stored as given; nothing here checks that they are set or that they
     * differ.
     */
    private final String lastSnapshotId;
    private final String currentSnapshotId;
    private final String setupStorageClassName;
    private final VirtualMachine vm;
    private final Task task;

    /**
     * Copies all nine values from the broader command field for field, without checks or
     * conversion, so nulls pass through unchanged.
     */
    public static ExportIncVolumesCommand of(ExportIncrementalCommand command) {
        return of(command.getNamespace(), command.getName(), command.getInternalId(), command.getBackupId(),
                command.getLastSnapshotId(), command.getCurrentSnapshotId(), command.getSetupStorageClassName(),
                command.getVm(), command.getTask());
    }

    /**
     * Does no validation, so any argument, the vm and task included, may arrive null.
     */
    public static ExportIncVolumesCommand of(String namespace, String name, String internalId, String backupId,
                                             String lastSnapshotId, String currentSnapshotId, String setupStorageClassName,
                                             VirtualMachine vm, Task task) {
        return new ExportIncVolumesCommand(namespace, name, internalId, backupId, lastSnapshotId, currentSnapshotId,
                setupStorageClassName, vm, task);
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

    public String getSetupStorageClassName() {
        return setupStorageClassName;
    }

    public VirtualMachine getVm() {
        return vm;
    }

    public Task getTask() {
        return task;
    }

    /**
     * The constructor is private, so every instance comes from one of the two of factories.
     */
    private ExportIncVolumesCommand(String namespace, String name, String internalId, String backupId,
                                    String lastSnapshotId, String currentSnapshotId, String setupStorageClassName,
                                    VirtualMachine vm, Task task) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.backupId = backupId;
        this.lastSnapshotId = lastSnapshotId;
        this.currentSnapshotId = currentSnapshotId;
        this.setupStorageClassName = setupStorageClassName;
        this.vm = vm;
        this.task = task;
    }
}
