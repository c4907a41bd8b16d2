package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.TaskSubType;
import eu.jaldato.cloudserver.enums.TaskType;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskDTO {
    private String guid;
    private String sbrTaskGuid;
    private TaskType type;
    private TaskSubType subType;
    private TaskStateDTO state;
    private boolean inProgress;
    private String stagingPath;
    private TaskSettingsDTO settings;
    private TaskOptionsDTO options;
    private TaskProgressDTO taskProgress;
    private long transferSize;
    private Collection<BackupSizeDTO> backupSize;
}
