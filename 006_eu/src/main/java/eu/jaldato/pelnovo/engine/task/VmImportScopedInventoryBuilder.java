/*
 * Builds the scoped inventory DTO for a VM import from one instance-scoped inventory and its
 * context, and leaves each item's conversion to VmImportScopedInventoryMapper. build sets the
 * scope, hypervisor manager and task id first. It then runs the flavor, key, VM, NIC and disk
 * steps in a fixed order. A step adds its StepType only when it produced at least one item, so the
 * step list names exactly the sections present, between PREPARE_VM_IMPORT_CONTEXT and DONE. NICs
 * and disks point back to the VM's external id, so they are skipped when the VM or that id is
 * missing.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.ScopedInventoryDTO;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKeyDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;

import io.swagger.client.model.DetailedInventoryAccessKey;
import io.swagger.client.model.DetailedInventoryNetworkInterfaceCard;
import io.swagger.client.model.DetailedInventoryVmDisk;
import io.swagger.client.model.DetailedInventoryVmFlavor;
import io.swagger.client.model.HvmDTO;

import java.util.List;
import java.util.Objects;

import lombok.RequiredArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

@RequiredArgsConstructor
class VmImportScopedInventoryBuilder {

    /**
     * Does the per-item conversion; this builder only decides which sections exist and in what
     * order.
     */
    private final VmImportScopedInventoryMapper mapper;

    /**
     * Returns null for a null, empty or invalid inventory. Otherwise context must be non-null with
     * a scope and a hypervisor manager, because both are dereferenced without checks.
     */
    public ScopedInventoryDTO build(InstanceScopedInventory inventory, InventoryContext context) {
        if (inventory == null || inventory.isEmpty() || !inventory.isValid()) {
            return null;
        }

        ScopedInventoryDTO dto = new ScopedInventoryDTO();
        dto.setScope(context.getScope().toString());
        dto.setHvm(toHvmDto(context));
        // Only the first task id is used; with no tasks the id stays unset.
        if (CollectionUtils.isNotEmpty(context.getTasks())) {
            dto.setTaskInternalId(context.getTasks().get(0));
        }
        // The step list follows the call order below. For example, an inventory holding flavors
        // and a VM gives PREPARE_VM_IMPORT_CONTEXT, FLAVORS, VMS, DONE.
        dto.addStepType(StepType.PREPARE_VM_IMPORT_CONTEXT);

        // Reordering these calls changes the order of the recorded step types.
        mapFlavors(dto, inventory, context);
        mapKeys(dto, inventory, context);
        mapVm(dto, inventory, context);
        mapNics(dto, inventory);
        mapDisks(dto, inventory);

        dto.addStepType(StepType.DONE);
        return dto;
    }

    /**
     * hasVm rules out exactly the cases where mapper.toVm returns null, which matters because
     * List.of throws on a null element.
     */
    private void mapVm(ScopedInventoryDTO dto, InstanceScopedInventory inventory, InventoryContext context) {
        if (!hasVm(inventory)) {
            return;
        }

        dto.addStepType(StepType.VMS);
        dto.setVirtualMachines(List.of(mapper.toVm(inventory.getVirtualMachine(), context)));
    }

    private void mapNics(ScopedInventoryDTO dto, InstanceScopedInventory inventory) {
        InventoryVirtualMachineDetails vm = inventory.getVirtualMachine();
        // Without a VM external id no NIC could be tied to a VM, so the whole section is skipped.
        if (vm == null || vm.getExternalId() == null) {
            return;
        }

        InventoryNetworkInterfaceDetailsList interfaces = inventory.getNetworkInterfaces();
        if (interfaces == null || CollectionUtils.isEmpty(interfaces.getNetworkInterfaces())) {
            return;
        }

        String vmId = vm.getExternalId();
        // Nulls are dropped both before mapping and after it, since toNic returns null for a NIC
        // without an external id.
        List<DetailedInventoryNetworkInterfaceCard> nics = interfaces.getNetworkInterfaces().stream()
                .filter(Objects::nonNull)
                .map(n -> mapper.toNic(n, vmId))
                .filter(Objects::nonNull)
                .toList();

        // If every entry was dropped, no NICS step is recorded and the field stays unset.
        if (CollectionUtils.isEmpty(nics)) {
            return;
        }

        dto.addStepType(StepType.NICS);
        dto.setNetworkInterfaceCards(nics);
    }

    private void mapDisks(ScopedInventoryDTO dto, InstanceScopedInventory inventory) {
        InventoryVirtualMachineDetails vm = inventory.getVirtualMachine();
        // Same guard as for NICs, because every disk carries the VM reference.
        if (vm == null || vm.getExternalId() == null) {
            return;
        }

        InventoryVmDiskDetailsList disksContainer = inventory.getDisks();
        if (disksContainer == null || CollectionUtils.isEmpty(disksContainer.getDisks())) {
            return;
        }

        String vmId = vm.getExternalId();
        List<DetailedInventoryVmDisk> disks = disksContainer.getDisks().stream()
                .filter(Objects::nonNull)
                .map(d -> mapper.toDisk(d, vmId))
                .filter(Objects::nonNull)
                .toList();

        // A list of only id-less disks ends up empty here, so VM_DISKS is left out.
        if (CollectionUtils.isEmpty(disks)) {
            return;
        }

        dto.addStepType(StepType.VM_DISKS);
        dto.setVmDisks(disks);
    }

    /**
     * Flavors do not depend on the VM, so they are mapped even when the inventory has no VM.
     */
    private void mapFlavors(ScopedInventoryDTO dto, InstanceScopedInventory inventory, InventoryContext context) {
        if (inventory.getFlavors() == null || CollectionUtils.isEmpty(inventory.getFlavors().getVmFlavors())) {
            return;
        }

        List<DetailedInventoryVmFlavor> flavors = inventory.getFlavors().getVmFlavors().stream()
                .filter(Objects::nonNull)
                .map(f -> mapper.toFlavor(f, context))
                .filter(Objects::nonNull)
                .toList();

        // FLAVORS is recorded only when at least one flavor had an external id.
        if (CollectionUtils.isEmpty(flavors)) {
            return;
        }

        dto.addStepType(StepType.FLAVORS);
        dto.setVmFlavors(flavors);
    }

    private void mapKeys(ScopedInventoryDTO dto, InstanceScopedInventory inventory, InventoryContext context) {
        InventoryAccessKeyDetailsList keysContainer = inventory.getAccessKeys();
        if (keysContainer == null || CollectionUtils.isEmpty(keysContainer.getAccessKeys())) {
            return;
        }

        // Keys are mapped independently of the VM, with the same null filtering as the other
        // sections.
        List<DetailedInventoryAccessKey> keys = keysContainer.getAccessKeys().stream()
                .filter(Objects::nonNull)
                .map(k -> mapper.toKey(k, context))
                .filter(Objects::nonNull)
                .toList();

        if (CollectionUtils.isEmpty(keys)) {
            return;
        }

        dto.addStepType(StepType.KEYPAIRS);
        dto.setAccessKeys(keys);
    }

    /**
     * Same condition toVm uses for returning null.
     */
    private boolean hasVm(InstanceScopedInventory inventory) {
        return inventory.getVirtualMachine() != null && inventory.getVirtualMachine().getExternalId() != null;
    }

    /**
     * Copies the hypervisor manager's internal id, type name and URL; getHvm() and its type must
     * be non-null.
     */
    private HvmDTO toHvmDto(InventoryContext context) {
        HypervisorManagerContext hvm = context.getHvm();
        HvmDTO dto = new HvmDTO();
        dto.setInternalId(hvm.getInternalId());
        dto.setType(hvm.getType().toString());
        dto.setUrl(hvm.getUrl());
        return dto;
    }

}
