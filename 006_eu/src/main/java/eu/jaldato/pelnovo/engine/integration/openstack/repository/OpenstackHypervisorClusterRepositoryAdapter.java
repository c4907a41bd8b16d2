/*
 * Serves hypervisor clusters to the OpenStack code from the engine's HypervisorClusterRepository,
 * converting each HypervisorCluster into an OpenstackHypervisorCluster of guid, name and UUID.
 * Lookup by UUID alone, lookup by UUID within a hypervisor manager, and listing by manager all
 * share one private mapper.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorClusterRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorClusterRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;

import java.util.List;

public final class OpenstackHypervisorClusterRepositoryAdapter implements OpenstackHypervisorClusterRepository {

    private final HypervisorClusterRepository delegate;

    private OpenstackHypervisorClusterRepositoryAdapter(HypervisorClusterRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackHypervisorClusterRepository of(HypervisorClusterRepository delegate) {
        return new OpenstackHypervisorClusterRepositoryAdapter(delegate);
    }

    @Override
    public List<OpenstackHypervisorCluster> list(String hvmGuid) {
        List<HypervisorCluster> clusters = delegate.list(hvmGuid);
        // A null list from the delegate becomes an empty immutable list; null elements inside a
        // non-null list stay null entries.
        if (clusters == null) {
            return List.of();
        }

        return clusters.stream()
                .map(OpenstackHypervisorClusterRepositoryAdapter::map)
                .toList();
    }

    @Override
    public OpenstackHypervisorCluster getByUuid(String uuid) {
        return map(delegate.getByUuid(uuid));
    }

    @Override
    public OpenstackHypervisorCluster getByUuidAndHvm(String uuid, String hypervisorManagerGuid) {
        // Returns null whenever the delegate returns null for that UUID and manager guid, because
        // the mapper passes null through.
        return map(delegate.getByUuidAndHvm(uuid, hypervisorManagerGuid));
    }

    private static OpenstackHypervisorCluster map(HypervisorCluster cluster) {
        // Null in gives null out, which lets both single lookups return null instead of throwing.
        if (cluster == null) {
            return null;
        }

        return new OpenstackHypervisorCluster(
                cluster.getGuid(),
                cluster.getName(),
                cluster.getUuid()
        );
    }
}
