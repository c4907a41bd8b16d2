/*
 * Entry point for renaming the files named in a command; implementations may throw
 * NotSupportedException.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.usecase;

import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;

public interface AdjustFileNameUseCase {

    void adjustFile(AdjustFileCommand request) throws NotSupportedException;
}
