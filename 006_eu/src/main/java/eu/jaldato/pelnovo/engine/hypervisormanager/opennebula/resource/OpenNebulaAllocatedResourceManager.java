/*
 * Acts as the front for one task's OpenNebula allocations, routing images and attached disks to
 * the image and disk allocated-resource managers. Creation links each resource to the task's
 * protected VM, which is looked up once at construction. Removal splits a mixed list by kind and
 * hands each entry to the manager for that kind.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaImageManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaResourceManagerFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.stream.Collectors;

public class OpenNebulaAllocatedResourceManager {

    private final VirtualMachine vm;
    private final OpenNebulaAllocatedDiskResourceManager allocatedDiskResourceManager;
    private final OpenNebulaAllocatedImageResourceManager allocatedImageResourceManager;

    public OpenNebulaAllocatedResourceManager(HypervisorManager hvManager, Task task, OpenNebulaResourceManagerFactory resourceManagerFactory) {
        // A task without a protected entity leaves vm null, and that null is what both create
        // methods pass on.
        this.vm = (task.getProtectedEntity() != null) ? Registry.repo().virtualMachine().get(task.getProtectedEntity().getGuid()) : null;
        this.allocatedDiskResourceManager = new OpenNebulaAllocatedDiskResourceManager(hvManager, resourceManagerFactory);
        this.allocatedImageResourceManager = new OpenNebulaAllocatedImageResourceManager(hvManager, resourceManagerFactory);
    }

    /**
     * The overloads pick the image or disk manager by argument type.
     */
    public void createResource(OpenNebulaImageManager imageManager) {
        allocatedImageResourceManager.createAllocatedResource(imageManager, vm);
    }

    public void deleteResource(OpenNebulaImageManager imageManager) {
        allocatedImageResourceManager.deleteResource(imageManager);
    }

    public void createResource(OpenNebulaAttachedDisk attachedDisk) {
        allocatedDiskResourceManager.createAllocatedResource(attachedDisk, vm);
    }

    public void deleteResource(OpenNebulaAttachedDisk attachedDisk) {
        allocatedDiskResourceManager.deleteResource(attachedDisk);
    }

    public void removeResources(List<AllocatedResource> allocatedResources) {
        // Every entry lands in exactly one list, because the second filter negates the first, so
        // anything OpenNebulaUtils does not report as a disk goes to the image manager.
        List<AllocatedResource> allocatedDiskResources = allocatedResources.stream()
                .filter(OpenNebulaUtils::isAllocatedDiskResource)
                .collect(Collectors.toList());
        List<AllocatedResource> allocatedImageResources = allocatedResources.stream()
                .filter(allocatedResource -> !OpenNebulaUtils.isAllocatedDiskResource(allocatedResource))
                .collect(Collectors.toList());

        // All disks are handled before any image. If an image entry names the same image as a disk
        // entry, the disk cleanup deletes it first and the image cleanup's existence check then
        // skips it.
        allocatedDiskResources.forEach(allocatedDiskResourceManager::cleanupAndDeleteAllocatedResource);
        allocatedImageResources.forEach(allocatedImageResourceManager::cleanupAndDeleteAllocatedResource);
    }

}
