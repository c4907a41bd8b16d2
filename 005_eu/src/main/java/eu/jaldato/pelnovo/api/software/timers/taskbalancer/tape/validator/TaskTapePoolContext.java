package eu.jaldato.pelnovo.api.software.timers.taskbalancer.tape.validator;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination;

import org.hibernate.Hibernate;

/**
 * The tape pool a task writes to or reads from: the destination of its backup location, when that
 * is a pool of tapes.
 */
public final class TaskTapePoolContext {

    private final TapePoolBackupDestination tapePool;

    private TaskTapePoolContext(TapePoolBackupDestination tapePool) {
        this.tapePool = tapePool;
    }

    public static TaskTapePoolContext of(Task task) {
        Object destination = task.getBackupLocation() == null ? null
                : Hibernate.unproxy(task.getBackupLocation().getBackupDestination());
        return new TaskTapePoolContext(destination instanceof TapePoolBackupDestination pool ? pool : null);
    }

    public boolean isTapePoolAssignedToTask() {
        return tapePool != null;
    }

    public TapePoolBackupDestination getTapePool() {
        return tapePool;
    }
}
