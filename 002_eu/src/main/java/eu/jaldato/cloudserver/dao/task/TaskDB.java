package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.dto.BackupSizeDTO;
import eu.jaldato.cloudserver.dto.ServiceConfigFilterUser;
import eu.jaldato.cloudserver.dto.TaskProgressDTO;
import eu.jaldato.cloudserver.enums.ProtectedEntityType;
import eu.jaldato.cloudserver.enums.RestoreType;
import eu.jaldato.cloudserver.enums.ServiceFeature;
import eu.jaldato.cloudserver.enums.TaskSubType;
import eu.jaldato.cloudserver.enums.TaskType;
import eu.jaldato.cloudserver.enums.VPProtectedEntityType;

import java.util.Collection;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stored form of a task in TaskDAO. Besides the task's fields it counts the websocket commands
 * sent for the task and their results (commandCounter, commandTheEnd).
 */
@Data
@NoArgsConstructor
public class TaskDB {
    private String guid;
    private String sbrTaskGuid;
    private String agentGuid;
    private TaskType type;
    private TaskSubType subtype;
    private TaskStateDB state;
    private boolean inProgress;
    private boolean synthetic;
    private Long createTime;
    private ServiceFeature serviceFeature;
    private VPProtectedEntityType vpProtectedEntityType;
    private ProtectedEntityType protectedEntityType;
    private String protectedEntityGuid;
    private String tenantId;
    private String clientId;
    private String clientSecret;
    private String userGuid;
    private String userId;
    private String userEmail;
    private String siteGuid;
    private String siteId;
    private String siteName;
    private String groupGuid;
    private String groupId;
    private String groupName;
    private String externalSourceId;
    private String destinationExternalSourceId;
    private String destinationEmail;
    private String path;
    private String container;
    private Boolean deleted;
    private Long pointInTime;
    private Boolean overwrite;
    private Boolean forceFullBackup;
    private List<String> includeInRestore;
    private RestoreType restoreType;
    private Boolean pstMode;
    private Integer retentionKeepLastN;
    private Long retentionKeepNewerThan;
    private Integer objectsTimeRange;
    private Boolean backupDeletedItemsFolder;
    private String spConfigGuid;
    private String region;
    private String endpointUrl;
    private Boolean pathStyleAccess;
    private String stagingPath;
    private Boolean importUsers;
    private Boolean importGroups;
    private Boolean importSites;
    private Boolean importTeams;
    private ServiceConfigFilterUser filterUser;
    private long itemsCounter;
    private long transferSize;
    private TaskProgressDTO taskProgress;
    private Collection<BackupSizeDTO> backupSize;
    private String lastReturnedGuidForDeleted;
    private String featureContainerGuid;
    private TaskContextDB taskContext;

    private long commandCounter;
    private boolean commandTheEnd;
}
