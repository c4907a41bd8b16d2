/*
 * Groups the tasks that run against one backup destination, keeping only each task's guid and
 * type. The list is captured once by the factory, so counts reflect the moment it was built.
 */
package eu.jaldato.pelnovo.engine.task.manager;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public class BackupDestinationTasks {

    private final String backupDestinationGuid;
    private final List<Task> tasks;

    private BackupDestinationTasks(String backupDestinationGuid, List<Task> tasks) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.tasks = tasks;
    }

    /**
     * Stream.toList returns an unmodifiable list, so the snapshot cannot be changed later through
     * this object.
     */
    static BackupDestinationTasks of(String backupDestinationGuid, List<RunningTask> tasks) {
        return new BackupDestinationTasks(backupDestinationGuid, tasks.stream().map(t -> new Task(t.guid(), t.type())).toList());
    }

    /**
     * Counts the tasks whose guid differs from taskGuid using an exact, case-sensitive match; for
     * guids A, B and A with taskGuid A the result is 1. A null taskGuid throws
     * NullPointerException.
     */
    public long countWithout(String taskGuid) {
        Objects.requireNonNull(taskGuid);
        return tasks.stream()
                .filter(t -> t.notGuid(taskGuid))
                .count();
    }

    public long count() {
        return tasks.size();
    }

    @Override
    public String toString() {
        return String.format("Backup Destination: %s, Tasks: %s",
                backupDestinationGuid,
                tasks.stream().map(Task::toString).collect(Collectors.joining(", "))
        );
    }

    /**
     * Private copy of a task's guid and type, separate from the domain Task class used elsewhere
     * in the engine.
     */
    private record Task(String guid, TaskType type) {
        @Override
        @NotNull
        public String toString() {
            return String.format("%s (%s)", type.name(), guid);
        }

        boolean notGuid(String guid) {
            return !Objects.equals(guid, this.guid);
        }
    }
}
