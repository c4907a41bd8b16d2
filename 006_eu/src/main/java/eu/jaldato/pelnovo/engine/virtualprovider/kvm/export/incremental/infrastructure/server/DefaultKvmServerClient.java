package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

/**
 * Reaches the management server through the node's repositories.
 */
public class DefaultKvmServerClient implements KvmServerClient {

    private final RepositoryRegistry repository;

    @Override
    public void checkTaskStatus(String taskId) {
        Task task = new Task();
        task.setGuid(taskId);
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    @Override
    public Optional<ProtectedEntitySnapshot> getLatestSnapshot(String internalVmId) {
        return repository.protectedEntitySnapshot().list(internalVmId).stream()
                .max(Comparator.comparing(ProtectedEntitySnapshot::getSnapshotTime));
    }

    @Override
    public ProtectedEntitySnapshot createSnapshot(ProtectedEntitySnapshot snapshot) {
        return repository.protectedEntitySnapshot().create(snapshot);
    }

    @Override
    public ProtectedEntitySnapshot updateSnapshotStatus(String internalSnapshotId, SnapshotStatus status) {
        return repository.protectedEntitySnapshot().updateSnapshotStatus(internalSnapshotId, status);
    }

    @Override
    public void addSnapshotWarnings(String internalSnapshotId, List<String> warnings) {
        repository.protectedEntitySnapshot().setWarnings(internalSnapshotId, warnings);
    }

    @Override
    public String getGeneralExportPath() {
        return repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
    }

    @Override
    public BackupDestination getBackupDestination(String internalId) {
        return repository.backupDestination().get(internalId);
    }

    @Override
    public VmBackupRule getVmBackupRule(String internalId) {
        return repository.vmBackupRule().get(internalId);
    }

    public static DefaultKvmServerClient of() {
        return new DefaultKvmServerClient(Registry.repo());
    }

    private DefaultKvmServerClient(RepositoryRegistry repository) {
        this.repository = repository;
    }
}
