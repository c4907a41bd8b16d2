/*
 * Tracks OpenNebula images as allocated resources. Mapping stores an image through
 * OpenNebulaUtils, and cleanup rebuilds an image manager from the stored string with the factory
 * and deletes the image.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.common.allocatedresource.AbstractAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaImageManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaResourceManagerFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenNebulaAllocatedImageResourceManager extends AbstractAllocatedResourceManager<OpenNebulaImageManager> {

    private static final Logger log = LogManager.getLogger(OpenNebulaAllocatedImageResourceManager.class);

    private final HypervisorManager hvManager;
    private final OpenNebulaResourceManagerFactory resourceManagerFactory;

    @Override
    protected String mapToAllocatedResource(OpenNebulaImageManager remoteResource) {
        // The string built here is what cleanupRemoteResource later parses, so the two
        // OpenNebulaUtils calls must agree on its format.
        return OpenNebulaUtils.getAllocatedResource(hvManager, remoteResource);
    }

    @Override
    protected void cleanupRemoteResource(AllocatedResource allocatedResource) {
        log.debug("Cleaning up Allocated Resource {} ({})", allocatedResource.getResource(), allocatedResource.getGuid());
        // Unlike the disk variant, parsing takes the factory because it yields a usable image
        // manager rather than a plain holder of IDs.
        OpenNebulaImageManager imageManager = OpenNebulaUtils.parseAllocatedResource(allocatedResource.getResource(), resourceManagerFactory);
        // Checking existence first lets cleanup run on an image that is already gone without
        // issuing a delete.
        if (imageManager.exists()) {
            imageManager.delete();
        }
    }

    public OpenNebulaAllocatedImageResourceManager(HypervisorManager hvManager, OpenNebulaResourceManagerFactory resourceManagerFactory) {
        this.hvManager = hvManager;
        this.resourceManagerFactory = resourceManagerFactory;
    }
}
