/*
 * Contract for reading OpenStack authentication domains by uuid or per hypervisor manager. The
 * password is not part of the returned domain object; it comes from a separate getPassword call
 * with the same uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;

import java.util.List;

public interface OpenstackAuthenticationDomainRepository {

    OpenstackAuthenticationDomain get(String uuid);

    String getPassword(String uuid);

    List<OpenstackAuthenticationDomain> listByHypervisorManager(String hypervisorManagerUuid);
}
