/*
 * Decides whether a task belongs to a mount, meaning a MOUNT task itself or a RESTORE task whose
 * parent is a MOUNT, and picks the guid that identifies that mount.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;

public class MountUtil {


    /**
     * Every RESTORE task maps to its parent's guid without checking the parent's type, so a
     * RESTORE task must have a parent here.
     */
    public static String getMountTaskGuid(Task task) {
        if(task.getType() == TaskType.RESTORE)
            return task.getParentTask().getGuid();
        return task.getGuid();
    }

    public static boolean isMount(Task task) {
        return task != null && (task.getType() == TaskType.MOUNT || isRestoreDuringMount(task));
    }

    public static boolean isRestoreDuringMount(Task task) {
        if(task.getType() != TaskType.RESTORE)
            return false;
        NameAndGuid parentTaskWrapper = task.getParentTask();
        if(parentTaskWrapper == null)
            return false;
        // When TaskControllerRouter.createProd() reports enabled, only the parent's type is looked
        // up; otherwise the whole parent task is loaded and its type is read.
        final TaskType parentTaskType = TaskControllerRouter.createProd().enabled() ? Registry.repo().task().getTaskType(parentTaskWrapper.getGuid()) : Registry.repo().task().get(parentTaskWrapper.getGuid()).getType();
        return TaskType.MOUNT == parentTaskType;
    }
}
