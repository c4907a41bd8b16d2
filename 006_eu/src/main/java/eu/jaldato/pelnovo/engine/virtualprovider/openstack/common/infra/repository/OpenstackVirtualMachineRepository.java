/*
 * Contract for reading OpenStack virtual machines by uuid, optionally scoped to a manager guid,
 * and for updating a VM's location string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;

import java.util.Optional;

public interface OpenstackVirtualMachineRepository {

    OpenstackVirtualMachine get(String uuid);

    OpenstackVirtualMachine getByUuidAndHvmGuid(String vmUuid, String hvmGuid);

    void updateLocation(String vmUuid, String location);

    /**
     * Returns an Optional disk name and guid for the VM within the given manager, so a VM with no
     * matching disk yields an empty result.
     */
    Optional<NameAndGuid> getAnyDiskForVm(String vmUuid, String hypervisorManagerUuid);

}
