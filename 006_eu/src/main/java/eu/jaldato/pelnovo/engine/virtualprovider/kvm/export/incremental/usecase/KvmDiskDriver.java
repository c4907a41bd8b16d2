/*
 * Disk driver kinds; an unmatched snapshot driver name becomes UNSUPPORTED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

public enum KvmDiskDriver {
    PHY,
    PHY_RAW,
    BLOCK_QEMU_RAW,
    FILE_QEMU_QCOW2,
    FILE_QEMU_RAW,
    NETWORK_QEMU_RAW,
    UNSUPPORTED
}
