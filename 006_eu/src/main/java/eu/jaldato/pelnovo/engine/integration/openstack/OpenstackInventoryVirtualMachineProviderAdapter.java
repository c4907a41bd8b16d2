/*
 * Lists the virtual machines known for a hypervisor manager and authentication domain by querying
 * the export-settings repository, then converts each response entry into a VmDto in the order
 * received. A null or empty machine list gives an empty result rather than null.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.repository.OpenstackExportSettingsRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackInventoryVirtualMachineProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import io.swagger.client.model.InvSyncVmForDiskFetchResponseDto;
import io.swagger.client.model.VirtualMachineResponseDto;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class OpenstackInventoryVirtualMachineProviderAdapter
    implements OpenstackInventoryVirtualMachineProvider {

  private final OpenstackExportSettingsRepository delegate;

  private OpenstackInventoryVirtualMachineProviderAdapter(
      OpenstackExportSettingsRepository delegate) {
    this.delegate = delegate;
  }

  public static OpenstackInventoryVirtualMachineProvider of(
      OpenstackExportSettingsRepository delegate) {
    return new OpenstackInventoryVirtualMachineProviderAdapter(delegate);
  }

  @Override
  public List<VmDto> list(String hypervisorManagerGuid, String authenticationDomainGuid) {
    InvSyncVmForDiskFetchResponseDto response =
        delegate.listByHvmAndAuthDomain(hypervisorManagerGuid, authenticationDomainGuid);
    // CollectionUtils.isEmpty covers both a null list and an empty one, so one check returns
    // List.of() for both.
    if (CollectionUtils.isEmpty(response.getVirtualMachines())) {
      return List.of();
    }
    // Stream toList() returns an unmodifiable list, so callers cannot add to or remove from the
    // result, as with List.of().
    return response.getVirtualMachines().stream()
        .map(OpenstackInventoryVirtualMachineProviderAdapter::map)
        .toList();
  }

  /**
   * Only guid, uuid, name, hypervisor manager type and the present flag go into the VmDto.
   */
  private static VmDto map(VirtualMachineResponseDto virtualMachine) {
    return new VmDto(
        virtualMachine.getGuid(),
        virtualMachine.getUuid(),
        virtualMachine.getName(),
        virtualMachine.getHvmType(),
        virtualMachine.isPresent());
  }
}
