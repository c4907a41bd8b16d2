/*
 * Maps a task to its restore strategy by checking import, then mount, then
 * export-requiring-restore or regular restore. The first match wins, and any other type throws
 * IllegalArgumentException naming the task type.
 */
package eu.jaldato.pelnovo.engine.task.restore.strategy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.util.RestoreTypeUtil;

public class RestoreStrategyFactory {
    static RestoreStrategy create(final Task task) {
        if (RestoreTypeUtil.isImportTask(task)) {
            return new RestoreForImportStrategy(task);
        } else if (RestoreTypeUtil.isMountTask(task)) {
            return new RestoreForMountStrategy(task);
        } else if (RestoreTypeUtil.isExportTaskRequiringRestore(task) || RestoreTypeUtil.isRegularRestoreTask(task)) {
            return new RestoreToFileSystemStrategy(task);
        } else {
            throw new IllegalArgumentException("Task type is invalid " + task.getType());
        }
    }

    /**
     * Private, so the class is used only through the static create.
     */
    private RestoreStrategyFactory() {
    }
}
