/*
 * Entry point that creates a snapshot described by the given command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase;

public interface CephCreateSnapshotUseCase {

    void createSnapshot(CephCreateSnapshotCommand command);
}
