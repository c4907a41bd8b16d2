package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.TaskStateType;

import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TaskState {

    private TaskStateType type;
    private TaskStateSummary summary;
    private Collection<BackupSize> totalBackupSize;
    private List<TaskStateErrorCode> errorCodes;
    private long startTime;
    private Long endTime;

    public TaskState(TaskStateType type) {
        this.type = type;
        this.summary = new TaskStateSummary();
        this.errorCodes = new java.util.ArrayList<>();
    }

}
