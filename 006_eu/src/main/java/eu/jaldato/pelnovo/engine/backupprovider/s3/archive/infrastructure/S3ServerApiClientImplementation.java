/*
 * Implements the server API client by passing most calls directly to the matching repository in
 * the registry. Path mapping goes to a backup provider utility instead. It adds no caching,
 * retries or error handling, so any exception from a repository or the utility reaches the caller
 * unchanged.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import java.util.List;
import java.util.Map;

public class S3ServerApiClientImplementation implements S3ServerApiClient {
    private final RepositoryRegistry repository;
    private final BackupProviderUtil backupProviderUtil;

    @Override
    public List<Backup> listProtectedEntityBackups(String backupDestinationInternalId, String protectedEntityInternalId) {
        return repository.backup().listProtectedEntityBackups(backupDestinationInternalId, protectedEntityInternalId);
    }

    @Override
    public List<BackupFile> listBackupFiles(String backupInternalId) {
        return repository.backupFile().listBackupFiles(backupInternalId);
    }

    /**
     * Mapping needs the task as well as the backups, and the utility does all of the work.
     */
    @Override
    public Map<String, Backup> mapBackupFilePathsToBackup(List<Backup> backups, Task task) {
        return backupProviderUtil.mapBackupFilePathsToBackup(backups, task);
    }

    @Override
    public void updateBackupFile(BackupFile backupFile) {
        repository.backupFile().update(backupFile);
    }

    @Override
    public void sendSystemNotification(BackupSystemNotificationBuilder backupSystemNotificationBuilder) {
        repository.systemNotification().sendNotification(backupSystemNotificationBuilder);
    }

    @Override
    public void addBackupWarning(String internalBackupId, String warning) {
        repository.backup().addWarning(internalBackupId, warning);
    }

    /**
     * Takes the repository registry from the global Registry at the moment of the call and creates
     * a new utility. Each client therefore uses whatever repositories are registered when it is
     * built.
     */
    public static S3ServerApiClientImplementation of() {
        RepositoryRegistry repository = Registry.repo();
        BackupProviderUtil backupProviderUtil = new BackupProviderUtil();
        return new S3ServerApiClientImplementation(repository, backupProviderUtil);
    }

    /**
     * The constructor is private so that construction goes through of(), and both collaborators
     * stay fixed for the client's lifetime.
     */
    private S3ServerApiClientImplementation(RepositoryRegistry repository, BackupProviderUtil backupProviderUtil) {
        this.repository = repository;
        this.backupProviderUtil = backupProviderUtil;
    }
}
