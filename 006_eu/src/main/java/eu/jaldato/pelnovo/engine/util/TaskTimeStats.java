/*
 * Mutable holder that pairs a task's timing message with its duration. It is filled through the
 * constructor or the setters.
 */
package eu.jaldato.pelnovo.engine.util;

public class TaskTimeStats {
    private String taskTimeInfoMessage;
    /**
     * A boxed Long, so an unknown duration can be stored as null.
     */
    private Long taskDurationTime;

    public String getTaskTimeInfoMessage() {
        return taskTimeInfoMessage;
    }

    public Long getTaskDurationTime() {
        return taskDurationTime;
    }

    public void setTaskTimeInfoMessage(String taskTimeInfoMessage) {
        this.taskTimeInfoMessage = taskTimeInfoMessage;
    }

    public void setTaskDurationTime(Long taskDurationTime) {
        this.taskDurationTime = taskDurationTime;
    }

    public TaskTimeStats(String taskTimeInfoMessage, Long taskDurationTime) {
        this.taskTimeInfoMessage = taskTimeInfoMessage;
        this.taskDurationTime = taskDurationTime;
    }
}
