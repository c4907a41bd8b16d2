/*
 * Immutable record that holds the backup files and protected entity to search, together with a
 * vmDiskGuid string; no component is validated.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

import java.util.List;

public record FindDeltaFileCommand(List<BackupFile> backupFiles, ProtectedEntity protectedEntity, String vmDiskGuid) {
}
