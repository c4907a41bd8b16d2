package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.TaskType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The task handed to an agent: what to back up (policy) or how to restore (options). agentDbTimestamp is
 * the time of the agent database the last backup left, or null.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NextTaskResponse {

    private String guid;
    private TaskType type;
    private String rootGuid;
    private NextTaskResponseBackupPolicyDTO backupPolicy;
    private NextTaskResponseTaskOptionsDTO taskOptions;
    private Long agentDbTimestamp;
}
