/*
 * Static checks that sort a task by its type, its restore type or its mounted backup. Callers use
 * them to decide how to handle restore, export, mount and import work.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.RestoreType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;

public class RestoreTypeUtil {

    public static boolean isRegularRestoreTask(Task task) {
        return task.getType().equals(TaskType.RESTORE);
    }

    public static boolean isExportTaskRequiringRestore(Task task) {
        return task.getType().equals(TaskType.EXPORT);
    }

    public static boolean isMountTask(Task task) {
        return task.getMountedBackup() != null;
    }

    /**
     * Also true for a task of any other type whose restore type is RESTORE_AND_IMPORT.
     */
    public static boolean isImportTask(Task task) {
        return task.getType() == TaskType.IMPORT
                || (task.getRestoreType() != null && task.getRestoreType() == RestoreType.RESTORE_AND_IMPORT);
    }
}
