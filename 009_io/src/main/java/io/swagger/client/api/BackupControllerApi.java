package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupExtendedDetails;
import io.swagger.client.model.BackupListRecord;
import io.swagger.client.model.BackupNetworkRequest;
import io.swagger.client.model.BackupSecurityGroupsRequest;
import io.swagger.client.model.BackupStatusAndStatusInfoUpdate;
import io.swagger.client.model.BackupUpdate;
import io.swagger.client.model.BooleanDTO;
import io.swagger.client.model.EnumNameAndDescription;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's BackupController resource (/backups), with the operations that
 * the vc shell and the node call.
 */
public class BackupControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public BackupControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public BackupControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /backups/in-progress
     */
    public void cleanBackupsInProgress(String nodeGuid) throws ApiException {
        String localVarPath = "/backups/in-progress";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "node-guid", nodeGuid));
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /backups/{guid}
     */
    public BackupExtendedDetails getBackup(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getBackup");
        }
        String localVarPath = "/backups/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupExtendedDetails>() {});
    }

    /**
     * GET /backups
     */
    public List<BackupListRecord> listBackups(String page, String size, String nameLike, String filter, String orderBy, String direction, String backupDestination, String protectedEntity, String protectedEntityType, String backupType, String parentBackup, List<String> statuses, Long minSize, Boolean onlyMountable, String rootBackup, Boolean failOnNonSuccessful, String node, Boolean withoutHidden, Long from, Long to, String backupRule, String hypervisor, String hypervisorManager, String storageProvider, String cloudServiceProvider, List<String> backupPolicyGuids, String param26) throws ApiException {
        String localVarPath = "/backups";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestination", backupDestination));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntity", protectedEntity));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntityType", protectedEntityType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupType", backupType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "parentBackup", parentBackup));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "statuses", statuses));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "minSize", minSize));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "onlyMountable", onlyMountable));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "rootBackup", rootBackup));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "failOnNonSuccessful", failOnNonSuccessful));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "node", node));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "withoutHidden", withoutHidden));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "from", from));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "to", to));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupRule", backupRule));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisor", hypervisor));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisorManager", hypervisorManager));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "storageProvider", storageProvider));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "cloudServiceProvider", cloudServiceProvider));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "backupPolicyGuids", backupPolicyGuids));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param26", param26));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<BackupListRecord>>() {});
    }

    /**
     * GET /backups/detailed
     */
    public List<BackupDetails> listDetailedBackups(String page, String size, String nameLike, String filter, String orderBy, String direction, String backupDestination, String protectedEntity, String protectedEntityType, String backupType, String parentBackup, List<String> statuses, Long minSize, Boolean onlyMountable, String rootBackup, Boolean failOnNonSuccessful, String node, Boolean withoutHidden, Long from, Long to, String backupRule, String hypervisor, String hypervisorManager, String storageProvider, String cloudServiceProvider, List<String> backupPolicyGuids, String param26) throws ApiException {
        String localVarPath = "/backups/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestination", backupDestination));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntity", protectedEntity));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntityType", protectedEntityType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupType", backupType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "parentBackup", parentBackup));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "statuses", statuses));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "minSize", minSize));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "onlyMountable", onlyMountable));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "rootBackup", rootBackup));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "failOnNonSuccessful", failOnNonSuccessful));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "node", node));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "withoutHidden", withoutHidden));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "from", from));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "to", to));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupRule", backupRule));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisor", hypervisor));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisorManager", hypervisorManager));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "storageProvider", storageProvider));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "cloudServiceProvider", cloudServiceProvider));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "backupPolicyGuids", backupPolicyGuids));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param26", param26));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<BackupDetails>>() {});
    }

    /**
     * PUT /backups/{guid}/remove-parent-backup
     */
    public void removeParentBackup(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling removeParentBackup");
        }
        String localVarPath = "/backups/{guid}/remove-parent-backup"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backups/{guid}/type
     */
    public void setBackupType(String guid, EnumNameAndDescription body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling setBackupType");
        }
        String localVarPath = "/backups/{guid}/type"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backups/{guid}/warnings
     */
    public BackupDetails setBackupWarnings(String guid, List<StringDTO> body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling setBackupWarnings");
        }
        String localVarPath = "/backups/{guid}/warnings"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupDetails>() {});
    }

    /**
     * PUT /backups/{guid}/warnings-acknowledged
     */
    public BackupDetails setBackupWarningsAcknowledged(String guid, BooleanDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling setBackupWarningsAcknowledged");
        }
        String localVarPath = "/backups/{guid}/warnings-acknowledged"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupDetails>() {});
    }

    /**
     * PUT /backups/{guid}/parent-backup
     */
    public void setParentBackup(String guid, NameAndGuid body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling setParentBackup");
        }
        String localVarPath = "/backups/{guid}/parent-backup"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backups/{guid}/parent-backup/v2
     */
    public void setParentBackupV2(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling setParentBackupV2");
        }
        String localVarPath = "/backups/{guid}/parent-backup/v2"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backups/{guid}
     */
    public BackupDetails updateBackup(String guid, BackupUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateBackup");
        }
        String localVarPath = "/backups/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupDetails>() {});
    }

    /**
     * PUT /backups/update-network
     */
    public void updateBackupNetwork(BackupNetworkRequest body) throws ApiException {
        String localVarPath = "/backups/update-network";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backups/update-security-groups
     */
    public void updateBackupSecurityGroups(BackupSecurityGroupsRequest body) throws ApiException {
        String localVarPath = "/backups/update-security-groups";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backups/{guid}/status-info
     */
    public void updateBackupStatusAndStatusInfo(String guid, BackupStatusAndStatusInfoUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateBackupStatusAndStatusInfo");
        }
        String localVarPath = "/backups/{guid}/status-info"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }
}
