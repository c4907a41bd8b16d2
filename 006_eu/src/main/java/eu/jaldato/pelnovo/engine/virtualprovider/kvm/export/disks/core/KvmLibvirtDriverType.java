/*
 * Mirrors the hypervisor-side driver enum constant for constant, so the export code depends only
 * on this local type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig;

public enum KvmLibvirtDriverType {
    PHY,
    PHY_RAW,
    BLOCK_QEMU_RAW,
    FILE_QEMU_QCOW2,
    FILE_QEMU_RAW,
    NETWORK_QEMU_RAW,
    UNSUPPORTED;

    /**
     * Each listed constant maps to its namesake; the default throws IllegalArgumentException only
     * if the source enum gains a constant, and a null argument throws NullPointerException at the
     * switch.
     */
    public static KvmLibvirtDriverType of(LibvirtDiskConfig.LibvirtDiskDriver type) {
        switch (type) {
            case PHY:
                return KvmLibvirtDriverType.PHY;
            case PHY_RAW:
                return KvmLibvirtDriverType.PHY_RAW;
            case BLOCK_QEMU_RAW:
                return KvmLibvirtDriverType.BLOCK_QEMU_RAW;
            case FILE_QEMU_QCOW2:
                return KvmLibvirtDriverType.FILE_QEMU_QCOW2;
            case FILE_QEMU_RAW:
                return KvmLibvirtDriverType.FILE_QEMU_RAW;
            case NETWORK_QEMU_RAW:
                return KvmLibvirtDriverType.NETWORK_QEMU_RAW;
            case UNSUPPORTED:
                return KvmLibvirtDriverType.UNSUPPORTED;
            default:
                throw new IllegalArgumentException(String.format("Can not recognize driver type: %s", type));
        }
    }
}
