/*
 * Supplies the VMs whose volumes an inventory sync covers, reading them through an inventory
 * repository. When the task is an export and the name-and-guid map holds exactly one entry, only
 * that VM is fetched by its guid and wrapped as a single VmDto. Otherwise the repository lists the
 * VMs for the hypervisor and the domain.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.InventoryRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

class ApiVmProvider implements VmProvider {

    private final InventoryRepository inventoryApiRepository;
    private final Map<String, NameAndGuid> vmUuidToNameAndGuidMap;
    private final TaskType taskType;

    public ApiVmProvider(InventoryRepository inventoryApiRepository, Map<String, NameAndGuid> vmUuidToNameAndGuidMap, TaskType taskType) {
        this.inventoryApiRepository = inventoryApiRepository;
        this.vmUuidToNameAndGuidMap = vmUuidToNameAndGuidMap;
        this.taskType = taskType;
    }

    @Override
    public List<VmDto> listVms(String hvmInternalId, String authenticationDomainGuid, boolean isPresent) {
        // The single-VM path needs both an export task and a map of exactly one entry, so an
        // export of two VMs falls through to the full listing below.
        if(taskType==TaskType.EXPORT && vmUuidToNameAndGuidMap.size()==1) {
            // With one entry in the map, this yields that entry only when its guid is not null. A
            // null guid gives an empty result rather than a listing.
            Optional<NameAndGuid> virtualMachine = vmUuidToNameAndGuidMap.values().stream().filter(v -> Objects.nonNull(v.getGuid())).findFirst();
            if(virtualMachine.isEmpty()){
                return List.of();
            }
            OpenstackVirtualMachine vm = inventoryApiRepository.getVm(virtualMachine.get().getGuid());
            // A guid that the repository does not resolve gives an empty list instead of an
            // exception.
            if(vm==null){
                return List.of();
            }
            return List.of(VmDto.of(vm));
        }
        // Any task other than export, or an export of zero or several VMs, lists the VMs for the
        // hypervisor and domain, passing the presence flag on.
        return inventoryApiRepository.listVms(hvmInternalId, authenticationDomainGuid, isPresent);
    }
}
