/*
 * Storage behind a disk; mapped by name onto UnderlyingStorageType for backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

public enum KvmDiskStorageType {
    UNDEFINED,
    FILE,
    LVM,
    LVM_THIN,
    CEPH
}
