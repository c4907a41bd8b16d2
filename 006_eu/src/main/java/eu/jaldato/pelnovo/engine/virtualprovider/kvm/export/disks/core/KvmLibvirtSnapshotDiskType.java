/*
 * Kinds of snapshot handling; each gets its own SnapshotManager in KvmSnapshotManagerFactory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

public enum KvmLibvirtSnapshotDiskType {
    LVM,
    QCOW
}
