/*
 * Builds hypervisor records the same way as the default fetcher. Services outside zone "internal"
 * are matched to each listed hypervisor by service external id, and the zone, prefixed with the
 * manager internal id, picks the cluster and storage type. The difference is failure handling: a
 * client error while listing yields an empty list instead of reaching the caller.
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

import lombok.extern.log4j.Log4j2;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.openstack4j.api.exceptions.ClientResponseException;

@Log4j2
public class DomainHypervisorDataFetcher implements HypervisorFetcher {
    private final OpenstackConnectorProvider connector;
    private final HypervisorManagerRecord hvm;
    private static final String UUID_FORMAT = "%s-%s";
    public static final String INTERNAL_CLUSTER = "internal";

    @Override
    public List<HypervisorRecord> getData(List<HypervisorClusterRecord> hvClustersInternal) {
        // The empty-cluster check sits outside the try, so its IllegalArgumentException always
        // reaches the caller.
        if (CollectionUtils.isEmpty(hvClustersInternal)) {
            throw new IllegalArgumentException("Cluster list cannot be empty");
        }

        // A ClientResponseException from listing services or hypervisors is logged with its cause
        // and yields an empty list: a domain-scoped sync goes on without hypervisors.
        try {
            // Services are read before hypervisors, so a failing service call returns the empty
            // list without the hypervisor list ever being requested.
            List<ServiceRecord> services = connector.serviceList()
                    .stream()
                    .filter(this::ignoreInternalServices)
                    .collect(Collectors.toList());

            return connector.hypervisorList()
                    .stream()
                    .map(hv -> toHypervisor(services, hv, hvClustersInternal))
                    .collect(Collectors.toList());
        } catch (ClientResponseException e) {
            // No partial results survive: the mapped list is returned only after every hypervisor
            // has been converted, so a failure midway leaves just the empty list.
            log.warn("Cannot fetch hypervisors list", e);
            return List.of();
        }
    }

    private boolean ignoreInternalServices(ServiceRecord service) {
        // Compares case-insensitively, so a service in zone "Internal" is dropped too. Any
        // hypervisor tied to that service later has no service to match.
        return !INTERNAL_CLUSTER.equalsIgnoreCase(service.zone());
    }

    private HypervisorRecord toHypervisor(List<ServiceRecord> services, HypervisorResponse osHypervisor, List<HypervisorClusterRecord> internalClusters) {
        ServiceRecord service = fetchService(osHypervisor, services);
        // Example: manager id "m1" and service zone "zoneA" build "m1-zoneA". A cluster with
        // exactly that external id makes it the record's cluster id with StorageType.DEFAULT,
        // while no match leaves both null.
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

    /**
     * Returns the searched string itself when found, so it acts as a membership test; the equality
     * check is case-sensitive.
     */
    private String getClusterByExternalId(String clusterExternalId, List<HypervisorClusterRecord> osClusters) {
        return osClusters.stream()
                .map(HypervisorClusterRecord::externalId)
                .filter(s -> s.equals(clusterExternalId))
                .findFirst()
                .orElse(null);
    }

    /**
     * Throws ServiceNotFoundException when no service shares the hypervisor's service external id,
     * which stops the mapping of the whole list.
     */
    private ServiceRecord fetchService(HypervisorResponse osHypervisor, List<ServiceRecord> services) {
        return services.stream()
                .filter(s -> s.externalId().equals(osHypervisor.serviceExternalId()))
                .findFirst()
                .orElseThrow(() -> new ServiceNotFoundException("Matching service for Hypervisor not found"));
    }

    public DomainHypervisorDataFetcher(OpenstackConnectorProvider connector, HypervisorManagerRecord hvm) {
        this.connector = connector;
        this.hvm = hvm;
    }

    public static HypervisorFetcher of(OpenstackConnectorProvider connector, HypervisorManagerRecord hvm) {
        return new DomainHypervisorDataFetcher(connector, hvm);
    }
}
