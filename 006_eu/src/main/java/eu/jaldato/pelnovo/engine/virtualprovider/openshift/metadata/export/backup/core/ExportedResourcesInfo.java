/*
 * Turns one protected entity and the names of the resources it uses into two outputs: commands
 * that put the backup label on each resource, and the list of resources recorded as exported. Both
 * methods build every item in the entity's namespace. Both rebuild their result on each call from
 * the two final fields and keep nothing cached.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.AddLabelCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.UsedAppResources;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.ExportedResource;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.ExportedResourceList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ResourceType;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(staticName = "of")
class ExportedResourcesInfo {

    private final ProtectedEntity entity;
    private final UsedAppResources resources;

    /**
     * Commands come in this order: entity, data volumes, persistent volume claims, secrets, config
     * maps, services. For example, a virtual machine with two data volumes and one secret yields
     * three commands. A non-VM entity with the same resources yields four. An empty name list just
     * adds nothing.
     */
    public List<AddLabelCommand> addLabelCommands(BackupLabel label) {
        var commands = new ArrayList<AddLabelCommand>();
        // The label is converted once, and the same object is shared by every command built below.
        var addedLabel = label.toResourceLabel();
        // Virtual machines themselves are not labelled, only their resources
        if (entity.getType() != ProtectedResourceType.VIRTUAL_MACHINE) {
            commands.add(AddLabelCommand.of(entity.getNamespace(), entity.getName(), ResourceType.of(entity.getType()), addedLabel));
        }
        commands.addAll(resources.getDataVolumeNames().stream()
                .map(name -> AddLabelCommand.of(entity.getNamespace(), name, ResourceType.DATA_VOLUME, addedLabel))
                .toList());
        commands.addAll(resources.getPersistentVolumeClaimNames().stream()
                .map(name -> AddLabelCommand.of(entity.getNamespace(), name, ResourceType.PERSISTENT_VOLUME_CLAIM, addedLabel))
                .toList());
        commands.addAll(resources.getSecretNames().stream()
                .map(name -> AddLabelCommand.of(entity.getNamespace(), name, ResourceType.SECRET, addedLabel))
                .toList());
        commands.addAll(resources.getConfigMapNames().stream()
                .map(name -> AddLabelCommand.of(entity.getNamespace(), name, ResourceType.CONFIG_MAP, addedLabel))
                .toList());
        commands.addAll(resources.getServiceNames().stream()
                .map(name -> AddLabelCommand.of(entity.getNamespace(), name, ResourceType.SERVICE, addedLabel))
                .toList());
        return commands;
    }

    /**
     * Unlike addLabelCommands, this always lists the entity, virtual machine or not, and it puts
     * config maps before secrets. The virtual machine example above gives four entries here.
     * RemoveMetadataBackupService.removeLabels skips items of type VIRTUAL_MACHINE, which matches
     * the entity skip in addLabelCommands.
     */
    public ExportedResourceList exportedResourceList() {
        var exportedResources = new ArrayList<ExportedResource>();
        exportedResources.add(ExportedResource.of(entity.getNamespace(), entity.getName(), ResourceType.of(entity.getType())));
        exportedResources.addAll(resources.getDataVolumeNames().stream()
                .map(dataVolumeName -> ExportedResource.of(entity.getNamespace(), dataVolumeName, ResourceType.DATA_VOLUME))
                .toList());
        exportedResources.addAll(resources.getPersistentVolumeClaimNames().stream()
                .map(pvcName -> ExportedResource.of(entity.getNamespace(), pvcName, ResourceType.PERSISTENT_VOLUME_CLAIM))
                .toList());
        exportedResources.addAll(resources.getConfigMapNames().stream()
                .map(configMapName -> ExportedResource.of(entity.getNamespace(), configMapName, ResourceType.CONFIG_MAP))
                .toList());
        exportedResources.addAll(resources.getSecretNames().stream()
                .map(secretName -> ExportedResource.of(entity.getNamespace(), secretName, ResourceType.SECRET))
                .toList());
        exportedResources.addAll(resources.getServiceNames().stream()
                .map(serviceName -> ExportedResource.of(entity.getNamespace(), serviceName, ResourceType.SERVICE))
                .toList());
        return ExportedResourceList.of(exportedResources);
    }
}
