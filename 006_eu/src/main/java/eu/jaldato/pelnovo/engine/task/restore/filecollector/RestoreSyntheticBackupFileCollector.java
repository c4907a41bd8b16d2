/*
 * Returns the files that listBackupFiles reports for the backup's GUID, unlike the root-based
 * listing used by the other collectors, and applies no further filtering.
 */
package eu.jaldato.pelnovo.engine.task.restore.filecollector;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class RestoreSyntheticBackupFileCollector implements IBackupFileCollector {
    private final Backup backup;

    RestoreSyntheticBackupFileCollector(Backup backup) {
        this.backup = backup;
    }

    @Override
    public List<BackupFile> collectFilesToBeRestored() {
        return Registry.repo().backupFile()
                .listBackupFiles(backup.getGuid());
    }
}
