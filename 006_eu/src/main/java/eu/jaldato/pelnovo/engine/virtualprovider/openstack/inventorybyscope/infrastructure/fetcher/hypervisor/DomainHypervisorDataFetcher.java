/*
 * Builds hypervisor records for one hypervisor manager by filtering out internal-zone services,
 * pairing each hypervisor with its service, and resolving a cluster id from the manager id and the
 * service zone. Unlike a plain join, any ClientResponseException raised while listing or mapping
 * is treated as no data and yields an empty list. The manager context supplies the internal id and
 * SSH key path set on every record.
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

import lombok.extern.log4j.Log4j2;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.openstack4j.api.exceptions.ClientResponseException;

@Log4j2
public class DomainHypervisorDataFetcher implements HypervisorFetcher {
    private final OpenstackConnectorProvider connector;
    private final HypervisorManagerContext hvm;
    private static final String UUID_FORMAT = "%s-%s";
    /**
     * Compared case-insensitively with each service's zone; services in this zone take no part in
     * matching.
     */
    public static final String INTERNAL_CLUSTER = "internal";

    public static HypervisorFetcher of(final OpenstackConnectorProvider connector, final HypervisorManagerContext hvm) {
        return new DomainHypervisorDataFetcher(connector, hvm);
    }

    @Override
    public List<HypervisorRecord> getData(final List<HypervisorClusterRecord> hvClustersInternal) {
        // This check sits outside the try block, so a null or empty cluster list still throws
        // IllegalArgumentException.
        if (CollectionUtils.isEmpty(hvClustersInternal)) {
            throw new IllegalArgumentException("Cluster list cannot be empty");
        }
        try {
            // Services are fetched once and the filtered list is searched for every hypervisor in
            // the mapping below.
            final List<ServiceRecord> services = connector.serviceList()
                    .stream()
                    .filter(this::ignoreInternalServices)
                    .collect(Collectors.toList());

            return connector.hypervisorList()
                    .stream()
                    .map(hv -> toHypervisor(services, hv, hvClustersInternal))
                    .collect(Collectors.toList());
        } catch (ClientResponseException e) {
            // A ClientResponseException from either listing or from building a record discards
            // everything built so far and returns an empty immutable list. Only a fixed message is
            // logged, not the exception. ServiceNotFoundException from fetchService is not caught
            // by this clause unless it is a ClientResponseException.
            log.warn("Cannot fetch hypervisors list");
            return List.of();
        }
    }

    private boolean ignoreInternalServices(final ServiceRecord service) {
        return !INTERNAL_CLUSTER.equalsIgnoreCase(service.zone());
    }

    private HypervisorRecord toHypervisor(final List<ServiceRecord> services,
                                          final HypervisorResponse osHypervisor,
                                          final List<HypervisorClusterRecord> internalClusters) {
        final ServiceRecord service = fetchService(osHypervisor, services);
        // For example, manager internal id hvm1 and zone nova give hvm1-nova; it must equal a
        // cluster's external id exactly, otherwise the id stays null.
        String clusterExternalId = getClusterByExternalId(String.format(UUID_FORMAT, hvm.getInternalId(), service.zone()), internalClusters);
        StorageType storageType = null;
        // A found id equals the formatted string, which contains a hyphen and is never blank, so
        // storage type is DEFAULT exactly when a cluster matched.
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
     * Takes the first service whose external id equals the hypervisor's service external id, and
     * throws ServiceNotFoundException when none matches, including when the service was dropped as
     * internal.
     */
    private ServiceRecord fetchService(final HypervisorResponse osHypervisor, final List<ServiceRecord> services) {
        return services
                .stream()
                .filter(s -> s.externalId().equals(osHypervisor.serviceExternalId()))
                .findFirst()
                .orElseThrow(() -> new ServiceNotFoundException("Matching service for Hypervisor not found"));
    }

    public DomainHypervisorDataFetcher(final OpenstackConnectorProvider connector, final HypervisorManagerContext hvm) {
        this.connector = connector;
        this.hvm = hvm;
    }
}
