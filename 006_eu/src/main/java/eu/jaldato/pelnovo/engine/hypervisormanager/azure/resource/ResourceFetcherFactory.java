/*
 * Builds an AzureResourceFetcher for one task. A local resource fetcher is created for the task's
 * hypervisor manager and shared with a new mapper. Before the fetcher is handed out, the task's
 * compute zone is checked against the proxy VM's region and zone.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.resource;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.common.localresourcefetcher.AzureHypervisorManagerLocalResourceFetcher;
import eu.jaldato.pelnovo.engine.exception.AzureApiException;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;

import org.apache.commons.lang3.StringUtils;

public class ResourceFetcherFactory {
    private final AzureHypervisorManagerLocalResourceFetcher localResourceFetcher;
    private final AzureResourceMapper resourceMapper;
    private final AzureClientFactory clientFactory;
    private final Task task;

    public ResourceFetcherFactory(AzureClientFactory clientFactory, Task task) {
        this.localResourceFetcher = new AzureHypervisorManagerLocalResourceFetcher(task.getHypervisorManager());
        this.resourceMapper = new AzureResourceMapper(localResourceFetcher);
        this.clientFactory = clientFactory;
        this.task = task;
    }

    public AzureResourceFetcher create() {
        // Validation runs first, so a zone mismatch throws and no fetcher is created.
        validatePlacement();
        return new AzureResourceFetcher(clientFactory, resourceMapper, localResourceFetcher, InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task));
    }

    /**
     * Tasks without a compute zone skip the check; otherwise the cluster's data center uuid must
     * equal the proxy region name and the part after the first colon of the cluster uuid must
     * equal the effective zone name, e.g. "westeurope:1" gives "1" and a pseudo cluster gives "-".
     */
    private void validatePlacement() {
        if (task.getComputeZone() == null)
            return;

        HypervisorCluster hvCluster = Registry.repo().hypervisorCluster().get(task.getComputeZone().getGuid());
        DataCenter datacenter = Registry.repo().dataCenter().get(hvCluster.getDataCenter().getGuid());
        String zone = StringUtils.substringAfter(hvCluster.getUuid(), ":");
        if (StringUtils.equals(datacenter.getUuid(), ProxyVmMetadata.REGION.name())
                && StringUtils.equals(zone, ProxyVmMetadata.getEffectiveZoneName()))
            return;

        // The message shows the proxy's "region:zone" next to the assigned cluster uuid, so the
        // two can be compared directly.
        var msg = String.format("Node configuration associated with this node is assigned to the wrong zone: Proxy vm zone %s:%s, assigned zone %s", ProxyVmMetadata.REGION.name(), ProxyVmMetadata.getEffectiveZoneName(), hvCluster.getUuid());
        throw new AzureApiException(msg);
    }
}
