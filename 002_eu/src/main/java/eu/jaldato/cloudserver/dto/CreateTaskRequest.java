package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.RestoreType;
import eu.jaldato.cloudserver.enums.ServiceFeature;
import eu.jaldato.cloudserver.enums.TaskSubType;
import eu.jaldato.cloudserver.enums.TaskType;
import eu.jaldato.cloudserver.enums.VPProtectedEntityType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A task the node asks for. importSitesAndGroups selects sites, groups and teams together.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CreateTaskRequest {
    private ServiceFeature feature;
    private TaskType taskType;
    private TaskSubType taskSubType;
    private String sbrTaskGuid;
    private VPProtectedEntityType vpProtectedEntityType;
    private String userGuid;
    private String userId;
    private String userEmail;
    private String siteGuid;
    private String siteId;
    private String siteName;
    private String groupName;
    private String groupGuid;
    private String groupId;
    private String externalSourceId;
    private String tenantId;
    private String clientId;
    private String clientSecret;
    private String destinationExternalSourceId;
    private String destinationEmail;
    private String path;
    private String container;
    private Boolean deleted;
    private Long pointInTime;
    private Boolean overwrite;
    private Boolean forceFullBackup;
    private List<String> includeInRestore;
    private Integer retentionKeepLastN;
    private Long retentionKeepNewerThan;
    private Integer objectsTimeRange;
    private RestoreType restoreType;
    private Boolean backupDeletedItemsFolder;
    private TaskOptionsDTO taskOptions;
    private Boolean pstMode;
    private Integer minFreeSpaceForExport;
    private String region;
    private String endpointUrl;
    private Boolean pathStyleAccess;
    private String spConfigGuid;
    private String stagingPath;
    private Boolean importUsers;
    private Boolean importSitesAndGroups;
    private ServiceConfigFilterUser filterUser;
}
