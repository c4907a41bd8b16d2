/*
 * Contract for reading hypervisor storage records, one at a time by uuid (through get or
 * getByUuid) or as lists. Lists can be keyed by hypervisor manager uuid or by hypervisor guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;

import java.util.List;

public interface OpenstackHypervisorStorageRepository {

    OpenstackHypervisorStorage get(String uuid);

    List<OpenstackHypervisorStorage> listByHvManager(String hvManagerUuid);

    List<OpenstackHypervisorStorage> listByHypervisor(String hypervisorGuid);

    OpenstackHypervisorStorage getByUuid(String uuid);
}
