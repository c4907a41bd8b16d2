/*
 * Creates a snapshot of a KVM domain from a validated command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase;

public interface KvmCreateSnapshotUseCase {
    KvmVmSnapshot createSnapshot(final KvmCreateSnapshotCommand command);
}
