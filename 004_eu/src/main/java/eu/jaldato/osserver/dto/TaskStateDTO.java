package eu.jaldato.osserver.dto;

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
public class TaskStateDTO {

    private TaskStateType type;
    private TaskStateSummaryDTO summary;
    private Collection<BackupSizeDTO> totalBackupSize;
    private List<TaskStateErrorCodeDTO> errorCodes;
}
