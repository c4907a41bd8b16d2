/*
 * Strategy that restores through the base class's provider-based restore and stores the resulting
 * path-to-file map.
 */
package eu.jaldato.pelnovo.engine.task.restore.strategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;

import java.util.List;
import java.util.Map;

public class RestoreToFileSystemStrategy extends RestoreStrategy {
    RestoreToFileSystemStrategy(final Task task) {
        super(task);
    }

    @Override
    public void performRestore(final List<BackupFile> files, final Map<String, Backup> fileToBackupMap) {
        // Replaces any earlier result, so restoredFiles always reflects the latest call.
        restoredFiles = restore(files, fileToBackupMap);
    }

    /**
     * No free-space check is made before restoring to this target.
     */
    @Override
    public void checkSpaceOnTarget(final IProtectedEntitySource entitySource, final List<Backup> backups) {
        // Do nothing
    }
}
