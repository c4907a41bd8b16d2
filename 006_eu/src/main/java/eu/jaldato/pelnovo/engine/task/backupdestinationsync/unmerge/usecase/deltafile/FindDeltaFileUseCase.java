/*
 * Declares a lookup that resolves a FindDeltaFileCommand to a single BackupFile.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.deltafile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.FindDeltaFileCommand;

public interface FindDeltaFileUseCase {

    BackupFile find(FindDeltaFileCommand command);

}
