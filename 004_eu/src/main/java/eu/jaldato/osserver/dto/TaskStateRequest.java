package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.TaskStateType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TaskStateRequest {

    private TaskStateType type;
    private List<TaskStateErrorCodeDTO> errorCodes;
    private Long agentDbTimestamp;
}
