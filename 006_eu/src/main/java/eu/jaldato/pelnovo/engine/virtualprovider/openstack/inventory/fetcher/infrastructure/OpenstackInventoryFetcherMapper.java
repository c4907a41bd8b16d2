/*
 * Turns OpenStack fetch results into inventory detail objects through their builders. A fetched
 * server becomes virtual-machine details, and either a VirtualMachineDisk or a Glance image record
 * becomes disk details tied to a given inventory virtual machine. One mapper instance carries a
 * single hypervisor manager id from construction, and every server it maps gets that id for both
 * its hypervisor manager and its cluster. Each mapped item is marked present.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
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
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;

public class OpenstackInventoryFetcherMapper {
    
    /**
     * Set once by the constructor and never reassigned here, so one mapper serves servers of
     * exactly one hypervisor manager. It feeds both the manager reference and the first part of
     * each cluster reference.
     */
    private String hypervisorManagerInternalId;
    
    /**
     * Copies the name fields as given and wraps the host, tenant id and flavor external id in
     * single-value inventory references. The cluster reference pairs the manager id with the
     * server's availability zone, so two managers reporting a zone of the same name build their
     * cluster references from different pairs. The server's flavor must be non-null, since its
     * external id is read directly. Tags and access key are attached unchanged.
     */
    public InventoryVirtualMachineDetails mapServerToInventoryVirtualMachine(FetcherVirtualMachine server, InventoryTagList tags, InventoryAccessKey accessKey) {
        return InventoryVirtualMachineDetails.builder()
                                             .externalId(server.getExternalId())
                                             .name(server.getName())
                                             .originalName(server.getOriginalName())
                                             .present(true)
                                             .hypervisor(InventoryHypervisor.of(server.getHost()))
                                             .hypervisorManager(InventoryHypervisorManager.of(hypervisorManagerInternalId))
                                             .project(InventoryProject.of(server.getTenantId()))
                                             .flavor(InventoryVmFlavor.of(server.getFlavor().getExternalId()))
                                             .cluster(InventoryCluster.of(hypervisorManagerInternalId, server.getAvailabilityZone()))
                                             .accessKey(accessKey)
                                             .tags(tags)
                                             .build();
    }
    
    /**
     * A one-to-one copy of the disk's fields, with two derived values. The original storage
     * reference is built from the volume type together with the original storage name, and the
     * volume type is also stored on its own. Supported comes from the disk type's own flag, so a
     * disk whose type is null fails here with a NullPointerException.
     */
    public InventoryVmDiskDetails mapVmDiskToInventoryVmDiskDetails(VirtualMachineDisk virtualMachineDisk, InventoryVirtualMachine virtualMachine) {
        return InventoryVmDiskDetails.builder()
                                     .externalId(virtualMachineDisk.getUuid())
                                     .name(virtualMachineDisk.getName())
                                     .devicePath(virtualMachineDisk.getDevicePath())
                                     .type(virtualMachineDisk.getType())
                                     .size(virtualMachineDisk.getSize())
                                     .present(true)
                                     .virtualMachine(virtualMachine)
                                     .originalStorage(InventoryHypervisorStorage.of(virtualMachineDisk.getVolumeType(),
                                                                                    virtualMachineDisk.getOriginalStorage()))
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
     * An image is modelled as the boot disk: both device paths are fixed at /dev/vda, the type is
     * Glance, and it is flagged bootable and image. Controller, slot, storage, volume source and
     * volume type stay at builder defaults. Supported follows the setting for downloading images
     * from Glance, so with that setting off every image disk is reported unsupported, whatever its
     * size or name.
     */
    public InventoryVmDiskDetails mapImageToInventoryVmDiskDetails(ImageRecord image, OpenStackSettings openStackSettings, InventoryVirtualMachine virtualMachine) {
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
                                     .supported(openStackSettings.isOpenstackDownloadImageFromGlance())
                                     .build();
    }
    
    /**
     * The id given here is used unchanged for every server mapped; null is accepted and is then
     * passed into each manager and cluster reference.
     */
    public OpenstackInventoryFetcherMapper(String hypervisorManagerInternalId) {this.hypervisorManagerInternalId = hypervisorManagerInternalId;}
}
