/*
 * Decides which virtual machine disks from a remote inventory to create, update or mark not
 * present locally, and stores each list in the shared VmDisksToSync holder. Disks are matched on
 * two keys: the external id of their virtual machine and their own external id.
 * findDuplicatedVmDisks and findVmDisksToSync fill the holder and the ItemSyncResult.
 * handleDuplicatedVmDisks then reads both, so it must run after them. Which local disks are marked
 * not present depends on the InventorySyncScope.
 */
package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.vmdisk.infrastructure;

import eu.jaldato.pelnovo.api.inventory.model.project.InventoryProject;
import eu.jaldato.pelnovo.api.inventory.model.virtualmachine.InventoryVirtualMachine;
import eu.jaldato.pelnovo.api.inventory.model.vmdisk.DetailedInventoryVmDisk;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.vmdisk.core.VmDisksToSync;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.DuplicateStrategy;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.ItemSyncResult;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SyncSelector;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.exception.InventoryException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
@Log4j2
public class VmDiskSyncSelector implements SyncSelector<DetailedInventoryVmDisk> {
    /**
     * Holder that every public method here writes into or reads from, so results of earlier calls
     * carry over to later ones.
     */
    private final VmDisksToSync vmDisksToSync;
    /**
     * Read only by the project-scope filter; when null, that filter marks no disk as not present.
     */
    private String projectExternalId;

    public static VmDiskSyncSelector of(VmDisksToSync vmDisksToSync, String projectExternalId) {
        return new VmDiskSyncSelector(vmDisksToSync, projectExternalId);
    }

    @Override
    public String getExternalId(DetailedInventoryVmDisk vmDisk) {
        return vmDisk.getExternalId();
    }

    @Override
    public List<DetailedInventoryVmDisk> findDuplicates(List<DetailedInventoryVmDisk> disks) {
        // Disks are grouped by VM external id together with disk external id, and every member of
        // a group larger than one is returned. For example, two disks d1 on VM A are both
        // returned, while d1 on VM A and d1 on VM B are not duplicates. A disk with no VM throws
        // IllegalStateException.
        return disks.stream()
                .collect(Collectors.groupingBy(disk -> new VmDiskKey(getVmExternalId(disk), disk.getExternalId())))
                .values().stream()
                .filter(list -> list.size() > 1)
                .flatMap(Collection::stream)
                .toList();
    }

    public void findDuplicatedVmDisks(List<DetailedInventoryVmDisk> localVmDisks,
                                     List<DetailedInventoryVmDisk> remoteVmDisks,
                                     ItemSyncResult syncResult){
        // Each side is checked on its own, so a disk found once locally and once remotely is not a
        // duplicate.
        List<DetailedInventoryVmDisk> localDuplicates = findDuplicates(localVmDisks);
        List<DetailedInventoryVmDisk> remoteDuplicates = findDuplicates(remoteVmDisks);

        vmDisksToSync.setDuplicatedLocalVmDisks(localDuplicates);
        vmDisksToSync.setDuplicatedRemoteVmDisks(remoteDuplicates);

        // Only external ids are recorded, so VM context is lost and the same id can appear more
        // than once.
        syncResult.setDuplicatedLocalExternalIds(
                localDuplicates.stream().map(DetailedInventoryVmDisk::getExternalId).toList()
        );
        syncResult.setDuplicatedRemoteExternalIds(
                remoteDuplicates.stream().map(DetailedInventoryVmDisk::getExternalId).toList()
        );
    }

    public void findVmDisksToSync(List<DetailedInventoryVmDisk> remoteVmDisks,
                                 List<DetailedInventoryVmDisk> localVmDisks,
                                 InventorySyncScope scope) {

        // Grouping local disks first turns each remote lookup into a map get plus a set check.
        Map<String, Set<String>> localDisksByVm = groupLocalDisksByVm(localVmDisks);

        // Each remote disk lands in exactly one of the create or update lists. A remote d1 on VM B
        // is created even if a local d1 exists on VM A, because the match needs the same VM.
        vmDisksToSync.setVmDisksToCreate(remoteVmDisks.stream()
                .filter(disk -> !diskExistsOnSameVm(disk, localDisksByVm))
                .collect(Collectors.toList()));

        vmDisksToSync.setVmDisksToUpdate(remoteVmDisks.stream()
                .filter(disk -> diskExistsOnSameVm(disk, localDisksByVm))
                .collect(Collectors.toList()));

        // Unlike create and update, this step depends on the scope.
        vmDisksToSync.setVmDisksToSetNotPresent(filterItemsToSetNotPresent(remoteVmDisks, localVmDisks, scope));
    }

    public void handleDuplicatedVmDisks(DuplicateStrategy duplicateStrategy, ItemSyncResult syncResult){
        // Reads the duplicate lists set by findDuplicatedVmDisks. If both lists are empty, nothing
        // is changed.
        if (vmDisksToSync.getDuplicatedRemoteVmDisks().isEmpty() &&
                vmDisksToSync.getDuplicatedLocalVmDisks().isEmpty()) {
            log.info("No duplicate VM disks found");
            return;
        }

        log.warn("Duplicate VM disks found: Remote: {}, Local: {} with strategy: {}",
                syncResult.getDuplicatedRemoteExternalIds(),
                syncResult.getDuplicatedLocalExternalIds(),
                duplicateStrategy);

        // THROW_EXCEPTION aborts the sync. Every other strategy drops the duplicates and keeps the
        // rest.
        switch (duplicateStrategy){
            case THROW_EXCEPTION -> throw new InventoryException("Duplicate VM Disks found");
            default -> {
                // removeAll drops elements that are equal by DetailedInventoryVmDisk.equals.
                // Remote duplicates leave the create list, and local duplicates leave the update
                // and not-present lists.
                vmDisksToSync.getVmDisksToCreate().removeAll(vmDisksToSync.getDuplicatedRemoteVmDisks());
                vmDisksToSync.getVmDisksToUpdate().removeAll(vmDisksToSync.getDuplicatedLocalVmDisks());
                vmDisksToSync.getVmDisksToSetNotPresent().removeAll(vmDisksToSync.getDuplicatedLocalVmDisks());
            }
        }
    }

    /**
     * Map from VM external id to the set of disk external ids on that VM. Throws
     * IllegalStateException for a disk without a VM.
     */
    private Map<String, Set<String>> groupLocalDisksByVm(List<DetailedInventoryVmDisk> localDisks) {
        return localDisks.stream()
                .collect(Collectors.groupingBy(
                        this::getVmExternalId,
                        Collectors.mapping(DetailedInventoryVmDisk::getExternalId, Collectors.toSet())
                ));
    }

    private boolean diskExistsOnSameVm(DetailedInventoryVmDisk remoteDisk,
                                      Map<String, Set<String>> localDisksByVm) {
        String vmExternalId = getVmExternalId(remoteDisk);
        String diskExternalId = remoteDisk.getExternalId();

        // A VM with no local disks gives null, which counts as not existing, so the disk is
        // created.
        Set<String> localDisksOnVm = localDisksByVm.get(vmExternalId);

        return localDisksOnVm != null && localDisksOnVm.contains(diskExternalId);
    }

    /**
     * Used for matching and duplicate keys. A missing VM fails with IllegalStateException, while
     * the VM-scope variant below throws InventoryException.
     */
    private String getVmExternalId(DetailedInventoryVmDisk disk) {
        InventoryVirtualMachine vm = disk.getVirtualMachine();
        if (vm == null) {
            throw new IllegalStateException("VmDisk without VM: " + disk.getExternalId());
        }
        return vm.getExternalId();
    }

    @Override
    public List<DetailedInventoryVmDisk> filterItemsToSetNotPresent(List<DetailedInventoryVmDisk> remoteItems,
                                                                    List<DetailedInventoryVmDisk> localItems,
                                                                    InventorySyncScope scope) {
        // HYPERVISOR_MANAGER and HYPERVISOR use the two-argument overload. AUTHENTICATION_DOMAIN
        // and PROJECT use the project filter, and VIRTUAL_MACHINE uses the VM filter. Any other
        // scope yields an empty mutable list.
        if (isFullScoped(scope)) {
            return filterItemsToSetNotPresent(remoteItems, localItems);
        } else if (isProjectScoped(scope)) {
            return filterItemsToSetNotPresentProjectScope(remoteItems, localItems);
        } else if (scope == InventorySyncScope.VIRTUAL_MACHINE) {
            return filterItemsToSetNotPresentVmScope(remoteItems, localItems);
        }
        return new ArrayList<>();
    }

    private boolean isFullScoped(InventorySyncScope scope) {
        return scope == InventorySyncScope.HYPERVISOR_MANAGER ||
                scope == InventorySyncScope.HYPERVISOR;
    }

    private boolean isProjectScoped(InventorySyncScope scope) {
        return scope == InventorySyncScope.AUTHENTICATION_DOMAIN ||
                scope == InventorySyncScope.PROJECT;
    }

    private List<DetailedInventoryVmDisk> filterItemsToSetNotPresentProjectScope(List<DetailedInventoryVmDisk> remoteDisks,
                                                                                 List<DetailedInventoryVmDisk> localVmDisks) {
        // Project scope compares disk external ids only and ignores the VM. For example, a local
        // d1 on VM A in the current project is kept when the remote list has d1 on VM B.
        Set<String> remoteExternalIds = remoteDisks.stream()
                .map(DetailedInventoryVmDisk::getExternalId)
                .collect(Collectors.toSet());

        // Only local disks of the current project can be marked, so a disk of another project is
        // never touched.
        return localVmDisks.stream()
                .filter(this::isInCurrentProject)
                .filter(disk -> !remoteExternalIds.contains(disk.getExternalId()))
                .collect(Collectors.toList());
    }

    private boolean isInCurrentProject(DetailedInventoryVmDisk disk) {
        InventoryVirtualMachine vm = disk.getVirtualMachine();
        InventoryProject project = vm == null ? null : vm.getProject();
        // False when the disk has no VM, the VM has no project, or projectExternalId is null.
        return projectExternalId != null && project != null &&
                projectExternalId.equals(project.getExternalId());
    }

    private List<DetailedInventoryVmDisk> filterItemsToSetNotPresentVmScope(List<DetailedInventoryVmDisk> remoteDisks,
                                                                           List<DetailedInventoryVmDisk> localVmDisks) {
        // Every remote disk must have a VM with a non-blank external id; otherwise
        // getVmExternalIdForVmScope throws.
        Map<String, Set<String>> remoteDisksByVmId = remoteDisks.stream()
                .collect(Collectors.groupingBy(
                        this::getVmExternalIdForVmScope,
                        Collectors.mapping(DetailedInventoryVmDisk::getExternalId, Collectors.toSet())
                ));

        // An empty remote list also throws. For that reason, VM scope cannot mark every disk of a
        // VM not present.
        if (remoteDisksByVmId.isEmpty()) {
            throw new InventoryException("Vm externalId is not present");
        }

        // Only local disks whose VM appears in the remote list are considered. For example, remote
        // {A:[d1]} with local d1 and d2 on A and d3 on B marks only d2.
        return localVmDisks.stream()
                .filter(disk -> disk.getVirtualMachine() != null)
                .filter(disk -> remoteDisksByVmId.containsKey(disk.getVirtualMachine().getExternalId()))
                .filter(disk -> !remoteDisksByVmId.get(disk.getVirtualMachine().getExternalId())
                        .contains(disk.getExternalId()))
                .collect(Collectors.toList());
    }

    /**
     * Treats a blank VM external id the same as a missing VM, so grouping never uses an empty key.
     */
    private String getVmExternalIdForVmScope(DetailedInventoryVmDisk disk) {
        InventoryVirtualMachine vm = disk.getVirtualMachine();
        if (vm == null || StringUtils.isBlank(vm.getExternalId())) {
            throw new InventoryException("Vm externalId is not present");
        }
        return vm.getExternalId();
    }
}
