/*
 * Callback invoked with the exception when removing a snapshot fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.probe;

public interface KvmSnapshotRemoverProbe {

    void removeSnapshotFailed(Exception exception);
}
