/*
 * Keeps two process-wide, thread-safe maps keyed by task GUID. One holds tasks executing on this
 * node. The other holds finished tasks whose final state still has to reach the server. The task
 * manager adds a task to the running map when it starts it, and a finished task is put in the done
 * map with its final state and message. It is removed from the done map once the server holds the
 * result or no longer knows the task. Every member is static, and the private constructor throws
 * if called.
 */
package eu.jaldato.pelnovo.engine.periodic.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class TaskCache {

    private static final Logger logger = LogManager.getLogger();

    private static final Map<String, Task> runningTaskMap = new ConcurrentHashMap<>();
    private static final Map<String, Task> doneTaskMap = new ConcurrentHashMap<>();

    /**
     * The task object's state and status info are overwritten before it is stored, so anyone
     * holding the same object sees them. A second call for the same GUID replaces the earlier
     * entry.
     */
    public static void addDoneTask(Task task, TaskState expectedState, String expectedInfo) {
        task.setState(expectedState);
        task.setStatusInfo(expectedInfo);

        doneTaskMap.put(task.getGuid(), task);

        logger.debug("Task {} is in state \"{}\" with message \"{}\" and has been added to cache for server update in the future",
                task, task.getState(), task.getStatusInfo());
    }

    public static Task getRunningTask(String guid) {
        return runningTaskMap.get(guid);
    }

    public static boolean hasRunningTasks() {
        return !runningTaskMap.isEmpty();
    }

    public static void removeRunningTask(String guid) {
        runningTaskMap.remove(guid);

        logger.debug("Task {} has been removed from the RUNNING cache", guid);
    }

    public static void removeDoneTask(Task task) {
        doneTaskMap.remove(task.getGuid());

        logger.debug("Task {} has been removed from the DONE cache", task);
    }

    public static void addRunningTask(String guid, Task task) {
        runningTaskMap.put(guid, task);

        logger.debug("Task ({}) has been started and marked as a running thread", guid);
    }

    public static List<Task> getDoneTasks() {
        // Returns a copy, so callers can remove done tasks while looping over the result without
        // touching the live map.
        return new ArrayList<>(doneTaskMap.values());
    }

    public static boolean isTaskInDoneCache(Task task) {
        return doneTaskMap.containsKey(task.getGuid());
    }

    /**
     * Another task counts as running when its GUID differs but its backup destination GUID
     * matches, ignoring case. For example, tasks A and B both writing to destination D make this
     * true for A. The current task and every running task need a backup destination, since it is
     * read without a null check.
     */
    public static boolean isAnotherTaskRunning(final Task currentTask) {

        final String currentTaskGuid = currentTask.getGuid();
        final String backupDestinationGuid = currentTask.getBackupDestination().getGuid();

        final boolean isAnotherRunningTask = runningTaskMap.values()
                .stream()
                .anyMatch(task -> !currentTaskGuid.equalsIgnoreCase(task.getGuid())
                        && backupDestinationGuid.equalsIgnoreCase(task.getBackupDestination().getGuid()));

        logger.debug("Current task: {}  Is another running task {}", currentTaskGuid, isAnotherRunningTask);
        // Lists each running task as "[type name] guid", separated by spaces.
        logger.debug("All running tasks: {}", runningTaskMap.values().stream()
                .map(task -> String.format("[%s] %s", task.getType().getName(), task.getGuid()))
                .collect(Collectors.joining(" ")));

        return isAnotherRunningTask;
    }

    private TaskCache() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
