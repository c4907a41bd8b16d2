package eu.pelnovo.ddboostclient.api;

import com.google.gson.reflect.TypeToken;

import eu.pelnovo.ddboostclient.ApiClient;
import eu.pelnovo.ddboostclient.ApiException;
import eu.pelnovo.ddboostclient.ApiResponse;
import eu.pelnovo.ddboostclient.Configuration;
import eu.pelnovo.ddboostclient.Pair;
import eu.pelnovo.ddboostclient.model.UserCreate;
import eu.pelnovo.ddboostclient.model.UserInfo;
import eu.pelnovo.ddboostclient.model.UserInfoDetail;
import eu.pelnovo.ddboostclient.model.UserInfos;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Users of one system (/rest/v1.0/dd-systems/{SYSTEM_ID}/users). Headers and query parameters whose
 * value is null are not sent.
 */
public class UsersApi {
    private ApiClient apiClient;

    public UsersApi() {
        this(Configuration.getDefaultApiClient());
    }

    public UsersApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    private String usersPath(String systemId) throws ApiException {
        if (systemId == null) {
            throw new ApiException("Missing the required parameter 'systemId'");
        }
        return "/rest/v1.0/dd-systems/" + apiClient.escapeString(systemId) + "/users";
    }

    private Map<String, String> headers(String authorization, String xDdAuthToken) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", authorization);
        headers.put("X-DD-AUTH-TOKEN", xDdAuthToken);
        return headers;
    }

    /**
     * One user.
     * @return the user
     * @throws ApiException on a transport error or an error status (an unknown user answers with code 5049 in the body)
     */
    public UserInfoDetail usersId10ResourceGet(String systemId, String id, String authorization, String xDdAuthToken, String excludeFields, String includeFields) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling usersId10ResourceGet(Async)");
        }
        List<Pair> query = new ArrayList<>();
        query.addAll(apiClient.parameterToPair("exclude_fields", excludeFields));
        query.addAll(apiClient.parameterToPair("include_fields", includeFields));
        Type localVarReturnType = new TypeToken<UserInfoDetail>(){}.getType();
        ApiResponse<UserInfoDetail> resp = apiClient.execute(apiClient.buildCall(usersPath(systemId) + "/" + apiClient.escapeString(id), "GET", query, null, headers(authorization, xDdAuthToken)), localVarReturnType);
        return resp.getData();
    }

    /**
     * Creates a user. The fifth argument is an optional query parameter that no caller sets; its
     * wire name is not known here and it is sent as param5 when set.
     * @return the new user
     * @throws ApiException on a transport error or an error status
     */
    public UserInfo users10ResourcePost(String systemId, UserCreate userCreate, String authorization, String xDdAuthToken, String param5) throws ApiException {
        if (userCreate == null) {
            throw new ApiException("Missing the required parameter 'userCreate' when calling users10ResourcePost(Async)");
        }
        List<Pair> query = new ArrayList<>(apiClient.parameterToPair("param5", param5));
        Type localVarReturnType = new TypeToken<UserInfo>(){}.getType();
        ApiResponse<UserInfo> resp = apiClient.execute(apiClient.buildCall(usersPath(systemId), "POST", query, userCreate, headers(authorization, xDdAuthToken)), localVarReturnType);
        return resp.getData();
    }

    /**
     * One page of users.
     * @return the page
     * @throws ApiException on a transport error or an error status
     */
    public UserInfos users10ResourceGet(String systemId, String authorization, String xDdAuthToken, Integer page, Integer size, String sort, String filter, String excludeFields, String includeFields) throws ApiException {
        List<Pair> query = new ArrayList<>();
        query.addAll(apiClient.parameterToPair("page", page));
        query.addAll(apiClient.parameterToPair("size", size));
        query.addAll(apiClient.parameterToPair("sort", sort));
        query.addAll(apiClient.parameterToPair("filter", filter));
        query.addAll(apiClient.parameterToPair("exclude_fields", excludeFields));
        query.addAll(apiClient.parameterToPair("include_fields", includeFields));
        Type localVarReturnType = new TypeToken<UserInfos>(){}.getType();
        ApiResponse<UserInfos> resp = apiClient.execute(apiClient.buildCall(usersPath(systemId), "GET", query, null, headers(authorization, xDdAuthToken)), localVarReturnType);
        return resp.getData();
    }
}
