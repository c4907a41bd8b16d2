/*
 * Static helper that pairs a libvirt disk config with its stored VM disk record, keyed by UUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.Map;

class OpenStackLibvirtDiskMapper {

    /**
     * The key comes from OpenStackLibvirtUtil.fetchDiskUuid. When the map has no entry for it,
     * Map.get yields null and the resulting disk carries a null record.
     */
    public static OpenStackLibvirtDisk toLibvirtDisk(String vmUuid,
                                                     OpenStackLibvirtDiskConfig diskConfig,
                                                     Map<String, OpenstackVirtualMachineDisk> vmDisks,
                                                     OpenStackLibvirtDiskFilter libvirtDiskFilter) {
        OpenstackVirtualMachineDisk vmDisk = vmDisks.get(OpenStackLibvirtUtil.fetchDiskUuid(vmUuid, diskConfig, vmDisks, libvirtDiskFilter));
        return new OpenStackLibvirtDisk(diskConfig, vmDisk);
    }


    /**
     * Private so the class is used only through its static method.
     */
    private OpenStackLibvirtDiskMapper() {
    }

}
