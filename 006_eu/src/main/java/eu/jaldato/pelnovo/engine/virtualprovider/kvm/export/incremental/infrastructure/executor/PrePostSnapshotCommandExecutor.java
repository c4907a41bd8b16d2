/*
 * Contract for running the before-snapshot and after-snapshot commands, one command type per
 * phase.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.executor;

public interface PrePostSnapshotCommandExecutor {

    void executePreSnapshot(ExecutePreSnapshotCommand command);

    void executePostSnapshot(ExecutePostSnapshotCommand command);
}
