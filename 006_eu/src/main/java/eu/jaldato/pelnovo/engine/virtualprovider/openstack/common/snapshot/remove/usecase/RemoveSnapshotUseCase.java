/*
 * Contract for waiting on a snapshot's detach, driven by a RemoveSnapshotCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.usecase;

public interface RemoveSnapshotUseCase {

    void waitForDetach(RemoveSnapshotCommand command);
}
