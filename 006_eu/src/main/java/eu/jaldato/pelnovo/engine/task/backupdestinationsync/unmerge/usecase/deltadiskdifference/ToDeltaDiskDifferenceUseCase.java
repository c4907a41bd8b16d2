/*
 * Declares how a DeltaDiskDifferenceCommand becomes a list of DeltaDiskDifference results. The
 * call can fail with NotSupportedException or BackupNotFoundException.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.deltadiskdifference;

import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Reverse revert merge applied on overlay by traversing backwards of backupChunks.
 */
public interface ToDeltaDiskDifferenceUseCase {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * logger, which is named after this interface.
     */
    Logger LOGGER = LogManager.getLogger();

    List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand command) throws NotSupportedException, BackupNotFoundException;

}
