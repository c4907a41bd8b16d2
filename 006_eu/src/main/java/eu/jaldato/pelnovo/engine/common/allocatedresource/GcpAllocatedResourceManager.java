/*
 * GCP variant of the allocated-resource manager, keyed by the DiskUrl value of an attached disk's
 * source. Cleanup loads the proxy instance using the fixed project, zone and name in
 * ProxyVmMetadata, finds the matching persistent disk and asks GcpInstanceManager to detach it.
 */
package eu.jaldato.pelnovo.engine.common.allocatedresource;

import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Instance;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpInstanceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;

import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GcpAllocatedResourceManager extends AbstractAllocatedResourceManager<AttachedDisk> {

    private static final Logger log = LogManager.getLogger(GcpAllocatedResourceManager.class);

    private final GcpInstanceManager instanceManager;

    @Override
    protected String mapToAllocatedResource(AttachedDisk attachedDisk) {
        // Stored strings pass through DiskUrl here, and the cleanup filter wraps both sides in
        // DiskUrl again, so matching relies on DiskUrl equality rather than on comparing raw
        // strings.
        return DiskUrl.of(attachedDisk.getSource()).getValue();
    }

    @Override
    protected void cleanupRemoteResource(AllocatedResource allocatedResource) {
        log.debug("Cleaning up Allocated Resource {} ({})", allocatedResource.getResource(), allocatedResource.getGuid());
        Instance instance = instanceManager.getInstance(ProxyVmMetadata.PROJECT_ID,
                ProxyVmMetadata.ZONE,
                ProxyVmMetadata.INSTANCE_NAME);
        instance.getDisksList()
                .stream()
                .filter(attachedDisk -> "PERSISTENT".equals(attachedDisk.getType()))
                .filter(attachedDisk -> Objects.equals(DiskUrl.of(attachedDisk.getSource()),
                        DiskUrl.of(allocatedResource.getResource())))
                .findFirst()
                .ifPresentOrElse(attachedDisk -> instanceManager.detachDiskFromInstance(attachedDisk, instance),
                        () -> log.warn("Cannot find attached disk for Allocated Resource {} ({}), assuming it was detached earlier",
                                allocatedResource.getResource(),
                                allocatedResource.getGuid()));
    }

    public GcpAllocatedResourceManager(GcpInstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }
}
