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
public class CreateTaskRequest {

    private String sbrTaskGuid;
    private TaskType taskType;
    private String stagingPath;
    private String agentGuid;
    private ProtectedEntityType protectedEntityType;
    private String protectedEntityGuid;
    private BackupPolicyDTO backupPolicy;
    private TaskOptionsDTO taskOptions;
    private Integer minFreeSpaceForExport;
    private Integer backupDestinationEncryptionVariant;
    private String backupDestinationGuid;
}
