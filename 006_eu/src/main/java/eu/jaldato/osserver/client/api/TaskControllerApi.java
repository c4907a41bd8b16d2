package eu.jaldato.osserver.client.api;

import eu.jaldato.osserver.client.ApiClient;
import eu.jaldato.osserver.client.ApiException;
import eu.jaldato.osserver.client.Configuration;
import eu.jaldato.osserver.client.Pair;
import eu.jaldato.osserver.client.model.AsyncJobGuidResponse;
import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.osserver.client.model.CreateTaskResponse;
import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client of the OS server's tasks, with the operations that the node calls.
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
     * POST /tasks
     */
    public CreateTaskResponse tasksPost(CreateTaskRequest body) throws ApiException {
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling tasksPost");
        }
        return apiClient.invokeAPI("/tasks", "POST", new ArrayList<Pair>(), body, new HashMap<>(), ACCEPT, CONTENT_TYPE,
                new GenericType<CreateTaskResponse>() {});
    }

    /**
     * GET /tasks/{guid}
     */
    public TaskDTO tasksGuidGet(String guid) throws ApiException {
        return apiClient.invokeAPI(path("/tasks/{guid}", guid, "tasksGuidGet"), "GET", new ArrayList<Pair>(), null, new HashMap<>(), ACCEPT,
                CONTENT_TYPE, new GenericType<TaskDTO>() {});
    }

    /**
     * DELETE /tasks/{guid}
     */
    public void tasksGuidDelete(String guid) throws ApiException {
        apiClient.invokeAPI(path("/tasks/{guid}", guid, "tasksGuidDelete"), "DELETE", new ArrayList<Pair>(), null, new HashMap<>(), ACCEPT,
                CONTENT_TYPE, null);
    }

    /**
     * PUT /tasks/{guid}/state
     */
    public AsyncJobGuidResponse tasksGuidStatePut(String guid, TaskStateRequest body) throws ApiException {
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling tasksGuidStatePut");
        }
        return apiClient.invokeAPI(path("/tasks/{guid}/state", guid, "tasksGuidStatePut"), "PUT", new ArrayList<Pair>(), body,
                new HashMap<>(), ACCEPT, CONTENT_TYPE, new GenericType<AsyncJobGuidResponse>() {});
    }

    private String path(String template, String guid, String operation) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling " + operation);
        }
        return template.replace("{guid}", apiClient.escapeString(guid));
    }
}
