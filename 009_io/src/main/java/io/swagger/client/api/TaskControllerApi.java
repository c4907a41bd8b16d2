package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AbstractEnumReferenceTaskState;
import io.swagger.client.model.AbstractEnumReferenceTaskType;
import io.swagger.client.model.BackupCleanupTaskRequest;
import io.swagger.client.model.ConnectivityTestTaskRequest;
import io.swagger.client.model.DataTransferRateRequest;
import io.swagger.client.model.DoubleDTO;
import io.swagger.client.model.EnumNameAndDescription;
import io.swagger.client.model.ExportTaskRequest;
import io.swagger.client.model.FullInventoryRequest;
import io.swagger.client.model.ImportForCloudTaskRequest;
import io.swagger.client.model.ImportTaskRequest;
import io.swagger.client.model.InstanceScopedInventoryRequest;
import io.swagger.client.model.InstantRestoreTaskRequest;
import io.swagger.client.model.InventorySyncTaskRequest;
import io.swagger.client.model.MountTaskRequest;
import io.swagger.client.model.ProtectedEntityGuidTypeAndState;
import io.swagger.client.model.RestoreAndImportTaskRequest;
import io.swagger.client.model.RestoreAndMountTaskRequest;
import io.swagger.client.model.RestoreTaskRequest;
import io.swagger.client.model.SnapshotReversionTaskRequest;
import io.swagger.client.model.SnapshotTaskRequest;
import io.swagger.client.model.SnapshotsCleanupTaskRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapeManagerInventoryRequest;
import io.swagger.client.model.TapeManagerInventorySyncTaskRequest;
import io.swagger.client.model.TaskDetails;
import io.swagger.client.model.TaskFilesListRequest;
import io.swagger.client.model.TaskListRecord;
import io.swagger.client.model.TaskStatus;
import io.swagger.client.model.TransferInfoRequest;
import io.swagger.client.model.UnmountTaskRequest;
import io.swagger.client.model.UpdateCbtTaskRequest;
import io.swagger.client.model.UpdateIncSnapRequired;
import io.swagger.client.model.UpdateTaskProgressRequest;
import io.swagger.client.model.UpdateTaskStateRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's TaskController resource (/tasks), with the operations that
 * the vc shell and the node call.
 */
public class TaskControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public TaskControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public TaskControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /tasks/{guid}/transfer-rate
     */
    public void addTaskTransferRate(String guid, DataTransferRateRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling addTaskTransferRate");
        }
        String localVarPath = "/tasks/{guid}/transfer-rate"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * POST /tasks/connectivity-test
     */
    public List<TaskDetails> createConnectivityTestTask(ConnectivityTestTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/connectivity-test";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * POST /tasks/delete
     */
    public List<TaskDetails> createDeleteTask(StringDTO body, String projectUuid) throws ApiException {
        String localVarPath = "/tasks/delete";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "project-uuid", projectUuid));
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * POST /tasks/export
     */
    public List<TaskDetails> createExportTasks(ExportTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/export";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * POST /tasks/import-for-cloud
     */
    public List<TaskDetails> createImportForCloudTask(ImportForCloudTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/import-for-cloud";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * POST /tasks/import
     */
    public TaskDetails createImportTask(ImportTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/import";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * POST /tasks/inventory-sync
     */
    public List<TaskDetails> createInventorySyncTask(InventorySyncTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/inventory-sync";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * POST /tasks/mount
     */
    public TaskDetails createMountTask(MountTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/mount";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * POST /tasks/remove-old-backups
     */
    public List<TaskDetails> createOldBackupRemovalTasks(BackupCleanupTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/remove-old-backups";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * POST /tasks/remove-old-snapshots
     */
    public List<TaskDetails> createOldSnapshotRemovalTasks(SnapshotsCleanupTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/remove-old-snapshots";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * POST /tasks/restore-and-import
     */
    public TaskDetails createRestoreForImportTask(RestoreAndImportTaskRequest body, String projectUuid) throws ApiException {
        String localVarPath = "/tasks/restore-and-import";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "project-uuid", projectUuid));
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * POST /tasks/restore-and-mount
     */
    public TaskDetails createRestoreForMountTask(RestoreAndMountTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/restore-and-mount";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * POST /tasks/instant-restore
     */
    public TaskDetails createRestoreForMountTaskForHandlingInstantRestore(InstantRestoreTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/instant-restore";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * POST /tasks/restore
     */
    public TaskDetails createRestoreTask(RestoreTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/restore";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * POST /tasks/revert
     */
    public TaskDetails createSnapshotReversionTask(SnapshotReversionTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/revert";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * POST /tasks/snapshot
     */
    public List<TaskDetails> createSnapshotTasks(SnapshotTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/snapshot";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * POST /tasks/tape-manager-inventory-sync
     */
    public List<TaskDetails> createTapeManagerInventorySyncTasks(TapeManagerInventorySyncTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/tape-manager-inventory-sync";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * POST /tasks/unmount
     */
    public TaskDetails createUnmountTask(UnmountTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/unmount";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * DELETE /tasks/{guid}
     */
    public void deleteTask(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteTask");
        }
        String localVarPath = "/tasks/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /tasks/{guid}/backup-destination/guid
     */
    public String getBackupDestinationGuid(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getBackupDestinationGuid");
        }
        String localVarPath = "/tasks/{guid}/backup-destination/guid"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<String>() {});
    }

    /**
     * GET /tasks/{guid}/protected-entity-guid-type-and-state
     */
    public ProtectedEntityGuidTypeAndState getProtectedEntityGuidTypeAndState(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getProtectedEntityGuidTypeAndState");
        }
        String localVarPath = "/tasks/{guid}/protected-entity-guid-type-and-state"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ProtectedEntityGuidTypeAndState>() {});
    }

    /**
     * GET /tasks/{guid}/protected-entity-snapshot/guid
     */
    public String getProtectedEntitySnapshotGuid(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getProtectedEntitySnapshotGuid");
        }
        String localVarPath = "/tasks/{guid}/protected-entity-snapshot/guid"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<String>() {});
    }

    /**
     * GET /tasks/{guid}/state/pure
     */
    public AbstractEnumReferenceTaskState getPureTaskState(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getPureTaskState");
        }
        String localVarPath = "/tasks/{guid}/state/pure"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AbstractEnumReferenceTaskState>() {});
    }

    /**
     * GET /tasks/{guid}/tape-drive/guid
     */
    public String getTapeDriveGuid(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getTapeDriveGuid");
        }
        String localVarPath = "/tasks/{guid}/tape-drive/guid"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<String>() {});
    }

    /**
     * GET /tasks/{guid}
     */
    public TaskDetails getTask(String guid, Boolean extended) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getTask");
        }
        String localVarPath = "/tasks/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "extended", extended));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * GET /tasks/{guid}/state
     */
    public TaskStatus getTaskState(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getTaskState");
        }
        String localVarPath = "/tasks/{guid}/state"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskStatus>() {});
    }

    /**
     * GET /tasks/{guid}/type
     */
    public AbstractEnumReferenceTaskType getTaskType(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getTaskType");
        }
        String localVarPath = "/tasks/{guid}/type"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AbstractEnumReferenceTaskType>() {});
    }

    /**
     * GET /tasks/detailed
     */
    public List<TaskDetails> listDetailedTasks(String page, String size, String nameLike, String filter, String orderBy, String direction, String node, String workflowExecution, String backupDestination, String protectedEntity, String hypervisor, String hypervisorManager, String storageProvider, String backup, String schedule, String state, List<String> states, String type, String projectUuid, String restoreJob, String parentTask, Boolean mountedBackupAssigned, Boolean startedByWebsocket) throws ApiException {
        String localVarPath = "/tasks/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "node", node));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "workflowExecution", workflowExecution));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestination", backupDestination));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntity", protectedEntity));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisor", hypervisor));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisorManager", hypervisorManager));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "storageProvider", storageProvider));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backup", backup));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "schedule", schedule));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "state", state));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "states", states));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "type", type));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "projectUuid", projectUuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "restoreJob", restoreJob));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "parentTask", parentTask));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "mountedBackupAssigned", mountedBackupAssigned));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "startedByWebsocket", startedByWebsocket));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * GET /tasks
     */
    public List<TaskListRecord> listTasks(String page, String size, String nameLike, String filter, String orderBy, String direction, String node, String workflowExecution, String backupDestination, String protectedEntity, String hypervisor, String hypervisorManager, String storageProvider, String backup, String schedule, String state, List<String> states, String type, String projectUuid, String restoreJob, String parentTask, Boolean mountedBackupAssigned, Boolean startedByWebsocket) throws ApiException {
        String localVarPath = "/tasks";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "node", node));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "workflowExecution", workflowExecution));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestination", backupDestination));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntity", protectedEntity));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisor", hypervisor));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisorManager", hypervisorManager));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "storageProvider", storageProvider));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backup", backup));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "schedule", schedule));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "state", state));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "states", states));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "type", type));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "projectUuid", projectUuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "restoreJob", restoreJob));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "parentTask", parentTask));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "mountedBackupAssigned", mountedBackupAssigned));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "startedByWebsocket", startedByWebsocket));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskListRecord>>() {});
    }

    /**
     * GET /tasks/queued/node
     */
    public List<TaskDetails> nodeScopeListQueuedTasksToBeExecuted(String node, Boolean isStartedByWebsocket) throws ApiException {
        String localVarPath = "/tasks/queued/node";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "node", node));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "isStartedByWebsocket", isStartedByWebsocket));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * POST /tasks/instance-inventory
     */
    public void sendInventory(InstanceScopedInventoryRequest body) throws ApiException {
        String localVarPath = "/tasks/instance-inventory";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tasks/cbt-id
     */
    public void updateCbtId(UpdateCbtTaskRequest body) throws ApiException {
        String localVarPath = "/tasks/cbt-id";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tasks/{guid}/cloud-progress
     */
    public void updateCloudTaskProgress(String guid, UpdateTaskProgressRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateCloudTaskProgress");
        }
        String localVarPath = "/tasks/{guid}/cloud-progress"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tasks/inc-snap-required
     */
    public void updateIncSnapRequired(UpdateIncSnapRequired body) throws ApiException {
        String localVarPath = "/tasks/inc-snap-required";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * POST /tasks/inventory
     */
    public void updateInventory(FullInventoryRequest body) throws ApiException {
        String localVarPath = "/tasks/inventory";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tasks/{guid}/os-progress
     */
    public void updateOSTaskProgress(String guid, UpdateTaskProgressRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateOSTaskProgress");
        }
        String localVarPath = "/tasks/{guid}/os-progress"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tasks/{guid}/restore-host-id
     */
    public void updateRestoreHostId(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateRestoreHostId");
        }
        String localVarPath = "/tasks/{guid}/restore-host-id"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tasks/{guid}/restore-storage-id
     */
    public void updateRestoreStorageId(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateRestoreStorageId");
        }
        String localVarPath = "/tasks/{guid}/restore-storage-id"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * POST /tasks/tape-manager-inventory
     */
    public void updateTapeManagerInventory(TapeManagerInventoryRequest body) throws ApiException {
        String localVarPath = "/tasks/tape-manager-inventory";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tasks/{guid}/backup-type
     */
    public TaskDetails updateTaskBackupType(String guid, EnumNameAndDescription body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateTaskBackupType");
        }
        String localVarPath = "/tasks/{guid}/backup-type"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * POST /tasks/{guid}/task-files
     */
    public void updateTaskFiles(String guid, TaskFilesListRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateTaskFiles");
        }
        String localVarPath = "/tasks/{guid}/task-files"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tasks/{guid}/progress
     */
    public void updateTaskProgress(String guid, DoubleDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateTaskProgress");
        }
        String localVarPath = "/tasks/{guid}/progress"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tasks/{guid}/state
     */
    public void updateTaskState(String guid, UpdateTaskStateRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateTaskState");
        }
        String localVarPath = "/tasks/{guid}/state"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tasks/{guid}/transfer-info
     */
    public void updateTaskTransferInfo(String guid, TransferInfoRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateTaskTransferInfo");
        }
        String localVarPath = "/tasks/{guid}/transfer-info"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /tasks/queued
     */
    public List<TaskDetails> userScopeListQueuedTasksToBeExecuted(String node) throws ApiException {
        String localVarPath = "/tasks/queued";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "node", node));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }
}
