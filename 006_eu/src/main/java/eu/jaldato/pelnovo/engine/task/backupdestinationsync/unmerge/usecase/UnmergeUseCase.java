package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase;

import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.UnmergeCommand;

import java.io.IOException;

/**
 * Unmerge -> (Just) reverse merge of multiple backup files into a single overlay.
 * The difference between an original file (as in non-merged) and a merged backups are
 * computed for reconstruction in the next step.
 */
public interface UnmergeUseCase {

    /**
     * Performs the unmerge described by the command; any I/O failure reaches the caller as
     * IOException.
     */
    void unmerge(UnmergeCommand command) throws IOException;

}
