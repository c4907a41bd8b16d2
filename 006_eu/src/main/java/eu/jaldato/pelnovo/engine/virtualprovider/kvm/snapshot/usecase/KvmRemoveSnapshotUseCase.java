/*
 * Removes a KVM snapshot described by a validated removal command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase;

public interface KvmRemoveSnapshotUseCase {
    void removeSnapshot(final KvmRemoveSnapshotCommand command);
}
