/*
 * Implements the backup operations by passing each call, arguments unchanged, to the backup or
 * backup-file repository reached through a repository handle taken from the shared registry. No
 * other state is kept, and results come straight back from the repositories.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class BackupManagerClient implements BackupManager {
    /**
     * Builds a new instance on each call, and each instance resolves its own repository handle.
     */
    public static BackupManagerClient of() {
        return new BackupManagerClient();
    }

    /**
     * Resolved once when the instance is constructed, so this instance keeps using that handle for
     * all later calls.
     */
    private final RepositoryRegistry repository = Registry.repo();

    @Override
    public void addWarnings(String backupGuid, List<String> warnings) {
        repository.backup().addWarnings(backupGuid, warnings);
    }

    // Lists the protected entity's backups matching the given statuses and backup type.
    @Override
    public List<Backup> listProtectedEntityBackups(String protectedEntityGuid, List<BackupStatus> backupStatuses, BackupType type) {
        return repository.backup().listProtectedEntityBackups(protectedEntityGuid, backupStatuses, type);
    }

    @Override
    public Backup getBackup(String guid) {
        return repository.backup().get(guid);
    }

    @Override
    public void updateBackup(Backup backup) {
        repository.backup().update(backup);
    }

    @Override
    public BackupFile create(BackupFile backupFile, IBackupProvider backupProvider) {
        // Unlike the other methods, this goes to the backup-file repository rather than the backup
        // repository; the provider is handed on as given.
        return repository.backupFile().create(backupFile, backupProvider);
    }
}
