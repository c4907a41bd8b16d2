/*
 * Snapshot of a task's progress: its guid, state, status text and progress value. of copies these
 * four values out of a Task, and empty produces a starting snapshot for a guid with no Task at
 * hand. throwIfCancelledOrFailed turns a cancelled or failed snapshot into a
 * TaskStateChangeException and returns quietly for every other state.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;

public class TaskStatus {

    private String taskGuid;
    private TaskState taskState;
    private String statusInfo;
    private double progress;

    /**
     * Reads guid, state, status info and progress from the task once; later changes to the task do
     * not reach this snapshot.
     */
    public static TaskStatus of(Task task) {
        return new TaskStatus(task.getGuid(), task.getState(), task.getStatusInfo(), task.getProgress());
    }

    /**
     * Starts a snapshot as RUNNING with progress 0 and no status info, for a task that has only a
     * guid so far.
     */
    public static TaskStatus empty(String taskGuid) {
        return new TaskStatus(taskGuid, TaskState.RUNNING, null, 0D);
    }

    // manual getters
    public String getTaskGuid() {
        return taskGuid;
    }

    public TaskState getTaskState() {
        return taskState;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public double getProgress() {
        return progress;
    }

    // manual setters
    public void setTaskGuid(String taskGuid) {
        this.taskGuid = taskGuid;
    }

    public void setTaskState(TaskState taskState) {
        this.taskState = taskState;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    /**
     * Throws TaskStateChangeException for a cancelled or failed task, with the messages
     * TaskUtil.checkIfTaskCancelledOrFailed uses.
     */
    public void throwIfCancelledOrFailed() {
        // Progress is formatted with %s, so a task cancelled at 42.5 gives "Task has been
        // cancelled by user at 42.5%"; a failed one also appends statusInfo, which prints as
        // "null" when unset.
        if (taskState == TaskState.CANCELLED) {
            throw new TaskStateChangeException(String.format("Task has been cancelled by user at %s%%", progress));
        } else if (taskState == TaskState.FAILED) {
            throw new TaskStateChangeException(String.format("Task has been failed at %s%%. Reason: %s", progress, statusInfo));
        }
    }

    // manual constructors
    public TaskStatus() {
    }

    public TaskStatus(String taskGuid, TaskState taskState, String statusInfo, double progress) {
        this.taskGuid = taskGuid;
        this.taskState = taskState;
        this.statusInfo = statusInfo;
        this.progress = progress;
    }
}
