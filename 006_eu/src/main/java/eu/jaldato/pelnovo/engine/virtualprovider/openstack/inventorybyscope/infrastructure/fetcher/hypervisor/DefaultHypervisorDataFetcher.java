/*
 * Builds hypervisor records for one hypervisor manager by joining the connector's hypervisor list
 * with its service list and a caller-supplied cluster list. Services in the internal zone are
 * dropped first. Each hypervisor is then matched to its service by service external id, and that
 * service's zone, combined with the manager's internal id, gives the cluster id to look up. The
 * manager context supplies the internal id and SSH key path set on every record.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hypervisor;

import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.ServiceNotFoundException;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.ServiceRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class DefaultHypervisorDataFetcher implements HypervisorFetcher {
    private final OpenstackConnectorProvider connector;
    private final HypervisorManagerContext hvm;
    private static final String UUID_FORMAT = "%s-%s";
    /**
     * Compared case-insensitively with each service's zone; services in this zone take no part in
     * matching.
     */
    public static final String INTERNAL_CLUSTER = "internal";

    public static HypervisorFetcher of(final OpenstackConnectorProvider connector, final HypervisorManagerContext hvm) {
        return new DefaultHypervisorDataFetcher(connector, hvm);
    }

    @Override
    public List<HypervisorRecord> getData(final List<HypervisorClusterRecord> hvClustersInternal) {
        // A null or empty cluster list is rejected before any call to the connector.
        if (CollectionUtils.isEmpty(hvClustersInternal)) {
            throw new IllegalArgumentException("Cluster list cannot be empty");
        }

        // Services are fetched once per call and this filtered list is searched for every
        // hypervisor.
        final List<ServiceRecord> services = connector.serviceList()
                .stream()
                .filter(this::ignoreInternalServices)
                .collect(Collectors.toList());

        return connector.hypervisorList()
                .stream()
                .map(hv -> toHypervisor(services, hv, hvClustersInternal))
                .collect(Collectors.toList());
    }

    private boolean ignoreInternalServices(final ServiceRecord service) {
        return !INTERNAL_CLUSTER.equalsIgnoreCase(service.zone());
    }

    private HypervisorRecord toHypervisor(final List<ServiceRecord> services,
                                          final HypervisorResponse osHypervisor,
                                          final List<HypervisorClusterRecord> internalClusters) {
        final ServiceRecord service = fetchService(osHypervisor, services);
        // For example, manager internal id hvm1 and zone nova give hvm1-nova, which must equal a
        // cluster's external id exactly, case included; with no match the id is null.
        String clusterExternalId = getClusterByExternalId(String.format(UUID_FORMAT, hvm.getInternalId(), service.zone()), internalClusters);
        StorageType storageType = null;
        // A found id equals the formatted string, which always contains a hyphen and so is never
        // blank. Storage type is therefore DEFAULT exactly when a cluster matched, and null
        // otherwise.
        if (StringUtils.isNotBlank(clusterExternalId)) {
            storageType = StorageType.DEFAULT;
        }
        return new HypervisorRecord(osHypervisor.host(), osHypervisor.type(), osHypervisor.user(), hvm.getInternalId(),
                hvm.getSshKeyPath(), storageType, clusterExternalId);
    }

    private String getClusterByExternalId(String clusterExternalId, List<HypervisorClusterRecord> osClusters) {
        return osClusters
                .stream()
                .map(HypervisorClusterRecord::externalId)
                .filter(s -> s.equals(clusterExternalId))
                .findFirst()
                .orElse(null);
    }

    /**
     * Takes the first service whose external id equals the hypervisor's service external id. A
     * hypervisor whose service is absent, or was dropped as internal, makes the whole getData call
     * throw ServiceNotFoundException.
     */
    private ServiceRecord fetchService(final HypervisorResponse osHypervisor, final List<ServiceRecord> services) {
        return services
                .stream()
                .filter(s -> s.externalId().equals(osHypervisor.serviceExternalId()))
                .findFirst()
                .orElseThrow(() -> new ServiceNotFoundException("Matching service for Hypervisor not found"));
    }

    public DefaultHypervisorDataFetcher(final OpenstackConnectorProvider connector, final HypervisorManagerContext hvm) {
        this.connector = connector;
        this.hvm = hvm;
    }
}
