/*
 * Entry point for reverting a Ceph snapshot described by a validated command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.usecase;

public interface CephRevertSnapshotUseCase {

    void revertSnapshot(CephRevertSnapshotCommand command);
}
