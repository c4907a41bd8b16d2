/*
 * Works out which network interface cards a sync run must create, update or mark as not present by
 * comparing local and remote cards by external ID, and writes the resulting lists into a shared
 * NetworkInterfacesToSync holder. A caller first runs findDuplicatedNetworkInterfaces, then
 * findNetworkInterfacesToSync, then handleDuplicatedNetworkInterfaces. That last step reads the
 * lists stored by both earlier calls, and either throws or prunes duplicates from the create,
 * update and not-present lists. How the not-present list is chosen depends on the sync scope, and
 * the project scope uses the project external ID held by the selector.
 */
package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.networkinterface.infrastructure;

import eu.jaldato.pelnovo.api.inventory.model.networkinterface.DetailedInventoryNetworkInterfaceCard;
import eu.jaldato.pelnovo.api.inventory.model.project.InventoryProject;
import eu.jaldato.pelnovo.api.inventory.model.virtualmachine.InventoryVirtualMachine;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.networkinterface.core.NetworkInterfacesToSync;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.DuplicateStrategy;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.ItemSyncResult;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SyncSelector;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.exception.InventoryException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
@Log4j2
public class NetworkInterfaceSyncSelector implements SyncSelector<DetailedInventoryNetworkInterfaceCard> {

  /**
   * Shared holder that this selector fills in and prunes; whoever created it reads the final lists
   * from it.
   */
  private final NetworkInterfacesToSync networkInterfacesToSync;

  /**
   * Used only by the project-scoped not-present filter. When it is null, no local card counts as
   * being in the current project, so that scope marks nothing as not present.
   */
  private String projectExternalId;

  public static NetworkInterfaceSyncSelector of(
      NetworkInterfacesToSync networkInterfacesToSync, String projectExternalId) {
    return new NetworkInterfaceSyncSelector(networkInterfacesToSync, projectExternalId);
  }

  @Override
  public String getExternalId(DetailedInventoryNetworkInterfaceCard networkInterfaceCard) {
    return networkInterfaceCard.getExternalId();
  }

  /**
   * Each side is checked for duplicates on its own. The results are stored twice: the cards go
   * into the holder for later pruning, and their external IDs go into syncResult for reporting and
   * for the warning log.
   */
  public void findDuplicatedNetworkInterfaces(
      List<DetailedInventoryNetworkInterfaceCard> localNetworkInterfaces,
      List<DetailedInventoryNetworkInterfaceCard> remoteNetworkInterfaces,
      ItemSyncResult syncResult) {
    List<DetailedInventoryNetworkInterfaceCard> duplicatedLocalNetworkInterfaces =
        findDuplicates(localNetworkInterfaces);
    List<DetailedInventoryNetworkInterfaceCard> duplicatedRemoteNetworkInterfaces =
        findDuplicates(remoteNetworkInterfaces);

    networkInterfacesToSync.setDuplicatedLocalNetworkInterfaces(duplicatedLocalNetworkInterfaces);
    networkInterfacesToSync.setDuplicatedRemoteNetworkInterfaces(duplicatedRemoteNetworkInterfaces);

    syncResult.setDuplicatedLocalExternalIds(
        duplicatedLocalNetworkInterfaces.stream()
            .map(DetailedInventoryNetworkInterfaceCard::getExternalId)
            .toList());
    syncResult.setDuplicatedRemoteExternalIds(
        duplicatedRemoteNetworkInterfaces.stream()
            .map(DetailedInventoryNetworkInterfaceCard::getExternalId)
            .toList());
  }

  /**
   * The parameter order here is remote first, then local, which is the reverse of
   * findDuplicatedNetworkInterfaces.
   */
  public void findNetworkInterfacesToSync(
      List<DetailedInventoryNetworkInterfaceCard> remoteNetworkInterfaces,
      List<DetailedInventoryNetworkInterfaceCard> localNetworkInterfaces,
      InventorySyncScope scope) {
    networkInterfacesToSync.setNetworkInterfacesToCreate(
        filterItemsToCreate(remoteNetworkInterfaces, localNetworkInterfaces));
    networkInterfacesToSync.setNetworkInterfacesToUpdate(
        filterItemsToUpdate(remoteNetworkInterfaces, localNetworkInterfaces));
    networkInterfacesToSync.setNetworkInterfacesToSetNotPresent(
        filterItemsToSetNotPresent(remoteNetworkInterfaces, localNetworkInterfaces, scope));
  }

  public void handleDuplicatedNetworkInterfaces(
      DuplicateStrategy duplicateStrategy, ItemSyncResult syncResult) {
    // The early return happens only when neither side has duplicates; one non-empty side is enough
    // to reach the strategy switch.
    if (networkInterfacesToSync.getDuplicatedRemoteNetworkInterfaces().isEmpty()
        && networkInterfacesToSync.getDuplicatedLocalNetworkInterfaces().isEmpty()) {
      log.info("No duplicate network interfaces found");
      return;
    }

    log.warn(
        "Duplicate network interfaces found: Remote: {}, Local: {} with strategy: {}",
        syncResult.getDuplicatedRemoteExternalIds(),
        syncResult.getDuplicatedLocalExternalIds(),
        duplicateStrategy);

    // Any strategy other than THROW_EXCEPTION keeps the sync going without the duplicates. Remote
    // duplicates are removed from the create list, and local duplicates are removed from the
    // update and not-present lists. removeAll matches cards by equals.
    switch (duplicateStrategy) {
      case THROW_EXCEPTION -> throw new InventoryException("Duplicate network interfaces found");
      default -> {
        networkInterfacesToSync
            .getNetworkInterfacesToCreate()
            .removeAll(networkInterfacesToSync.getDuplicatedRemoteNetworkInterfaces());
        networkInterfacesToSync
            .getNetworkInterfacesToUpdate()
            .removeAll(networkInterfacesToSync.getDuplicatedLocalNetworkInterfaces());
        networkInterfacesToSync
            .getNetworkInterfacesToSetNotPresent()
            .removeAll(networkInterfacesToSync.getDuplicatedLocalNetworkInterfaces());
      }
    }
  }

  /**
   * For HYPERVISOR_MANAGER and HYPERVISOR, all local cards are compared with the remote ones. For
   * AUTHENTICATION_DOMAIN and PROJECT, only cards of the current project are compared, and for
   * VIRTUAL_MACHINE only cards of VMs present remotely. Any other scope, including null, yields an
   * empty list, so nothing is marked not present.
   */
  @Override
  public List<DetailedInventoryNetworkInterfaceCard> filterItemsToSetNotPresent(
      List<DetailedInventoryNetworkInterfaceCard> remoteItems,
      List<DetailedInventoryNetworkInterfaceCard> localItems,
      InventorySyncScope scope) {
    if (isFullScoped(scope)) return filterItemsToSetNotPresent(remoteItems, localItems);
    if (isProjectScoped(scope))
      return filterItemsToSetNotPresentProjectScope(remoteItems, localItems);
    if (scope == InventorySyncScope.VIRTUAL_MACHINE)
      return filterItemsToSetNotPresentVmScope(remoteItems, localItems);
    return new ArrayList<>();
  }

  private boolean isFullScoped(InventorySyncScope scope) {
    return scope == InventorySyncScope.HYPERVISOR_MANAGER
        || scope == InventorySyncScope.HYPERVISOR;
  }

  private boolean isProjectScoped(InventorySyncScope scope) {
    return scope == InventorySyncScope.AUTHENTICATION_DOMAIN
        || scope == InventorySyncScope.PROJECT;
  }

  /**
   * A local card is marked not present when its VM belongs to the current project and its external
   * ID is missing from the remote set. Example: remote IDs {a, b} and project-local cards a and c
   * give [c]; local cards of other projects are left out whatever their IDs.
   */
  private List<DetailedInventoryNetworkInterfaceCard> filterItemsToSetNotPresentProjectScope(
      List<DetailedInventoryNetworkInterfaceCard> remoteNetworkInterfaces,
      List<DetailedInventoryNetworkInterfaceCard> localNetworkInterfaces) {
    var remoteExternalIds =
        remoteNetworkInterfaces.stream()
            .map(DetailedInventoryNetworkInterfaceCard::getExternalId)
            .collect(Collectors.toSet());
    return localNetworkInterfaces.stream()
        .filter(this::isInCurrentProject)
        .filter(card -> !remoteExternalIds.contains(card.getExternalId()))
        .collect(Collectors.toList());
  }

  /**
   * Walks card to VM to project, treating a missing VM or project as "not in the project".
   */
  private boolean isInCurrentProject(DetailedInventoryNetworkInterfaceCard nic) {
    InventoryVirtualMachine virtualMachine = nic.getVirtualMachine();
    InventoryProject project = virtualMachine == null ? null : virtualMachine.getProject();
    return projectExternalId != null
        && project != null
        && projectExternalId.equals(project.getExternalId());
  }

  /**
   * Remote cards are grouped by their VM's external ID, and local cards are judged only against
   * the VMs seen remotely. Example: remote {vm1: [a]} with local cards vm1/a, vm1/b and vm2/c
   * gives [b], and vm2 is left untouched. An empty remote list produces an empty map and throws
   * instead of returning an empty list.
   */
  private List<DetailedInventoryNetworkInterfaceCard> filterItemsToSetNotPresentVmScope(
      List<DetailedInventoryNetworkInterfaceCard> remoteNetworkInterfaces,
      List<DetailedInventoryNetworkInterfaceCard> localNetworkInterfaces) {
    var externalIdsByVmExternalId =
        remoteNetworkInterfaces.stream()
            .collect(
                Collectors.groupingBy(
                    this::getVmExternalIdForVmScope,
                    Collectors.mapping(
                        DetailedInventoryNetworkInterfaceCard::getExternalId,
                        Collectors.toSet())));
    if (externalIdsByVmExternalId.isEmpty()) {
      throw new InventoryException("Vm externalId is not present");
    }
    return localNetworkInterfaces.stream()
        .filter(card -> card.getVirtualMachine() != null)
        .filter(card -> externalIdsByVmExternalId.containsKey(card.getVirtualMachine().getExternalId()))
        .filter(
            card ->
                !externalIdsByVmExternalId
                    .get(card.getVirtualMachine().getExternalId())
                    .contains(card.getExternalId()))
        .collect(Collectors.toList());
  }

  /**
   * Acts as the grouping key, so a single remote card with no VM, or with a blank VM external ID,
   * aborts the whole VM-scoped filter with an exception.
   */
  private String getVmExternalIdForVmScope(DetailedInventoryNetworkInterfaceCard nic) {
    InventoryVirtualMachine virtualMachine = nic.getVirtualMachine();
    if (virtualMachine == null || StringUtils.isBlank(virtualMachine.getExternalId())) {
      throw new InventoryException("Vm externalId is not present");
    }
    return virtualMachine.getExternalId();
  }
}
