package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.TaskStateType;

import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskStateDB {

    private TaskStateType type;
    private TaskStateSummaryDB summary;
    private Collection<BackupSizeDB> totalBackupSize;
    private List<TaskStateErrorCodeDB> errorCodes;
    private long startTime;
    private Long endTime;
}
