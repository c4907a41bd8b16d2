package eu.jaldato.osserver.dao.task;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.osserver.enums.ProtectedEntityType;
import eu.jaldato.osserver.enums.TaskType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stored form of a task in TaskDAO. commandCounter counts commands sent to the node that still wait for
 * their result, commandTheEnd is set once the last command went out, commandFailed once a result
 * reported an error, and pickedUp once the agent took the task; none of them leaves the DAO.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskDB {

    private String guid;
    private String sbrTaskGuid;
    private TaskType type;
    private TaskStateDB state;
    private String stagingPath;
    private String agentGuid;
    private ProtectedEntityType protectedEntityType;
    private String protectedEntityGuid;
    private String rootGuid;
    private TaskOptionsDB taskOptions;
    private BackupPolicyDB backupPolicy;
    private boolean inProgress;
    private Integer minFreeSpaceForExport;
    private Integer backupDestinationEncryptionVariant;
    private String backupDestinationGuid;
    @JsonIgnore
    private TaskContextDB context;
    private long commandCounter;
    private boolean commandTheEnd;
    private boolean commandFailed;
    private boolean pickedUp;
}
