package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ProtectedEntityType;
import eu.jaldato.osserver.enums.TaskType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TaskDTO {

    private String guid;
    private String sbrTaskGuid;
    private TaskType type;
    private TaskStateDTO state;
    private String stagingPath;
    private String agentGuid;
    private ProtectedEntityType protectedEntityType;
    private String protectedEntityGuid;
    private String rootGuid;
    private TaskOptionsDTO taskOptions;
    private boolean inProgress;
}
