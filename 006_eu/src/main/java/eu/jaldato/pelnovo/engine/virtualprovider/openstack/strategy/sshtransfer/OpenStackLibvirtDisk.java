/*
 * Pairs a libvirt disk config with its OpenStack VM disk and, when given, a network disk snapshot.
 * The constructors fill different subsets of these fields; isRbdDisk and toString rely on the
 * config.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;

class OpenStackLibvirtDisk {

    private final OpenstackVirtualMachineDisk vmDisk;
    private OpenStackLibvirtDiskConfig config;
    private DiskSnapshot networkDiskSnapshot;

    /**
     * Takes the config and VM disk from another instance; getVmDisk on it also rewrites that
     * disk's device path.
     */
    public OpenStackLibvirtDisk(OpenStackLibvirtDisk libvirtDisk, DiskSnapshot networkDiskSnapshot) {
        this.config = libvirtDisk.getConfig();
        this.vmDisk = libvirtDisk.getVmDisk();
        this.networkDiskSnapshot = networkDiskSnapshot;
    }

    public OpenStackLibvirtDisk(OpenStackLibvirtDiskConfig config, OpenstackVirtualMachineDisk vmDisk) {
        this.config = config;
        this.vmDisk = vmDisk;
    }

    /**
     * The config stays null here, while isRbdDisk and toString read it.
     */
    public OpenStackLibvirtDisk(OpenstackVirtualMachineDisk vmDisk, DiskSnapshot networkDiskSnapshot) {
        this.vmDisk = vmDisk;
        this.networkDiskSnapshot = networkDiskSnapshot;
    }

    /**
     * True only when the config has a source, its protocol equals "rbd" exactly (case-sensitive)
     * and the source name is non-null.
     */
    public static boolean isRbdDisk(OpenStackLibvirtDisk disk) {
        return disk.getConfig().getSource() != null
                && "rbd".equals(disk.getConfig().getSource().getProtocol())
                && disk.getConfig().getSource().getName() != null;
    }

    @Override
    public String toString() {
        // Formatted as type name, "/", device type name, ": ", then the config path.
        return config.getType().getTypeName() + "/" + config.getDeviceType().getTypeName() + ": " + config.getPath();
    }

    /**
     * When a config is present, each call overwrites the VM disk's device path with the config
     * target, changing the shared disk object.
     */
    public OpenstackVirtualMachineDisk getVmDisk() {
        if (vmDisk == null) {
            return null;
        }
        if (config != null) {
            vmDisk.setDevicePath(config.getTarget());
        }
        return vmDisk;
    }

    public OpenStackLibvirtDiskConfig getConfig() {
        return config;
    }

    public DiskSnapshot getNetworkDiskSnapshot() {
        return networkDiskSnapshot;
    }
}
