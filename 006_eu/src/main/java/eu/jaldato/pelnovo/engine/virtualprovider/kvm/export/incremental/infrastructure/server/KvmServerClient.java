package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;

import java.util.List;
import java.util.Optional;

/**
 * What an incremental KVM export reads from and writes to the management server.
 */
public interface KvmServerClient {

    /**
     * Throws TaskStateChangeException when the task was cancelled or has failed.
     */
    void checkTaskStatus(String taskId);

    /**
     * The VM's snapshot with the latest snapshot time; empty when it has none.
     */
    Optional<ProtectedEntitySnapshot> getLatestSnapshot(String internalVmId);

    ProtectedEntitySnapshot createSnapshot(ProtectedEntitySnapshot snapshot);

    ProtectedEntitySnapshot updateSnapshotStatus(String internalSnapshotId, SnapshotStatus status);

    void addSnapshotWarnings(String internalSnapshotId, List<String> warnings);

    String getGeneralExportPath();

    BackupDestination getBackupDestination(String internalId);

    VmBackupRule getVmBackupRule(String internalId);
}
