/*
 * Contract for reading OpenStack projects: one by uuid, all of them, all for one hypervisor
 * manager, or by name filters. getGuidByUuid returns a project's NameAndGuid within a given
 * manager.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;

import java.util.List;

public interface OpenstackProjectRepository {

    OpenstackProject get(String uuid);

    NameAndGuid getGuidByUuid(String projectUuid, String hypervisorManagerUuid);

    List<OpenstackProject> list();

    List<OpenstackProject> listByHypervisorManager(String hypervisorManagerUuid);

    /**
     * Narrows the list by manager uuid, domain name, domain uuid and project name.
     */
    List<OpenstackProject> list(String hvmUuid, String domainName, String domainUuid, String projectName);
}
