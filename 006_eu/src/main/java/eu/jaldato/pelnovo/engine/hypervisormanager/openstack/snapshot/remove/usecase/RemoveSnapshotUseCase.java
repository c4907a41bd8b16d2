/*
 * Port through which callers wait for a requested snapshot removal to finish.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.usecase;

public interface RemoveSnapshotUseCase {
    void waitForDetach(RemoveSnapshotCommand removeSnapshotCommand);
}
