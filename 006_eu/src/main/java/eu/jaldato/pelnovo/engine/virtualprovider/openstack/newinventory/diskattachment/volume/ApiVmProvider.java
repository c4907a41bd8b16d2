/*
 * Supplies the VM list for a disk-attachment inventory pass from the inventory repository, with a
 * shortcut for a single-VM export. The constructor fixes the repository, the UUID-to-name-and-GUID
 * map and the task type, and listVms reads only these to choose between a one-VM lookup and the
 * full repository listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.volume;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.InventoryRepository;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
class ApiVmProvider implements VmProvider {
  private final InventoryRepository inventoryApiRepository;

  private final Map<String, NameAndGuid> vmUuidToNameAndGuidMap;

  private final TaskType taskType;

  @Override
  public List<VmDto> listVms(String hvmInternalId, String authenticationDomainGuid, boolean isPresent) {

    // Only an EXPORT whose map holds exactly one entry takes this path; hvmInternalId,
    // authenticationDomainGuid and isPresent are then ignored. Two entries, or any other task
    // type, fall through to the full listing.
    if (taskType == TaskType.EXPORT && vmUuidToNameAndGuidMap.size() == 1) {
      Optional<NameAndGuid> virtualMachine = vmUuidToNameAndGuidMap.values()
                                                                   .stream()
                                                                   .filter(v -> v.getGuid() != null)
                                                                   .findFirst();

      // An entry with a null GUID cannot be looked up, so the export sees an empty list.
      if (virtualMachine.isEmpty()) {
        return List.of();
      }

      VirtualMachine vm = inventoryApiRepository.getVm(virtualMachine.get().getGuid());
      // A GUID the repository does not know also yields an empty list rather than a list holding
      // null.
      if (vm == null) {
        return List.of();
      }
      return List.of(VmDto.of(vm));
    }

    return inventoryApiRepository.listVms(hvmInternalId, authenticationDomainGuid, isPresent);
  }
}
