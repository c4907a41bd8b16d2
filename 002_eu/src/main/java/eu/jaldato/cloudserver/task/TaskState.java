package eu.jaldato.cloudserver.task;

import eu.jaldato.cloudserver.enums.TaskStateType;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TaskState {
    private TaskStateType type;
    private List<TaskStateErrorCode> errorCodes = new ArrayList<>();
    private TaskStateSummary summary = new TaskStateSummary();
    private Long startTime;
    private Long endTime;

    public TaskState(TaskStateType type) {
        this.type = type;
    }
}
