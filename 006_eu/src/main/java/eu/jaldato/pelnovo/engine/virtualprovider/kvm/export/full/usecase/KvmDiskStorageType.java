/*
 * Kinds of storage a KVM disk can sit on.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase;

public enum KvmDiskStorageType {
    UNDEFINED,
    FILE,
    LVM,
    LVM_THIN,
    CEPH
}
