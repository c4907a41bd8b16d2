/*
 * Builds hypervisor records by joining three inputs: the connector's hypervisor list, its service
 * list with zone "internal" filtered out, and the caller's cluster list. Each hypervisor is
 * matched to its service by service external id. The service's zone, prefixed with the manager's
 * internal id, picks the cluster and decides whether a storage type is set. Connector failures are
 * not caught here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hypervisor;

import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model.HypervisorManagerRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ServiceRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.ServiceNotFoundException;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class DefaultHypervisorDataFetcher implements HypervisorFetcher {
    private final OpenstackConnectorProvider connector;
    private final HypervisorManagerRecord hvm;
    /**
     * Joins the manager internal id and the zone with a hyphen, forming the cluster external id to
     * look up.
     */
    private static final String UUID_FORMAT = "%s-%s";
    public static final String INTERNAL_CLUSTER = "internal";

    @Override
    public List<HypervisorRecord> getData(List<HypervisorClusterRecord> hvClustersInternal) {
        // A null or empty cluster list is rejected before any connector call, even though a
        // hypervisor without a matching cluster would simply get null values.
        if (CollectionUtils.isEmpty(hvClustersInternal)) {
            throw new IllegalArgumentException("Cluster list cannot be empty");
        }

        List<ServiceRecord> services = connector.serviceList()
                .stream()
                .filter(this::ignoreInternalServices)
                .collect(Collectors.toList());

        return connector.hypervisorList()
                .stream()
                .map(hv -> toHypervisor(services, hv, hvClustersInternal))
                .collect(Collectors.toList());

    }

    /**
     * The zone check ignores case, so "Internal" or "INTERNAL" are dropped as well. A hypervisor
     * whose only service was dropped then fails in fetchService.
     */
    private boolean ignoreInternalServices(ServiceRecord service) {
        return !INTERNAL_CLUSTER.equalsIgnoreCase(service.zone());
    }

    private HypervisorRecord toHypervisor(List<ServiceRecord> services, HypervisorResponse osHypervisor, List<HypervisorClusterRecord> internalClusters) {
        ServiceRecord service = fetchService(osHypervisor, services);
        // Example: manager id "hvm1" and zone "az2" give "hvm1-az2". If some cluster has that
        // external id, it becomes the cluster id and the storage type is DEFAULT; otherwise both
        // stay null.
        String clusterExternalId = getClusterByExternalId(String.format(UUID_FORMAT, hvm.internalId(), service.zone()), internalClusters);
        StorageType storageType = null;
        if (StringUtils.isNotBlank(clusterExternalId)) {
            storageType = StorageType.DEFAULT;
        }

        return new HypervisorRecord(
                osHypervisor.host(),
                osHypervisor.type(),
                osHypervisor.user(),
                hvm.internalId(),
                hvm.sshKeyPath(),
                storageType,
                clusterExternalId
        );
    }

    private String getClusterByExternalId(String clusterExternalId, List<HypervisorClusterRecord> osClusters) {
        return osClusters.stream()
                .map(HypervisorClusterRecord::externalId)
                .filter(s -> s.equals(clusterExternalId))
                .findFirst()
                .orElse(null);
    }

    /**
     * The first match by service external id wins. No match throws ServiceNotFoundException, which
     * aborts the whole list, not just this hypervisor.
     */
    private ServiceRecord fetchService(HypervisorResponse osHypervisor, List<ServiceRecord> services) {
        return services.stream()
                .filter(s -> s.externalId().equals(osHypervisor.serviceExternalId()))
                .findFirst()
                .orElseThrow(() -> new ServiceNotFoundException("Matching service for Hypervisor not found"));
    }

    public DefaultHypervisorDataFetcher(OpenstackConnectorProvider connector, HypervisorManagerRecord hvm) {
        this.connector = connector;
        this.hvm = hvm;
    }

    public static HypervisorFetcher of(OpenstackConnectorProvider connector, HypervisorManagerRecord hvm) {
        return new DefaultHypervisorDataFetcher(connector, hvm);
    }
}
