/*
 * Immutable input for deriving a delta disk difference from one backup file. Besides the file it
 * carries the task, the protected entity and a file system backup provider, and it holds a delta
 * file path that starts empty and is added in a second step.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;

public record DeltaDiskDifferenceCommand(String deltaFilePath,
                                         BackupFile backupFile,
                                         Task task,
                                         ProtectedEntity protectedEntity,
                                         FileSystemBackupProvider primaryBackupProvider) {
    /**
     * Sets the delta file path to null; withDeltaFilePath supplies the path later.
     */
    public static DeltaDiskDifferenceCommand of(BackupFile backupFile,
                                                Task task,
                                                ProtectedEntity protectedEntity,
                                                FileSystemBackupProvider primaryBackupProvider) {
        return new DeltaDiskDifferenceCommand(null, backupFile, task, protectedEntity, primaryBackupProvider);
    }

    /**
     * Returns a new record with the given path and every other component unchanged; the current
     * instance is not modified.
     */
    public DeltaDiskDifferenceCommand withDeltaFilePath(String deltaFilePath) {
        return new DeltaDiskDifferenceCommand(deltaFilePath, backupFile, task, protectedEntity, primaryBackupProvider);
    }
}
