/*
 * Returns the SnapshotManager that handles snapshots for the given disk configuration.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.SnapshotManager;

public interface KvmSnapshotManager {
    SnapshotManager getSnapshotManager(KvmLibvirtDiskConfig kvmLibvirtDiskConfig);
}
