/*
 * Declares the single operation that removes the snapshot described by a RemoveSnapshotCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase;

public interface RemoveSnapshotUseCase {
    void remove(RemoveSnapshotCommand command);
}
