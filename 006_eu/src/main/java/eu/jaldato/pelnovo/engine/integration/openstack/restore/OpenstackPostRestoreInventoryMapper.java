/*
 * Builds the instance-scoped inventory snapshot for a virtual machine right after an OpenStack
 * restore. The restored VM is mapped first, because disks and images embed a reference view of it.
 * Network interfaces are mapped afterwards and attached back onto the VM details before the
 * snapshot is assembled. Volumes and images both become disk entries in one set, and ports become
 * network interface entries. Flavors and access keys are sent as empty sets. Every mapped VM,
 * disk, image and interface is marked present.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKeyDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster.InventoryCluster;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager.InventoryHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisorstorage.InventoryHypervisorStorage;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.network.InventoryNetwork;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProject;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachine;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavorDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmtag.InventoryTagList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.RestoredVirtualMachine;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public final class OpenstackPostRestoreInventoryMapper {

    private OpenstackPostRestoreInventoryMapper() {}

    /**
     * The VM details must exist before disks are mapped, since each disk takes a reference view
     * from them. The VM receives its interface list only after the ports are mapped. The
     * snapshot's flavor and access key lists are always empty here.
     */
    public static InstanceScopedInventory map(OpenstackPostRestoreInventory source) {
        InventoryVirtualMachineDetails virtualMachine = mapVirtualMachine(source);
        InventoryVmDiskDetailsList disks = mapDisks(source, virtualMachine);
        InventoryNetworkInterfaceDetailsList networkInterfaces = mapNetworkInterfaces(source.networkInterfaces());
        // Attaches the mapped interfaces to the VM details, so the VM entry and the separate
        // interface list are built from the same mapped ports.
        virtualMachine.setNetworkInterfaces(networkInterfaces.toInventoryNetworkInterfaceList());

        return InstanceScopedInventory.builder()
                .virtualMachine(virtualMachine)
                .disks(disks)
                .networkInterfaces(networkInterfaces)
                .flavors(new InventoryVmFlavorDetailsList(Set.of()))
                .accessKeys(new InventoryAccessKeyDetailsList(Set.of()))
                .build();
    }

    /**
     * Both the name and the original name take the restored name. The hypervisor, project and
     * flavor are built from bare identifiers. The cluster is keyed by the target hypervisor
     * manager GUID together with the restored availability zone. The access key is explicitly left
     * null.
     */
    private static InventoryVirtualMachineDetails mapVirtualMachine(OpenstackPostRestoreInventory source) {
        RestoredVirtualMachine restoredVirtualMachine = source.virtualMachine();
        return InventoryVirtualMachineDetails.builder()
                .externalId(restoredVirtualMachine.getExternalId())
                .name(restoredVirtualMachine.getName())
                .originalName(restoredVirtualMachine.getName())
                .present(true)
                .hypervisor(InventoryHypervisor.of(restoredVirtualMachine.getHost()))
                .hypervisorManager(InventoryHypervisorManager.of(source.hypervisorManagerGuid()))
                .project(InventoryProject.of(restoredVirtualMachine.getTenantId()))
                .flavor(InventoryVmFlavor.of(restoredVirtualMachine.getFlavorExternalId()))
                .cluster(InventoryCluster.of(source.hypervisorManagerGuid(), restoredVirtualMachine.getAvailabilityZone()))
                .accessKey(null)
                .tags(InventoryTagList.of(source.tags()))
                .build();
    }

    private static InventoryVmDiskDetailsList mapDisks(OpenstackPostRestoreInventory source,
                                                       InventoryVirtualMachineDetails virtualMachine) {
        // Each volume disk refers to the VM through a view taken from the details built above.
        // Collecting into a set merges entries that are equal.
        Set<InventoryVmDiskDetails> disks = source.disks()
                .stream()
                .map(disk -> mapDisk(disk, virtualMachine.toInventoryVirtualMachine()))
                .collect(Collectors.toSet());

        // Null images are skipped. Each remaining image is added into the same set as the volumes,
        // so an image entry equal to an existing one is not added twice.
        source.images()
                .stream()
                .filter(Objects::nonNull)
                .map(image -> mapImage(image, source, virtualMachine.toInventoryVirtualMachine()))
                .forEach(disks::add);

        return InventoryVmDiskDetailsList.of(disks);
    }

    /**
     * Copies the volume's fields one to one. The volume type feeds both the original storage and
     * the volume type field. The supported flag is read from the disk type, so every disk must
     * carry a type.
     */
    private static InventoryVmDiskDetails mapDisk(OpenstackVirtualMachineDisk disk, InventoryVirtualMachine virtualMachine) {
        return InventoryVmDiskDetails.builder()
                .externalId(disk.getUuid())
                .name(disk.getName())
                .devicePath(disk.getDevicePath())
                .type(disk.getType())
                .size(disk.getSize())
                .present(true)
                .virtualMachine(virtualMachine)
                .originalStorage(InventoryHypervisorStorage.of(disk.getVolumeType(), disk.getOriginalStorage()))
                .fullDevicePath(disk.getFullDevicePath())
                .controllerId(disk.getControllerId())
                .slot(disk.getSlot())
                .excludedFromBackup(disk.isExcludedFromBackup())
                .bootable(disk.isBootable())
                .image(disk.isImage())
                .volumeSource(disk.getVolumeSource())
                .volumeType(disk.getVolumeType())
                .supported(disk.getType().isSupported())
                .build();
    }

    /**
     * An image record carries no device data, so it is placed at a fixed device path, typed as a
     * Glance disk and marked bootable and as an image. It counts as supported only when the
     * OpenStack settings allow downloading images from Glance.
     */
    private static InventoryVmDiskDetails mapImage(ImageRecord image,
                                                   OpenstackPostRestoreInventory source,
                                                   InventoryVirtualMachine virtualMachine) {
        return InventoryVmDiskDetails.builder()
                .externalId(image.externalId())
                .name(image.name())
                .virtualMachine(virtualMachine)
                .devicePath("/dev/vda")
                .fullDevicePath("/dev/vda")
                .type(VirtualMachineDiskType.OPENSTACK_GLANCE)
                .size(image.size())
                .present(true)
                .bootable(true)
                .image(true)
                .supported(source.openstackSettings().isDownloadImageFromGlance())
                .build();
    }

    /**
     * Equal interface entries collapse in the set, so the result can hold fewer entries than the
     * port list.
     */
    private static InventoryNetworkInterfaceDetailsList mapNetworkInterfaces(List<PortRecord> networkInterfaces) {
        Set<InventoryNetworkInterfaceDetails> mappedNetworkInterfaces = networkInterfaces.stream()
                .map(OpenstackPostRestoreInventoryMapper::mapNetworkInterface)
                .collect(Collectors.toSet());
        return InventoryNetworkInterfaceDetailsList.of(mappedNetworkInterfaces);
    }

    /**
     * The interface points at a VM built from the port's device ID, not at the restored VM
     * details. Its network is built from the port's network ID.
     */
    private static InventoryNetworkInterfaceDetails mapNetworkInterface(PortRecord networkInterface) {
        return InventoryNetworkInterfaceDetails.builder()
                .externalId(networkInterface.externalId())
                .name(networkInterface.name())
                .present(true)
                .macAddress(networkInterface.macAddress())
                .network(InventoryNetwork.of(networkInterface.networkExternalId()))
                .virtualMachine(InventoryVirtualMachine.of(networkInterface.deviceExternalId()))
                .build();
    }
}
