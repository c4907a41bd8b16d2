/*
 * Pairs a libvirt disk configuration with the matching VirtualMachineDisk, and can also carry a
 * DiskSnapshot of that disk.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.model;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;

public class LibvirtDisk {
    private LibvirtDiskConfig config;
    private VirtualMachineDisk vmDisk;
    /**
     * This stays null when the object is built with the two-argument constructor, for example by
     * LibvirtDiskMapper.
     */
    private DiskSnapshot networkDiskSnapshot;

    /**
     * Takes the config and vmDisk references from an existing LibvirtDisk and attaches the given
     * snapshot, leaving the source object unchanged.
     */
    public LibvirtDisk(LibvirtDisk libvirtDisk, DiskSnapshot networkDiskSnapshot) {
        this.config = libvirtDisk.getConfig();
        this.vmDisk = libvirtDisk.getVmDisk();
        this.networkDiskSnapshot = networkDiskSnapshot;
    }

    public LibvirtDisk(LibvirtDiskConfig config, VirtualMachineDisk vmDisk) {
        this.config = config;
        this.vmDisk = vmDisk;
    }

    public LibvirtDisk(LibvirtDiskConfig config, VirtualMachineDisk vmDisk, DiskSnapshot networkDiskSnapshot) {
        this.config = config;
        this.vmDisk = vmDisk;
        this.networkDiskSnapshot = networkDiskSnapshot;
    }

    @Override
    public String toString() {
        // Prints type/deviceType: path, for example "file/disk: /p/a.qcow2". It needs a non-null
        // config with a type and a device type.
        return config.getType().getTypeName() + "/" + config.getDeviceType().getTypeName() + ": " + config.getPath();
    }

    public LibvirtDiskConfig getConfig() {
        return config;
    }
    public VirtualMachineDisk getVmDisk() {
        return vmDisk;
    }

    public DiskSnapshot getNetworkDiskSnapshot() {
        return networkDiskSnapshot;
    }
}
