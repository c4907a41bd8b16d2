/*
 * Contract for reading hypervisor clusters. Callers can list the clusters for one hypervisor
 * manager, fetch one cluster by uuid, or fetch one that must match both a uuid and a manager uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;

import java.util.List;

public interface OpenstackHypervisorClusterRepository {

    List<OpenstackHypervisorCluster> list(String hypervisorManagerUuid);

    OpenstackHypervisorCluster getByUuid(String uuid);

    OpenstackHypervisorCluster getByUuidAndHvm(String uuid, String hypervisorManagerUuid);

}
