/*
 * Reaches the server through the repository registry. The time-difference setting is read from the
 * node's general settings on every call, with no caching. Backup files are saved through the
 * backup-file repository, and task progress through the task repository.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class S3ServerApiClientImplementation implements S3ServerApiClient {

    private final RepositoryRegistry registry;

    @Override
    public long getGeneralBackupTimeDiff() {
        return registry.node().getConfig().getGeneralSettings().getGeneralBackupTimeDiff();
    }

    @Override
    public void updateBackupFile(BackupFile file){
        registry.backupFile().update(file);
    }

    @Override
    public void updateProgress(Task task, int progress) {
        registry.task().updateProgress(task, progress);
    }

    public static S3ServerApiClientImplementation of() {
        // The registry is taken from Registry.repo() once, here, and kept for the instance's
        // lifetime.
        return new S3ServerApiClientImplementation(Registry.repo());
    }

    private S3ServerApiClientImplementation(RepositoryRegistry registry) {
        this.registry = registry;
    }

}
