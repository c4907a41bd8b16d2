/*
 * Tracks OpenNebula disks attached to a VM as allocated resources and tears them down. Mapping
 * turns an attached disk into the stored resource string through OpenNebulaUtils. Cleanup parses
 * that string back, detaches the disk from its VM and then deletes the disk's image.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.common.allocatedresource.AbstractAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaImageManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaResourceManagerFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaVmManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenNebulaAllocatedDiskResourceManager extends AbstractAllocatedResourceManager<OpenNebulaAttachedDisk> {

    private static final Logger log = LogManager.getLogger(OpenNebulaAllocatedDiskResourceManager.class);

    private final HypervisorManager hvManager;
    private final OpenNebulaResourceManagerFactory resourceManagerFactory;

    @Override
    protected String mapToAllocatedResource(OpenNebulaAttachedDisk remoteResource) {
        // The string built here is what cleanupRemoteResource later parses back, so both
        // OpenNebulaUtils calls must agree on its format.
        return OpenNebulaUtils.getAllocatedResource(hvManager, remoteResource);
    }

    @Override
    protected void cleanupRemoteResource(AllocatedResource allocatedResource) {
        log.debug("Cleaning up Allocated Resource {} ({})", allocatedResource.getResource(), allocatedResource.getGuid());
        // The parsed disk supplies the VM, disk and image IDs that the steps below read.
        OpenNebulaAttachedDisk attachedDisk = OpenNebulaUtils.parseAllocatedResource(allocatedResource.getResource());
        OpenNebulaVmManager vmManager = resourceManagerFactory.vmManager(attachedDisk.getVmId());
        // Each step checks for existence first, so cleanup of a disk that is already detached, or
        // an image that is already deleted, skips that call instead of acting on a missing object.
        if (vmManager.diskExists(attachedDisk.getDiskId())) {
            vmManager.detachDisk(attachedDisk.getDiskId());
        }

        // The image step runs after the detach and does not depend on whether the disk was still
        // attached.
        OpenNebulaImageManager imageManager = resourceManagerFactory.imageManager(attachedDisk.getImageId());
        if (imageManager.exists()) {
            imageManager.delete();
        }
    }

    public OpenNebulaAllocatedDiskResourceManager(HypervisorManager hvManager, OpenNebulaResourceManagerFactory resourceManagerFactory) {
        this.hvManager = hvManager;
        this.resourceManagerFactory = resourceManagerFactory;
    }
}
