package eu.jaldato.cloudserver.client.api;

import eu.jaldato.cloudserver.client.ApiClient;
import eu.jaldato.cloudserver.client.ApiException;
import eu.jaldato.cloudserver.client.Configuration;
import eu.jaldato.cloudserver.client.Pair;
import eu.jaldato.cloudserver.client.model.BooleanDTO;
import eu.jaldato.cloudserver.client.model.CreateTaskRequest;
import eu.jaldato.cloudserver.client.model.CreateTaskResponse;
import eu.jaldato.cloudserver.client.model.TaskDTO;
import eu.jaldato.cloudserver.client.model.TaskStateDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the cloud server's tasks, with the operations that the node calls.
 */
public class TaskControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";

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

    /**
     * POST /api/agent/tasks
     */
    public CreateTaskResponse createTask(CreateTaskRequest body) throws ApiException {
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling createTask");
        }
        String localVarPath = "/api/agent/tasks";
        return apiClient.invokeAPI(localVarPath, "POST", new ArrayList<Pair>(), body, new HashMap<>(), ACCEPT, CONTENT_TYPE, new GenericType<CreateTaskResponse>() {});
    }

    /**
     * POST /api/agent/tasks/task-list
     */
    public List<TaskDTO> getTaskList(List<String> body) throws ApiException {
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling getTaskList");
        }
        String localVarPath = "/api/agent/tasks/task-list";
        return apiClient.invokeAPI(localVarPath, "POST", new ArrayList<Pair>(), body, new HashMap<>(), ACCEPT, CONTENT_TYPE, new GenericType<List<TaskDTO>>() {});
    }

    /**
     * PUT /api/agent/tasks/{guid}/state
     */
    public void updateTaskState(String guid, TaskStateDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateTaskState");
        }
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling updateTaskState");
        }
        String localVarPath = "/api/agent/tasks/{guid}/state"
                .replace("{guid}", apiClient.escapeString(guid));
        apiClient.invokeAPI(localVarPath, "PUT", new ArrayList<Pair>(), body, new HashMap<>(), ACCEPT, CONTENT_TYPE, null);
    }

    /**
     * GET /api/agent/tasks/all-finished
     */
    public BooleanDTO allFinished() throws ApiException {
        String localVarPath = "/api/agent/tasks/all-finished";
        return apiClient.invokeAPI(localVarPath, "GET", new ArrayList<Pair>(), null, new HashMap<>(), ACCEPT, CONTENT_TYPE, new GenericType<BooleanDTO>() {});
    }

    /**
     * DELETE /api/agent/tasks
     */
    public void deleteList(List<String> body) throws ApiException {
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling deleteList");
        }
        String localVarPath = "/api/agent/tasks";
        apiClient.invokeAPI(localVarPath, "DELETE", new ArrayList<Pair>(), body, new HashMap<>(), ACCEPT, CONTENT_TYPE, null);
    }
}
