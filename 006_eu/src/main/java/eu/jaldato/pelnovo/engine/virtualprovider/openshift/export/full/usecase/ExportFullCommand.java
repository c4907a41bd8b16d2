/*
 * Immutable parameter object that bundles the ten inputs of a full export into one value passed to
 * ExportFullUseCase.export: the VM identity (namespace, name, internal id, resource type), the
 * backup and snapshot ids, the hypervisor manager id, the setup namespace and storage class name,
 * and the owning Task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import lombok.Getter;

/**
 * Lombok generates a public getter for every field, and there are no setters, so a command never
 * changes after construction.
 */
@Getter
public class ExportFullCommand {

    private final String namespace;
    private final String name;
    private final String internalId;

    private final VmResourceType type;
    private final String backupId;

    private final String hypervisorManagerId;
    private final String setupNamespace;
    private final String setupStorageClassName;

    private final String snapshotId;
    private final Task task;


    /**
     * This is the only way to build a command, since the constructor is private. Arguments are
     * stored as given, with no null checks or validation, so callers must supply every value the
     * export needs.
     */
    public static ExportFullCommand of(String namespace,
                                   String name,
                                   String internalId,
                                   VmResourceType type,
                                   String backupId,
                                   String hypervisorManagerId,
                                   String setupNamespace,
                                   String setupStorageClassName,
                                   String snapshotId,
                                   Task task) {
        return new ExportFullCommand(namespace, name, internalId, type, backupId, hypervisorManagerId, setupNamespace, setupStorageClassName, snapshotId, task);
    }

    private ExportFullCommand(String namespace,
                          String name,
                          String internalId,
                          VmResourceType type,
                          String backupId,
                          String hypervisorManagerId,
                          String setupNamespace,
                          String setupStorageClassName,
                          String snapshotId,
                          Task task) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.type = type;
        this.backupId = backupId;
        this.hypervisorManagerId = hypervisorManagerId;
        this.setupNamespace = setupNamespace;
        this.setupStorageClassName = setupStorageClassName;
        this.snapshotId = snapshotId;
        this.task = task;
    }
}
