package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.TaskStateType;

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
    private List<TaskStateErrorCodeDTO> errorCodes;
    private TaskStateSummaryDTO summary;
}
