/*
 * Checks that a task has a backup destination before a sync runs, logging a warning and returning
 * false when it has none.
 */
package eu.jaldato.pelnovo.engine.os.backupdestination.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import lombok.RequiredArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public class OsSyncTaskValidator {

    /**
     * Also used by the sync task as its failure message, so the log and the task state show the
     * same text.
     */
    public static final String WARNING_NO_BACKUP_DESTINATION_ASSIGNED_TO_TASK = "Task must have a source backup destination assigned";

    private final Logger logger;

    public static OsSyncTaskValidator of(){
        return of(LogManager.getLogger());
    }

    public static OsSyncTaskValidator of(Logger logger){
        return new OsSyncTaskValidator(logger);
    }

    public boolean isTaskValid(Task task) {
        if (task.getBackupDestination() == null) {
            logger.warn(WARNING_NO_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
            return false;
        }
        return true;
    }
}
