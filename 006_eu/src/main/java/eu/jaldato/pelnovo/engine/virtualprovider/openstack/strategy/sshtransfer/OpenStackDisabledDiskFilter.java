/*
 * Disk filter that filters nothing. Every type check answers true, filtering returns its input,
 * and mapping returns the given disk untouched.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.List;

class OpenStackDisabledDiskFilter implements OpenStackLibvirtDiskFilter {

    @Override
    public boolean isCinderVolume(OpenStackLibvirtDiskConfig config) {
        return true;
    }

    @Override
    public boolean isNovaVolume(OpenStackLibvirtDiskConfig config) {
        return true;
    }

    @Override
    public boolean isEphemeralVolume(OpenStackLibvirtDiskConfig config) {
        return true;
    }

    @Override
    public boolean isSwapVolume(OpenStackLibvirtDiskConfig config) {
        return true;
    }

    @Override
    public List<OpenStackLibvirtDisk> filterSupportedDisksToExportViaLibvirt(List<OpenStackLibvirtDisk> disks) {
        // Returns the same list instance, so later changes by the caller affect the input list
        // too.
        return disks;
    }

    @Override
    public OpenstackVirtualMachineDisk mapTo(OpenStackLibvirtDiskConfig config, OpenstackVirtualMachineDisk disk) {
        // Type and supported flag stay as they were, unlike in OpenStackDiskFilter.mapTo.
        return disk;
    }
}
