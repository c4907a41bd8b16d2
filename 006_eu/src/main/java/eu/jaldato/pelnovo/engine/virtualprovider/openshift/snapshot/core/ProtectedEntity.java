/*
 * Immutable copy of the identifying fields of a CreateSnapshotCommand for the entity being
 * snapshotted. Its type check chooses between the VM path and the container path. It builds the
 * disk-listing command and exposes the ids and names used for snapshot naming, cleanup and Ceph
 * validation. Within this package, the external id is read only when building a VM snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.CreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksCommand;

class ProtectedEntity {
    private final String internalId;
    private final String externalId;
    private final String namespace;
    private final String name;
    private final VmResourceType type;

    /**
     * Only VIRTUAL_MACHINE matches; any other value, or a null type, makes this false.
     */
    public boolean isVirtualMachine() {
        return type == VmResourceType.VIRTUAL_MACHINE;
    }

    /**
     * The disk-listing command takes namespace, name, internal id and type; the external id is not
     * part of it.
     */
    public ListDisksCommand listDisksForExportCommand() {
        return ListDisksCommand.of(namespace, name, internalId, type);
    }

    /**
     * Copies the five fields as they are, with no validation or null checks, so a missing value on
     * the command surfaces only where it is later used.
     */
    public static ProtectedEntity of(CreateSnapshotCommand command) {
        return of(
                command.getInternalId(),
                command.getExternalId(),
                command.getNamespace(),
                command.getName(),
                command.getType()
        );
    }

    public static ProtectedEntity of(
            String internalId,
            String externalId,
            String namespace,
            String name,
            VmResourceType type
    ) {
        return new ProtectedEntity(internalId, externalId, namespace, name, type);
    }

    public String getInternalId() {
        return internalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public VmResourceType getType() {
        return type;
    }

    private ProtectedEntity(
            String internalId,
            String externalId,
            String namespace,
            String name,
            VmResourceType type
    ) {
        this.internalId = internalId;
        this.externalId = externalId;
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }
}
