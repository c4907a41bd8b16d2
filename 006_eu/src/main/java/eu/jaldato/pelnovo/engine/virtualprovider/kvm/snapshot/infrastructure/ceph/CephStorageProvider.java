/*
 * Contract for creating and removing a snapshot of one Ceph disk, identified by its source name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.ceph;

public interface CephStorageProvider {
    String createSnapshot(String snapshotExternalId, String diskSourceName);
    void removeSnapshot(String snapshotExternalId, String diskSourceName);
}
