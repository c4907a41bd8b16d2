/*
 * Contract for reading OpenStack hypervisors by uuid, from a Task, or as lists. One list holds
 * detailed records, and the other lists a single manager's hypervisors without details.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;

import java.util.List;
import java.util.Optional;

public interface OpenstackHypervisorRepository {
    OpenstackHypervisor get(String uuid);

    /**
     * Unlike get(uuid), this overload limits the lookup to one hypervisor manager and wraps the
     * result in an Optional, so callers must handle the case where nothing is found.
     */
    Optional<OpenstackHypervisor> get(String uuid, String hypervisorManagerUuid);

    OpenstackHypervisor getFromTask(Task task);

    List<OpenstackHypervisor> listDetailed();

    /**
     * @param hypervisorManagerUuid HV manager uuid
     * @return Hypervisors without detailed info
     */
    List<OpenstackHypervisor> list(String hypervisorManagerUuid);
}
