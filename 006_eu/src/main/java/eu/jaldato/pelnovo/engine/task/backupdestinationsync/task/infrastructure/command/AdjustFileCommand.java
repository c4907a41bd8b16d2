/*
 * Immutable record that groups a task, its backup files, the backup destination and the protected
 * entity into one input for adjusting files. No component is validated here, so any of them may be
 * null.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

import java.util.List;

public record AdjustFileCommand(Task task,
                                List<BackupFile> backupFiles,
                                BackupDestination backupDestination,
                                ProtectedEntity protectedEntity) {
}
