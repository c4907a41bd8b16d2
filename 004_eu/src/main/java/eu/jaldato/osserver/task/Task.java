package eu.jaldato.osserver.task;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.osserver.enums.ProtectedEntityType;
import eu.jaldato.osserver.enums.TaskType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A task of the OS server. Its database lies under its staging path (db/<protected entity guid>/metadata.db);
 * context is not copied through JSON and travels by reference.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Task {

    private String guid;
    private String sbrTaskGuid;
    private TaskType type;
    private TaskState state;
    private String stagingPath;
    private String agentGuid;
    private ProtectedEntityType protectedEntityType;
    private String protectedEntityGuid;
    private String rootGuid;
    private TaskOptions taskOptions;
    private BackupPolicy backupPolicy;
    private boolean inProgress;
    private Integer minFreeSpaceForExport;
    private Integer backupDestinationEncryptionVariant;
    private String backupDestinationGuid;
    @JsonIgnore
    private TaskContext context;
}
