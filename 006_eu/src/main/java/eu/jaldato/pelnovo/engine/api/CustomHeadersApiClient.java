package eu.jaldato.pelnovo.engine.api;

import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Pair;

import jakarta.ws.rs.core.GenericType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The node's client of the management server. Every request made while a task runs on the calling
 * thread (the task guid is in the log4j ThreadContext) carries that guid in the task id header, so
 * the server can tell which task a call belongs to. Requests outside a task go out unchanged.
 */
public class CustomHeadersApiClient extends ApiClient {

    /**
     * The same header name under which the OS server takes a task guid.
     */
    public static final String TASK_ID_HEADER = "sbr-task-guid";

    @Override
    public <T> T invokeAPI(String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams,
                           Map<String, String> cookieParams, String accept, String contentType, String[] authNames,
                           GenericType<T> returnType) throws ApiException {
        Map<String, String> headers = headerParams == null ? new HashMap<>() : new HashMap<>(headerParams);
        String taskGuid = ThreadContextUtil.getTaskGuid();
        if (taskGuid != null && !taskGuid.isBlank()) {
            headers.putIfAbsent(TASK_ID_HEADER, taskGuid);
        }
        return super.invokeAPI(path, method, queryParams, body, headers, cookieParams, accept, contentType, authNames, returnType);
    }
}
