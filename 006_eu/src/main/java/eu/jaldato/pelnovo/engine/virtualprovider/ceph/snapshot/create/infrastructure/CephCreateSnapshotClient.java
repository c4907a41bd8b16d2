/*
 * Port through which the creator issues the actual snapshot creation for one image.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.infrastructure;

public interface CephCreateSnapshotClient {

    void createSnapshot(CreateCephSnapshotCommand command);
}
