/*
 * Decides whether a snapshot with a given id exists for a virtual machine by querying a container
 * platform client. If the platform lacks volume snapshot support it answers false at once.
 * Otherwise it loads the machine by internal id and, for true virtual machines, searches machine
 * snapshots in the machine's project. It then falls back to the volume snapshots of that same
 * project.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.VirtualMachineApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.VirtualMachineRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.CheckIfSnapshotExistsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.CheckIfSnapshotExistsUseCase;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CheckIfSnapshotExistsService implements CheckIfSnapshotExistsUseCase {

  private final VirtualMachineApiClient virtualMachineApiClient;
  private final ContainerPlatformApiClient containerPlatformApiClient;

  @Override
  public boolean exists(CheckIfSnapshotExistsCommand command) {
    // This check runs first, so neither the machine lookup nor any snapshot listing happens when
    // snapshots are unsupported. The answer is then false whatever the id.
    if (containerPlatformApiClient.volumeSnapshotsNotSupported()) {
      return false;
    }
    VirtualMachine vm = virtualMachineApiClient.getVirtualMachine(command.getInternalId());
    // Machine snapshots are searched only for VIRTUAL_MACHINE resources. A match returns true at
    // once, while a miss or any other resource type falls through to the volume snapshot search.
    if (isVirtualMachine(vm) && vmSnapshotExists(vm, command.getSnapshotId())) {
      return true;
    }
    return anyVolumeSnapshotExists(vm, command.getSnapshotId());
  }

  private boolean isVirtualMachine(VirtualMachine vm) {
    return vm.getVmResourceType() == VmResourceType.VIRTUAL_MACHINE;
  }

  /**
   * snapshotId must be non-null because equals is called on it. A listed snapshot whose id is null
   * simply fails to match.
   */
  private boolean vmSnapshotExists(VirtualMachine vm, String snapshotId) {
    return containerPlatformApiClient.getVmSnapshots(vm.getProjectName()).stream()
        .anyMatch(snapshot -> snapshotId.equals(snapshot.getId()));
  }

  private boolean anyVolumeSnapshotExists(VirtualMachine vm, String snapshotId) {
    return containerPlatformApiClient.getVolumeSnapshots(vm.getProjectName()).stream()
        .anyMatch(snapshot -> snapshotId.equals(snapshot.getSnapshotId()));
  }

  /**
   * Wires default clients: a REST client for machine lookups and a Fabric8 client built over the
   * given resource client.
   */
  public static CheckIfSnapshotExistsService of(ResourceClient client) {
    VirtualMachineRestClient virtualMachineApiClient = VirtualMachineRestClient.of();
    ContainerPlatformFabric8Client containerPlatformApiClient =
        ContainerPlatformFabric8Client.of(client);
    return new CheckIfSnapshotExistsService(virtualMachineApiClient, containerPlatformApiClient);
  }

  public static CheckIfSnapshotExistsService of(
      VirtualMachineApiClient virtualMachineApiClient,
      ContainerPlatformApiClient containerPlatformApiClient) {
    return new CheckIfSnapshotExistsService(virtualMachineApiClient, containerPlatformApiClient);
  }
}
