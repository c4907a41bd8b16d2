/*
 * Immutable request for listing one workload's disks, carrying its namespace, name, internal id
 * and resource type. Its factories adapt the full-export, incremental-export and
 * Ceph-snapshot-validation commands, a VirtualMachine domain object, or raw values into this
 * single shape. A disk-listing use case therefore needs only this one input type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.ValidateCephSnapshotsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.ExportFullVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.ExportIncVolumesCommand;
import lombok.Getter;

@Getter
public class ListDisksCommand {
    private final String namespace;
    private final String name;
    private final String internalId;
    private final VmResourceType type;

    public static ListDisksCommand of(ExportFullVolumesCommand command) {
        return new ListDisksCommand(command.getNamespace(), command.getName(), command.getInternalId(), command.getType());
    }

    public static ListDisksCommand of(ExportIncVolumesCommand command) {
        // Unlike the other command adapters, the type comes from the nested VM's resource type
        // rather than from a type getter on the command itself.
        return new ListDisksCommand(command.getNamespace(), command.getName(), command.getInternalId(), command.getVm().getVmResourceType());
    }

    public static ListDisksCommand of(ValidateCephSnapshotsCommand command) {
        return new ListDisksCommand(command.getNamespace(), command.getName(), command.getInternalId(), command.getType());
    }

    public static ListDisksCommand of(VirtualMachine virtualMachine) {
        // Maps the VM's project name to namespace and its guid to internalId.
        return new ListDisksCommand(virtualMachine.getProjectName(), virtualMachine.getName(), virtualMachine.getGuid(), virtualMachine.getVmResourceType());
    }

    public static ListDisksCommand of(String namespace, String name, String internalId, VmResourceType type) {
        return new ListDisksCommand(namespace, name, internalId, type);
    }

    private ListDisksCommand(String namespace, String name, String internalId, VmResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.type = type;
    }
}
