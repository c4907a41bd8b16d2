/*
 * Builds a GCP resource fetcher for one task, sharing one local resource fetcher, created from the
 * task's hypervisor manager, between the mapper and the fetcher. The constructor wires these once;
 * create refuses tasks whose assigned compute zone differs from the proxy VM's zone.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.fetcher;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.common.localresourcefetcher.GcpHypervisorManagerLocalResourceFetcher;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClientFactory;

import org.apache.commons.lang3.StringUtils;

public class ResourceFetcherFactory {

    private final GcpHypervisorManagerLocalResourceFetcher localResourceFetcher;

    private final GcpResourceMapper resourceMapper;

    private final GcpClientFactory clientFactory;

    private final Task task;

    /**
     * The mapper is given the same local fetcher instance that is later passed to each created
     * fetcher, so both see the same local state.
     */
    public ResourceFetcherFactory(GcpClientFactory clientFactory, Task task) {
        this.localResourceFetcher = new GcpHypervisorManagerLocalResourceFetcher(task.getHypervisorManager());
        this.resourceMapper = new GcpResourceMapper(localResourceFetcher);
        this.clientFactory = clientFactory;
        this.task = task;
    }

    /**
     * A task with no compute zone passes the check; one whose zone name differs from
     * ProxyVmMetadata.ZONE fails with a proxy VM configuration error naming both zones.
     */
    public GcpResourceFetcher create() {
        if (task.getComputeZone() != null &&
                !StringUtils.equals(ProxyVmMetadata.ZONE, task.getComputeZone().getName())) {
            throw new GcpException(GcpErrorCode.PROXY_VM_CONFIGURATION_ERROR,
                    String.format("Proxy vm zone: %s, Assigned zone: %s",
                            ProxyVmMetadata.ZONE, task.getComputeZone().getName()));
        }
        // Each call returns a new fetcher, but all of them share this factory's mapper and local
        // fetcher.
        return new GcpResourceFetcher(clientFactory, resourceMapper, localResourceFetcher);
    }

}
