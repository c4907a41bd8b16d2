/*
 * Immutable value holding a VM's namespace, name, internal id and resource type. It is handed to
 * the use case that decides whether an incremental snapshot is required. It can be built from a
 * VirtualMachine or from the four values directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

public class CheckIfIncrementalSnapshotIsRequiredCommand {

    private final String namespace;
    private final String name;
    private final String internalId;
    private final VmResourceType type;

    /**
     * Maps the VM's project name to namespace and its guid to internal id. A null VM throws
     * NullPointerException here.
     */
    public static CheckIfIncrementalSnapshotIsRequiredCommand of(VirtualMachine virtualMachine) {
        return of(virtualMachine.getProjectName(), virtualMachine.getName(), virtualMachine.getGuid(), virtualMachine.getVmResourceType());
    }

    /**
     * Nothing is validated: any argument may be null and is stored as given.
     */
    public static CheckIfIncrementalSnapshotIsRequiredCommand of(String namespace, String name, String internalId, VmResourceType type) {
        return new CheckIfIncrementalSnapshotIsRequiredCommand(namespace, name, internalId, type);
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

    public VmResourceType getType() {
        return type;
    }

    private CheckIfIncrementalSnapshotIsRequiredCommand(String namespace, String name, String internalId, VmResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.type = type;
    }
}
