/*
 * Declares pre-snapshot and post-snapshot execution, with each phase overloaded for a storage
 * target and for a protected-entity target.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.prepostsnapshot;

public interface PrePostSnapshotCommandExecutor {

    void executePreSnapshot(ExecutePreSnapshotCommand command);

    void executePreSnapshot(ExecutePreSnapshotPECommand command);

    void executePostSnapshot(ExecutePostSnapshotCommand command);

    void executePostSnapshot(ExecutePostSnapshotPECommand command);
}
