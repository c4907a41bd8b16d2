/*
 * Immutable view of a running task: its guid, type, task configuration and the guid of its backup
 * destination, if it has one. isFor matches tasks to a destination, and BackupDestinationTasks.of
 * reduces lists of these to guid and type.
 */
package eu.jaldato.pelnovo.engine.task.manager;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;

class RunningTask {

    private final String guid;
    private final TaskType type;
    private final String backupDestinationGuid;
    private final Task configuration;

    private RunningTask(String guid, TaskType type, String backupDestinationGuid, Task configuration) {
        this.guid = guid;
        this.type = type;
        this.backupDestinationGuid = backupDestinationGuid;
        this.configuration = configuration;
    }

    static RunningTask of(String guid, TaskType type, NameAndGuid backupDestination, Task configuration) {
        // A null destination is stored as a null guid, which isFor treats as matching no
        // destination.
        return new RunningTask(guid, type, backupDestination == null ? null : backupDestination.getGuid(), configuration);
    }

    String guid() {
        return guid;
    }

    TaskType type() {
        return type;
    }

    public Task configuration() {
        return configuration;
    }
    
    /**
     * Compares guids without regard to case, so "ABC" matches "abc"; a null argument never
     * matches.
     */
    boolean isFor(String backupDestinationGuid) {
        if (backupDestinationGuid == null)
            return false;
        // tasks created without a backup destination match none
        return this.backupDestinationGuid != null && this.backupDestinationGuid.equalsIgnoreCase(backupDestinationGuid);
    }
}
