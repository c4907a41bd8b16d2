/*
 * Converts restored OpenStack servers, their volumes and their Glance images into inventory detail
 * objects through the inventory builders. Each instance is tied to one hypervisor manager id,
 * which goes into the hypervisor-manager and cluster references of every server it maps. Apart
 * from that id, the methods share no state and only copy fields. Disks built from images are
 * always typed as Glance disks and flagged as bootable images.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKey;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster.InventoryCluster;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager.InventoryHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisorstorage.InventoryHypervisorStorage;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProject;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachine;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmtag.InventoryTagList;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import lombok.AllArgsConstructor;

/**
 * Lombok generates a constructor that takes the hypervisor manager internal id, which is the sole
 * field.
 */
@AllArgsConstructor
class OpenstackInventoryFetcherMapper {

    private String hypervisorManagerInternalId;

    /**
     * originalName is the server's own original name, and present is always true. The cluster is
     * keyed by the hypervisor manager id plus the availability zone. The server's flavor must be
     * non-null.
     */
    public InventoryVirtualMachineDetails mapServerToInventoryVirtualMachine(RestoredVirtualMachine server,
                                                                             InventoryTagList tags,
                                                                             InventoryAccessKey accessKey){
        return InventoryVirtualMachineDetails
                .builder()
                .externalId(server.getExternalId())
                .name(server.getName())
                .originalName(server.getOriginalName())
                .present(true)
                .hypervisor(InventoryHypervisor.of(server.getHost()))
                .hypervisorManager(InventoryHypervisorManager.of(hypervisorManagerInternalId))
                .project(InventoryProject.of(server.getTenantId()))
                .flavor(InventoryVmFlavor.of(server.getFlavorExternalId()))
                .cluster(InventoryCluster.of(hypervisorManagerInternalId, server.getAvailabilityZone()))
                .accessKey(accessKey)
                .tags(tags)
                .build();
    }

    /**
     * Copies a volume's fields one to one and links the disk to the given inventory VM. The volume
     * type feeds both the originalStorage reference, paired with the original storage value, and
     * the volumeType field.
     */
    public InventoryVmDiskDetails mapVmDiskToInventoryVmDiskDetails(OpenstackVirtualMachineDisk virtualMachineDisk, InventoryVirtualMachine virtualMachine) {
        // supported is read from the disk type itself, so getType() must return non-null here or
        // this call throws NullPointerException.
        return InventoryVmDiskDetails
                .builder()
                .externalId(virtualMachineDisk.getUuid())
                .name(virtualMachineDisk.getName())
                .devicePath(virtualMachineDisk.getDevicePath())
                .type(virtualMachineDisk.getType())
                .size(virtualMachineDisk.getSize())
                .present(true)
                .virtualMachine(virtualMachine)
                .originalStorage(InventoryHypervisorStorage.of(virtualMachineDisk.getVolumeType(), virtualMachineDisk.getOriginalStorage()))
                .fullDevicePath(virtualMachineDisk.getFullDevicePath())
                .controllerId(virtualMachineDisk.getControllerId())
                .slot(virtualMachineDisk.getSlot())
                .excludedFromBackup(virtualMachineDisk.isExcludedFromBackup())
                .bootable(virtualMachineDisk.isBootable())
                .image(virtualMachineDisk.isImage())
                .volumeSource(virtualMachineDisk.getVolumeSource())
                .volumeType(virtualMachineDisk.getVolumeType())
                .supported(virtualMachineDisk.getType().isSupported())
                .build();
    }

    /**
     * Describes an image-backed root disk. The device path and full device path are both fixed to
     * /dev/vda. supported follows the download-from-Glance setting, so the disk is reported
     * unsupported when that setting is off. Slot, controller id, volume source and volume type are
     * not set here.
     */
    public InventoryVmDiskDetails mapImageToInventoryVmDiskDetails(ImageRecord image,
                                                                   OpenstackSettings openStackSettings,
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
                .supported(openStackSettings.isDownloadImageFromGlance())
                .build();
    }
}
