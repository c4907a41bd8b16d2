/*
 * Sorts remote and locally stored virtual machines into lists of ones to create, update and mark
 * as not present, then detects and prunes duplicates. All results live in the shared
 * VirtualMachinesToSync holder. findVirtualMachinesToSync fills the three work lists.
 * findDuplicatedVms records duplicates in both that holder and an ItemSyncResult.
 * handleDuplicatedVms reads those records and the work lists, so it relies on both earlier calls
 * having run on the same holder.
 */
package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.api.inventory.model.project.InventoryProject;
import eu.jaldato.pelnovo.api.inventory.model.virtualmachine.DetailedInventoryVirtualMachine;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.core.VirtualMachinesToSync;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.DuplicateStrategy;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.ItemSyncResult;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SyncSelector;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.exception.InventoryException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@AllArgsConstructor
public class VirtualMachineSyncSelector implements SyncSelector<DetailedInventoryVirtualMachine> {

    private final VirtualMachinesToSync virtualMachinesToSync;

    /**
     * Used only by project-scoped not-present filtering; when it is null, isInCurrentProject is
     * false for every VM.
     */
    private String projectExternalId;

    public static VirtualMachineSyncSelector of(VirtualMachinesToSync virtualMachinesToSync, String projectExternalId) {
        return new VirtualMachineSyncSelector(virtualMachinesToSync, projectExternalId);
    }

    @Override
    public String getExternalId(DetailedInventoryVirtualMachine virtualMachine) {
        return virtualMachine.getExternalId();
    }

    /**
     * All three lists are computed from the same remote and local inputs and overwrite whatever
     * the holder held before.
     */
    public void findVirtualMachinesToSync(List<DetailedInventoryVirtualMachine> remoteVirtualMachines,
                                          List<DetailedInventoryVirtualMachine> localVirtualMachines,
                                          InventorySyncScope scope) {
        virtualMachinesToSync.setVmsToCreate(filterItemsToCreate(remoteVirtualMachines, localVirtualMachines));
        virtualMachinesToSync.setVmsToUpdate(filterItemsToUpdate(remoteVirtualMachines, localVirtualMachines));
        virtualMachinesToSync.setVmsToSetNotPresent(filterItemsToSetNotPresent(remoteVirtualMachines, localVirtualMachines, scope));
    }


    /**
     * HYPERVISOR_MANAGER and HYPERVISOR compare against all local VMs, while AUTHENTICATION_DOMAIN
     * and PROJECT compare only within projectExternalId. Any other scope, including null, marks
     * nothing as not present and returns a new empty list.
     */
    @Override
    public List<DetailedInventoryVirtualMachine> filterItemsToSetNotPresent(List<DetailedInventoryVirtualMachine> remoteItems,
                                                                            List<DetailedInventoryVirtualMachine> localItems,
                                                                            InventorySyncScope scope) {
        if (isFullScoped(scope)) {
            // Delegates to the two-argument overload declared by SyncSelector.
            return filterItemsToSetNotPresent(remoteItems, localItems);
        } else if (isProjectScoped(scope)) {
            return filterVmToSetNonPresentByProject(remoteItems, localItems);
        }
        return new ArrayList<>();
    }

    private boolean isFullScoped(InventorySyncScope scope) {
        return scope == InventorySyncScope.HYPERVISOR_MANAGER || scope == InventorySyncScope.HYPERVISOR;
    }

    private boolean isProjectScoped(InventorySyncScope scope) {
        return scope == InventorySyncScope.AUTHENTICATION_DOMAIN || scope == InventorySyncScope.PROJECT;
    }

    private List<DetailedInventoryVirtualMachine> filterVmToSetNonPresentByProject(List<DetailedInventoryVirtualMachine> remoteItems,
                                                                                   List<DetailedInventoryVirtualMachine> localItems) {
        // External ids of remote VMs, collected into a set so each local VM is checked with one
        // lookup.
        Set<String> remoteVmIds = remoteItems.stream()
                .map(this::getExternalId)
                .collect(Collectors.toSet());

        // An empty remote list passes this check. If projectExternalId is null, any non-empty
        // remote list fails it and throws.
        if (!remoteItems.stream()
                .allMatch(vm -> vm.getProject().getExternalId().equals(projectExternalId))) {
            throw new InventoryException("Remote VMs belong to different projects");
        }

        // For example, with local A and B in the current project, C in another project, and remote
        // holding only A, the result is [B]. C is left alone because it belongs to another
        // project.
        return localItems.stream()
                .filter(this::isInCurrentProject)
                .filter(localVm -> !remoteVmIds.contains(getExternalId(localVm)))
                .collect(Collectors.toList());
    }

    /**
     * True only when both ids are present and equal; a VM without a project never counts as
     * current.
     */
    private boolean isInCurrentProject(DetailedInventoryVirtualMachine vm) {
        InventoryProject vmProject = vm.getProject();
        return projectExternalId != null
                && vmProject != null
                && projectExternalId.equals(vmProject.getExternalId());
    }

    /**
     * The local list comes first here, unlike in findVirtualMachinesToSync. The sync result
     * receives only the external ids of the duplicates, in the order findDuplicates returned them.
     */
    public void findDuplicatedVms(List<DetailedInventoryVirtualMachine> localVirtualMachines,
                                  List<DetailedInventoryVirtualMachine> remoteVirtualMachines,
                                  ItemSyncResult syncResult) {

        List<DetailedInventoryVirtualMachine> localDuplicates = findDuplicates(localVirtualMachines);
        List<DetailedInventoryVirtualMachine> remoteDuplicates = findDuplicates(remoteVirtualMachines);

        virtualMachinesToSync.setDuplicatedLocalVms(localDuplicates);
        virtualMachinesToSync.setDuplicatedRemoteVms(remoteDuplicates);

        syncResult.setDuplicatedRemoteExternalIds(virtualMachinesToSync.getDuplicatedRemoteVms().stream()
                .map(DetailedInventoryVirtualMachine::getExternalId)
                .toList());
        syncResult.setDuplicatedLocalExternalIds(virtualMachinesToSync.getDuplicatedLocalVms().stream()
                .map(DetailedInventoryVirtualMachine::getExternalId)
                .toList());

    }

    public void handleDuplicatedVms(DuplicateStrategy strategy, ItemSyncResult syncResult) {

        // With no duplicates on either side the strategy is not consulted and the work lists stay
        // unchanged.
        if (virtualMachinesToSync.getDuplicatedRemoteVms().isEmpty() && virtualMachinesToSync.getDuplicatedLocalVms().isEmpty()) {
            log.info("No duplicate VMs found");
            return;
        }

        log.warn("Duplicate VMs found: Remote: {}, Local: {}",
                syncResult.getDuplicatedRemoteExternalIds(), syncResult.getDuplicatedLocalExternalIds() + " with strategy: " + strategy);

        // Every strategy other than THROW_EXCEPTION falls through to ignoring the duplicates.
        switch (strategy) {
            case THROW_EXCEPTION:
                throw new InventoryException("Duplicate VMs found");
            default:
                handleIgnoreDuplicates();
        }
    }

    /**
     * removeAll drops every element equal to any duplicate. Remote duplicates are withheld from
     * creation, and local duplicates from both updating and being marked not present.
     */
    private void handleIgnoreDuplicates() {
        virtualMachinesToSync.getVmsToCreate().removeAll(virtualMachinesToSync.getDuplicatedRemoteVms());
        virtualMachinesToSync.getVmsToUpdate().removeAll(virtualMachinesToSync.getDuplicatedLocalVms());
        virtualMachinesToSync.getVmsToSetNotPresent().removeAll(virtualMachinesToSync.getDuplicatedLocalVms());
    }
}
