package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.enums.TaskStateType;
import eu.jaldato.cloudserver.task.TaskStateErrorCode;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stored form of TaskState.
 */
@Data
@NoArgsConstructor
public class TaskStateDB {
    private TaskStateType type;
    private List<TaskStateErrorCode> errorCodes;
    private TaskStateSummaryDB summary;
    private Long startTime;
    private Long endTime;
}
