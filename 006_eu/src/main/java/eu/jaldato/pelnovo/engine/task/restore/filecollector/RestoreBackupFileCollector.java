/*
 * Returns every backup file listed under the backup's root GUID without filtering. All hooks keep
 * their interface defaults.
 */
package eu.jaldato.pelnovo.engine.task.restore.filecollector;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class RestoreBackupFileCollector implements IBackupFileCollector {
    private final Backup backup;

    /**
     * The constructor is package-private, so instances are created from within this package.
     */
    RestoreBackupFileCollector(Backup backup) {
        this.backup = backup;
    }

    @Override
    public List<BackupFile> collectFilesToBeRestored() {
        return Registry.repo().backupFile()
                .listBackupFilesForRoot(backup.getGuid());
    }
}
