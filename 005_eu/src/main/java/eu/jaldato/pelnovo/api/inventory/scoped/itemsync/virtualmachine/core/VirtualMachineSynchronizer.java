/*
 * Synchronizes virtual machines between a remote source and the local inventory. prepare loads the
 * local VMs through the fetcher and hands them to a VirtualMachineSyncSelector, which fills the
 * shared virtualMachinesToSync holder. It then loads the local entities into the cache. createNew,
 * updateExisting and updateMissing apply those lists through the repository and record counts and
 * IDs in syncResult. Every VM they save is also collected by GUID, and sync sends the whole
 * collection to the repository for policy assignment in one call after super.sync returns.
 */
package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.core;

import eu.jaldato.pelnovo.api.inventory.model.virtualmachine.DetailedInventoryVirtualMachine;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.infrastructure.LocalVirtualMachineUpdater;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.infrastructure.VirtualMachineSyncSelector;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.infrastructure.fetcher.LocalVirtualMachineFetcher;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.infrastructure.fetcher.VirtualMachineFetcher;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.ItemSyncResult;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@AllArgsConstructor
@Log4j2
public class VirtualMachineSynchronizer extends InventorySynchronizer<DetailedInventoryVirtualMachine> {

  private final InventoryRepository inventoryRepository;
  private final VirtualMachineFetcher fetcher;
  private final InventoryCache cache;
  private final ItemSyncResult syncResult;
  private final VirtualMachinesToSync virtualMachinesToSync;
  /**
   * Keyed by GUID, so a VM saved by more than one step is assigned to policies only once.
   */
  private final Map<String, VirtualMachine> virtualMachinesForPolicyAssignment = new HashMap<>();
  /**
   * Set at the end of prepare. Later prepare calls on the same instance return at once and keep
   * the lists computed the first time.
   */
  private boolean syncPrepared;
  private static final String ITEM_NAME = "Virtual Machines";
  private static final String LOG_TAG_CREATE = "[VM-CREATE]";
  private static final String LOG_TAG_NOT_PRESENT = "[VM-PRESENT]";

  @Override
  public ItemSyncResult sync(
      List<DetailedInventoryVirtualMachine> remoteItems, InventoryCommand command) {
    // Cleared first so that the policy assignment covers only VMs saved during this run.
    virtualMachinesForPolicyAssignment.clear();
    ItemSyncResult result = super.sync(remoteItems, command);
    // Skips the repository call entirely when no VM was created, updated or marked not present.
    if (!virtualMachinesForPolicyAssignment.isEmpty()) {
      inventoryRepository.assignToPolicies(new ArrayList<>(virtualMachinesForPolicyAssignment.values()));
    }
    return result;
  }

  @Override
  public void prepare(
      List<DetailedInventoryVirtualMachine> remoteVirtualMachineCollection,
      InventoryCommand command) {
    if (syncPrepared) return;

    VirtualMachineSyncSelector selector =
        VirtualMachineSyncSelector.of(virtualMachinesToSync, command.getCurrentProjectExternalId());
    // The raw entities are kept for the cache and the access-key lookup, while the mapped detailed
    // form is what the selector compares.
    var virtualMachineEntitiesCollection = fetcher.list(command).getVirtualMachines();
    List<DetailedInventoryVirtualMachine> localEntitiesVirtualMachines =
        virtualMachineEntitiesCollection.stream().map(DetailedInventoryVirtualMachine::of).toList();

    log.info("Found {} local {}. " +
            "Comparing them with {} remote {}",
        localEntitiesVirtualMachines.size(),
        ITEM_NAME,
        remoteVirtualMachineCollection.size(), ITEM_NAME);
    log.info(
        "After filtering by scope: {}. Local {}: {}, Remote {}: {}",
        command.getScope(),
        ITEM_NAME,
        localEntitiesVirtualMachines.size(),
        ITEM_NAME,
        remoteVirtualMachineCollection.size());

    // The selector was given virtualMachinesToSync and syncResult, and it records its create,
    // update, not-present and duplicate findings there for the later steps to read.
    selector.findDuplicatedVms(localEntitiesVirtualMachines, remoteVirtualMachineCollection, syncResult);
    selector.findVirtualMachinesToSync(
        remoteVirtualMachineCollection, localEntitiesVirtualMachines, command.getScope());
    selector.handleDuplicatedVms(command.getDuplicateStrategy(), syncResult);

    // Caching the local entities here lets updateExisting find each local VM with cache.getVm, and
    // lets toEntity resolve references through the cache.
    cache.putVmsToCache(virtualMachineEntitiesCollection, command.getDuplicateStrategy());
    puVmsIdWithAccessKeysToCache(command, virtualMachineEntitiesCollection);
    syncPrepared = true;
  }

  @Override
  public void createNew(InventoryCommand command) {
    // Each planned VM is created from its toEntity(cache) form. The returned entities are then
    // cached and queued for policy assignment, so later steps can also see VMs created in this
    // run.
    List<DetailedInventoryVirtualMachine> vmsToCreate = virtualMachinesToSync.getVmsToCreate();
    List<VirtualMachine> createdVirtualMachines = new ArrayList<>();
    vmsToCreate.forEach(
        detailedInventoryVirtualMachine -> {
          createdVirtualMachines.add(
              inventoryRepository.createVirtualMachine(detailedInventoryVirtualMachine.toEntity(cache)));
          log.info(
              "\n{} Created new: {} (GUID: {}, UUID {})",
              LOG_TAG_CREATE,
              detailedInventoryVirtualMachine.getName(),
              detailedInventoryVirtualMachine.getInternalId(),
              detailedInventoryVirtualMachine.getExternalId());
        });
    cache.putVmsToCache(createdVirtualMachines, command.getDuplicateStrategy());
    createdVirtualMachines.forEach(
        virtualMachine -> virtualMachinesForPolicyAssignment.put(virtualMachine.getGuid(), virtualMachine));

    // The count is the size of the planned list. If a repository call throws partway through,
    // these lines are never reached.
    syncResult.setCreated(vmsToCreate.size());
    syncResult.setCreatedExternalIds(
        vmsToCreate.stream().map(DetailedInventoryVirtualMachine::getExternalId).toList());

    log.info("Created {} {}", syncResult.getCreated(), ITEM_NAME);
    log.debug("Created {}: {}", ITEM_NAME, syncResult.getCreatedExternalIds());
  }

  @Override
  public void updateMissing() {
    // Each VM is flagged not present before it is turned into an entity, so the saved entity
    // carries that flag. The saved entity returned by the repository is what gets queued for
    // policy assignment.
    List<DetailedInventoryVirtualMachine> vmsToSetNotPresent =
        virtualMachinesToSync.getVmsToSetNotPresent();
    vmsToSetNotPresent.forEach(
        detailedInventoryVirtualMachine -> {
          detailedInventoryVirtualMachine.setPresent(false);
          VirtualMachine updatedVirtualMachine =
              inventoryRepository.updateVirtualMachine(detailedInventoryVirtualMachine.toEntity(cache));
          virtualMachinesForPolicyAssignment.put(
              updatedVirtualMachine.getGuid(), updatedVirtualMachine);
          log.info(
              "\n{} Updated: {} (GUID: {}, UUID {}) to status not present",
              LOG_TAG_NOT_PRESENT,
              detailedInventoryVirtualMachine.getName(),
              detailedInventoryVirtualMachine.getInternalId(),
              detailedInventoryVirtualMachine.getExternalId());
        });

    syncResult.setNotPresent(vmsToSetNotPresent.size());
    syncResult.setNotPresentExternalIds(
        vmsToSetNotPresent.stream().map(DetailedInventoryVirtualMachine::getExternalId).toList());

    log.info("Set {} {} to not present status", syncResult.getNotPresent(), ITEM_NAME);
    log.debug("Not present {}: {}", ITEM_NAME, syncResult.getNotPresentExternalIds());
  }

  @Override
  public void updateExisting() {
    List<DetailedInventoryVirtualMachine> vmsToUpdate =
        virtualMachinesToSync.getVmsToUpdate();

    // Every VM in the update list is queued for policy assignment, but only those the updater
    // reports as changed are counted. The list holds local VM GUIDs, and it is stored as the
    // updated external IDs.
    List<String> updatedGuids = new ArrayList<>();
    vmsToUpdate.forEach(
        detailedInventoryVirtualMachine -> {
          // The lookup depends on prepare having put the local VMs into the cache under their
          // external IDs.
          VirtualMachine localVirtualMachine =
              cache.getVm(detailedInventoryVirtualMachine.getExternalId());
          LocalVirtualMachineUpdater updater =
              LocalVirtualMachineUpdater.of(detailedInventoryVirtualMachine, localVirtualMachine, inventoryRepository, cache);
          updater.compare();
          VirtualMachine updatedVirtualMachine = updater.updateIfChanged();
          virtualMachinesForPolicyAssignment.put(
              updatedVirtualMachine.getGuid(), updatedVirtualMachine);
          if (updater.isUpdated()) {
            updatedGuids.add(localVirtualMachine.getGuid());
          }
        });

    syncResult.setUpdated(updatedGuids.size());
    syncResult.setUpdatedExternalIds(updatedGuids);

    log.info("Updated {} {}", syncResult.getUpdated(), ITEM_NAME);
    log.debug("Updated {}: {}", ITEM_NAME, syncResult.getUpdatedExternalIds());
  }

  @Override
  public String getItemName() {
    return ITEM_NAME;
  }

  @Override
  public ItemSyncResult getSyncResult() {
    return this.syncResult;
  }

  /**
   * This factory builds the fetcher from the repository itself. Each factory gives the
   * synchronizer a new result and a new to-sync holder, with syncPrepared starting as false.
   */
  public static VirtualMachineSynchronizer of(
      InventoryRepository inventoryRepository, InventoryCache cache) {
    final VirtualMachinesToSync sync = new VirtualMachinesToSync();
    return new VirtualMachineSynchronizer(
        inventoryRepository,
        LocalVirtualMachineFetcher.of(inventoryRepository),
        cache,
        new ItemSyncResult(),
        sync,
        false);
  }

  /**
   * Runs only for AUTHENTICATION_DOMAIN scope. It takes the UUIDs of local VMs that have an access
   * key and belong to the current project, asks the repository for the matching access keys, and
   * caches them. Any other scope leaves the cache unchanged.
   */
  private void puVmsIdWithAccessKeysToCache(
      InventoryCommand command, List<VirtualMachine> localEntitiesVirtualMachines) {
    if (command.getScope() == InventorySyncScope.AUTHENTICATION_DOMAIN) {
      List<String> vmsId =
          localEntitiesVirtualMachines.stream()
              .filter(virtualMachine -> virtualMachine.getAccessKey() != null)
              .filter(
                  virtualMachine ->
                      isInCurrentProject(virtualMachine, command.getCurrentProjectExternalId()))
              .map(VirtualMachine::getUuid)
              .toList();
      cache.putDomainLocalDomainSyncAccessKeysFromVmToCache(
          inventoryRepository.listAccessKeyGuidWithVmsFromDomain(vmsId));
    }
  }

  /**
   * Compares the VM's project UUID with the command's current project external ID; a null ID or a
   * missing project means false.
   */
  private boolean isInCurrentProject(
      VirtualMachine virtualMachine, String externalCurrentProjectId) {
    Project project = virtualMachine.getProject();
    return externalCurrentProjectId != null
        && project != null
        && externalCurrentProjectId.equals(project.getUuid());
  }

  public static VirtualMachineSynchronizer of(
      InventoryRepository inventoryRepository, VirtualMachineFetcher vmFetcher) {
    final VirtualMachinesToSync sync = new VirtualMachinesToSync();
    return new VirtualMachineSynchronizer(
        inventoryRepository, vmFetcher, new InventoryCache(), new ItemSyncResult(), sync, false);
  }

  public static VirtualMachineSynchronizer of(
      InventoryRepository inventoryRepository,
      VirtualMachineFetcher vmFetcher,
      InventoryCache cache) {
    final VirtualMachinesToSync sync = new VirtualMachinesToSync();
    return new VirtualMachineSynchronizer(
        inventoryRepository, vmFetcher, cache, new ItemSyncResult(), sync, false);
  }

}
