/*
 * Declares checks that sort a libvirt disk config by volume kind (Cinder, Nova, ephemeral or
 * swap). Implementations also narrow a disk list to those exportable through libvirt and copy
 * config details onto a stored VM disk record.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.List;

interface OpenStackLibvirtDiskFilter {
    boolean isCinderVolume(OpenStackLibvirtDiskConfig diskConfig);

    boolean isNovaVolume(OpenStackLibvirtDiskConfig diskConfig);

    boolean isEphemeralVolume(OpenStackLibvirtDiskConfig diskConfig);

    boolean isSwapVolume(OpenStackLibvirtDiskConfig diskConfig);

    List<OpenStackLibvirtDisk> filterSupportedDisksToExportViaLibvirt(List<OpenStackLibvirtDisk> disks);

    OpenstackVirtualMachineDisk mapTo(OpenStackLibvirtDiskConfig diskConfig, OpenstackVirtualMachineDisk vmDisk);
}
