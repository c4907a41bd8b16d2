/*
 * Keeps in-memory task state in two concurrent sets: tasks currently running and finished tasks
 * waiting to be reported. A task moves from the first set to the second, matched by GUID, when its
 * result is added. Removal of reported results relies on the result objects' equality.
 */
package eu.jaldato.pelnovo.engine.task.manager;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class TaskRepository {

    private final Set<AwaitingDoneTask> awaitingDoneTasks = ConcurrentHashMap.newKeySet();
    private final Set<RunningTask> runningTasks = ConcurrentHashMap.newKeySet();

    void add(AwaitingDoneTask task) {
        // The running entry with the same GUID is removed first, so a finished task is never
        // counted as running.
        runningTasks.removeIf(t -> t.guid().equals(task.guid()));
        awaitingDoneTasks.add(task);
    }

    void add(RunningTask task) {
        runningTasks.add(task);
    }

    List<AwaitingDoneTask> awaitingDoneTasks() {
        // Returns a snapshot list, so callers can call removeDone while iterating over it.
        return awaitingDoneTasks.stream().toList();
    }

    boolean hasRunningTasks() {
        return !runningTasks.isEmpty();
    }

    /**
     * Only this method takes the instance lock; the other methods rely on the concurrent sets
     * alone.
     */
    synchronized BackupDestinationTasks listFor(String backupDestinationGuid) {
        return BackupDestinationTasks.of(backupDestinationGuid, runningTasks.stream()
                .filter(t -> t.isFor(backupDestinationGuid))
                .toList());
    }

    void remove(String guid) {
        runningTasks.removeIf(t -> t.guid().equals(guid));
    }

    RunningTask findRunning(final String taskGuid) {
        return runningTasks.stream()
                .filter(e -> e.guid().equals(taskGuid))
                .findFirst()
                .orElse(null);
    }

    void removeDone(AwaitingDoneTask task) {
        awaitingDoneTasks.remove(task);
    }

}
