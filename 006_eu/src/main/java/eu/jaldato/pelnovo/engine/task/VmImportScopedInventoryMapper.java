/*
 * Converts kernel inventory items into the swagger client DTOs used for a VM import. Each public
 * to* method returns null when the item or its external id is null; otherwise it copies the item's
 * own fields and sets present to true. Related objects become bare references that carry only an
 * external id; the hypervisor is the exception and gets an internal id and host. The hypervisor
 * manager reference comes from InventoryMapper.mapToHvmRequest and the context. The class holds no
 * state, so calls can happen in any order.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.InventoryMapper;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKeyDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavorDetails;

import io.swagger.client.model.DetailedInventoryAccessKey;
import io.swagger.client.model.DetailedInventoryNetworkInterfaceCard;
import io.swagger.client.model.DetailedInventoryVirtualMachine;
import io.swagger.client.model.DetailedInventoryVmDisk;
import io.swagger.client.model.DetailedInventoryVmFlavor;
import io.swagger.client.model.InventoryAccessKey;
import io.swagger.client.model.InventoryCluster;
import io.swagger.client.model.InventoryHypervisor;
import io.swagger.client.model.InventoryHypervisorStorage;
import io.swagger.client.model.InventoryNetwork;
import io.swagger.client.model.InventoryProject;
import io.swagger.client.model.InventoryTag;
import io.swagger.client.model.InventoryVirtualMachine;
import io.swagger.client.model.InventoryVmFlavor;

import java.util.List;

class VmImportScopedInventoryMapper {

    /**
     * context must carry a hypervisor manager with a type, because the type's string form is
     * converted into the DTO's enum.
     */
    public DetailedInventoryVirtualMachine toVm(InventoryVirtualMachineDetails vm, InventoryContext context) {
        if (vm == null || vm.getExternalId() == null) {
            return null;
        }

        DetailedInventoryVirtualMachine dto = new DetailedInventoryVirtualMachine();
        dto.externalId(vm.getExternalId());
        dto.setName(vm.getName());
        // Every item this mapper emits is marked present, whatever the source says.
        dto.setPresent(true);
        dto.setHypervisorManager(InventoryMapper.mapToHvmRequest(context));
        // The conversion depends on fromValue accepting the hypervisor type's toString form.
        dto.setHvmType(DetailedInventoryVirtualMachine.HvmTypeEnum.fromValue(context.getHvm().getType().toString()));
        dto.setHypervisor(mapHypervisor(vm));
        dto.setCluster(mapCluster(vm));
        // Unlike the other references, the flavor reference needs the context, because its id is
        // qualified.
        dto.setFlavor(mapFlavor(vm, context));
        dto.setProject(mapProject(vm));
        dto.setAccessKey(mapAccessKey(vm));
        dto.setTags(mapTags(vm));
        return dto;
    }

    /**
     * vmExternalId is written as a back-reference. When it is null, the NIC is still produced,
     * just without a virtual machine.
     */
    public DetailedInventoryNetworkInterfaceCard toNic(InventoryNetworkInterfaceDetails nic, String vmExternalId) {
        if (nic == null || nic.getExternalId() == null) {
            return null;
        }

        DetailedInventoryNetworkInterfaceCard dto = new DetailedInventoryNetworkInterfaceCard();
        dto.setExternalId(nic.getExternalId());
        dto.setName(nic.getName());
        dto.macAddress(nic.getMacAddress());
        dto.setPresent(true);
        // A network that has no external id is left out rather than sent as an empty reference.
        if (nic.getNetwork() != null && nic.getNetwork().getExternalId() != null) {
            InventoryNetwork network = new InventoryNetwork();
            network.setExternalId(nic.getNetwork().getExternalId());
            dto.setNetwork(network);
        }
        dto.setVirtualMachine(mapVmReference(vmExternalId));
        return dto;
    }

    /**
     * Copies size, flags, paths and volume details unchanged; only the type, storage and VM
     * reference are transformed.
     */
    public DetailedInventoryVmDisk toDisk(InventoryVmDiskDetails disk, String vmExternalId) {
        if (disk == null || disk.getExternalId() == null) {
            return null;
        }

        DetailedInventoryVmDisk dto = new DetailedInventoryVmDisk();
        dto.setExternalId(disk.getExternalId());
        dto.setName(disk.getName());
        dto.size(disk.getSize());
        dto.present(true);
        dto.bootable(disk.isBootable());
        dto.image(disk.isImage());
        dto.setSupported(disk.isSupported());
        dto.setDevicePath(disk.getDevicePath());
        dto.setFullDevicePath(disk.getFullDevicePath());
        dto.setVolumeSource(disk.getVolumeSource());
        dto.setVolumeType(disk.getVolumeType());
        // Without a source type the DTO type stays unset, and fromValue is not called.
        if (disk.getType() != null) {
            dto.setType(DetailedInventoryVmDisk.TypeEnum.fromValue(disk.getType().toString()));
        }
        dto.setOriginalStorage(mapStorage(disk));
        dto.setVirtualMachine(mapVmReference(vmExternalId));
        return dto;
    }

    /**
     * Shared and configuration are copied as they are; hvManager comes from the context, not from
     * the flavor.
     */
    public DetailedInventoryVmFlavor toFlavor(InventoryVmFlavorDetails flavor, InventoryContext context) {
        if (flavor == null || flavor.getExternalId() == null) {
            return null;
        }

        DetailedInventoryVmFlavor dto = new DetailedInventoryVmFlavor();
        dto.setExternalId(flavor.getExternalId());
        dto.name(flavor.getName());
        dto.vcpus(flavor.getVcpus());
        dto.ram(flavor.getRam());
        dto.setTotalDiskSpace(flavor.getTotalDiskSpace());
        dto.present(true);
        dto.hvManager(InventoryMapper.mapToHvmRequest(context));
        dto.shared(flavor.isShared());
        dto.setConfiguration(flavor.getConfiguration());
        // When the authentication domain names a target project, the flavor is given a one-element
        // project list with that project's external id. Otherwise projects is left unset.
        if (context.getAuthenticationDomain() != null && context.getAuthenticationDomain().getTargetProject() != null) {
            InventoryProject project = new InventoryProject();
            project.setExternalId(context.getAuthenticationDomain().getTargetProject().getExternalId());
            dto.setProjects(List.of(project));
        }
        return dto;
    }

    /**
     * The key type goes through valueOf, which matches the enum constant name, whereas the other
     * type conversions use fromValue. For a Java enum an unmatched name throws
     * IllegalArgumentException.
     */
    public DetailedInventoryAccessKey toKey(InventoryAccessKeyDetails key, InventoryContext context) {
        if (key == null || key.getExternalId() == null) {
            return null;
        }

        DetailedInventoryAccessKey dto = new DetailedInventoryAccessKey();
        dto.setExternalId(key.getExternalId());
        dto.setName(key.getName());
        dto.setPublicKey(key.getPublicKey());
        dto.setPresent(true);
        dto.setHypervisorManager(InventoryMapper.mapToHvmRequest(context));
        if (key.getType() != null) {
            dto.setType(DetailedInventoryAccessKey.TypeEnum.valueOf(key.getType().toString()));
        }
        return dto;
    }

    /**
     * Only a null hypervisor is filtered out; the internal id and host are copied even when null.
     */
    private InventoryHypervisor mapHypervisor(InventoryVirtualMachineDetails vm) {
        if (vm.getHypervisor() == null) {
            return null;
        }
        InventoryHypervisor hypervisor = new InventoryHypervisor();
        hypervisor.setInternalId(vm.getHypervisor().getInternalId());
        hypervisor.setHost(vm.getHypervisor().getHost());
        return hypervisor;
    }

    /**
     * Cluster, project and access key references follow one pattern: null when the source or its
     * external id is missing, otherwise an object holding just that id.
     */
    private InventoryCluster mapCluster(InventoryVirtualMachineDetails vm) {
        if (vm.getCluster() == null || vm.getCluster().getExternalId() == null) {
            return null;
        }
        InventoryCluster cluster = new InventoryCluster();
        cluster.setExternalId(vm.getCluster().getExternalId());
        return cluster;
    }

    private InventoryVmFlavor mapFlavor(InventoryVirtualMachineDetails vm, InventoryContext context) {
        if (vm.getFlavor() == null || vm.getFlavor().getExternalId() == null) {
            return null;
        }
        // For example, flavor id f1 with hypervisor manager internal id 7 gives the reference
        // f1:7.
        InventoryVmFlavor flavor = new InventoryVmFlavor();
        // The flavor reference is qualified with the hypervisor manager's internal id
        flavor.setExternalId(vm.getFlavor().getExternalId() + ":" + context.getHvm().getInternalId());
        return flavor;
    }

    private InventoryProject mapProject(InventoryVirtualMachineDetails vm) {
        if (vm.getProject() == null || vm.getProject().getExternalId() == null) {
            return null;
        }
        InventoryProject project = new InventoryProject();
        project.setExternalId(vm.getProject().getExternalId());
        return project;
    }

    private InventoryAccessKey mapAccessKey(InventoryVirtualMachineDetails vm) {
        if (vm.getAccessKey() == null || vm.getAccessKey().getExternalId() == null) {
            return null;
        }
        InventoryAccessKey key = new InventoryAccessKey();
        key.setExternalId(vm.getAccessKey().getExternalId());
        return key;
    }

    /**
     * Shared by NICs, disks and tags to point back at the owning VM by external id only.
     */
    private InventoryVirtualMachine mapVmReference(String vmExternalId) {
        if (vmExternalId == null) {
            return null;
        }
        InventoryVirtualMachine vm = new InventoryVirtualMachine();
        vm.setExternalId(vmExternalId);
        return vm;
    }

    /**
     * Produces a storage reference from the disk's original storage, or null when that storage or
     * its id is missing.
     */
    private InventoryHypervisorStorage mapStorage(InventoryVmDiskDetails disk) {
        if (disk.getOriginalStorage() == null || disk.getOriginalStorage().getExternalId() == null) {
            return null;
        }
        InventoryHypervisorStorage storage = new InventoryHypervisorStorage();
        storage.setExternalId(disk.getOriginalStorage().getExternalId());
        return storage;
    }

    /**
     * Returns an empty list, never null, when the VM has no tags container or it reports empty.
     * Otherwise it maps getInventoryTags one to one.
     */
    private List<InventoryTag> mapTags(InventoryVirtualMachineDetails vm) {
        if (vm.getTags() == null || vm.getTags().isEmpty()) {
            return List.of();
        }
        return vm.getTags().getInventoryTags().stream()
                .map(tag -> {
                    // Only the tag name is carried over, and each tag also refers back to the VM
                    // by its external id.
                    InventoryTag dtoTag = new InventoryTag();
                    dtoTag.setName(tag.getName());
                    dtoTag.setVirtualMachine(mapVmReference(vm.getExternalId()));
                    return dtoTag;
                })
                .toList();
    }
}
