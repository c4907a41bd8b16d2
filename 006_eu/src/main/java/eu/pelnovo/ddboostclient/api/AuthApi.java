package eu.pelnovo.ddboostclient.api;

import com.google.gson.reflect.TypeToken;

import eu.pelnovo.ddboostclient.ApiClient;
import eu.pelnovo.ddboostclient.ApiException;
import eu.pelnovo.ddboostclient.ApiResponse;
import eu.pelnovo.ddboostclient.Configuration;
import eu.pelnovo.ddboostclient.model.AuthInfo;
import eu.pelnovo.ddboostclient.model.ServiceStatus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Log-in and log-out (/rest/v1.0/auth). A successful log-in answers with the session token in the
 * X-DD-AUTH-TOKEN header and the system id in X-DD-UUID; the other calls send both.
 */
public class AuthApi {
    private ApiClient apiClient;

    public AuthApi() {
        this(Configuration.getDefaultApiClient());
    }

    public AuthApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Log in.
     * @param authInfo user name and password (required)
     * @return the status, with the response headers that carry the session
     * @throws ApiException on a transport error or an error status
     */
    public ApiResponse<ServiceStatus> auth10ResourcePostWithHttpInfo(AuthInfo authInfo) throws ApiException {
        if (authInfo == null) {
            throw new ApiException("Missing the required parameter 'authInfo' when calling auth10ResourcePost(Async)");
        }
        Type localVarReturnType = new TypeToken<ServiceStatus>(){}.getType();
        return apiClient.execute(apiClient.buildCall("/rest/v1.0/auth", "POST", new ArrayList<>(), authInfo, new HashMap<>()), localVarReturnType);
    }

    /**
     * Log out.
     * @param authorization the Authorization header, not sent when null
     * @param xDdAuthToken the session token (required)
     * @return the status
     * @throws ApiException on a transport error or an error status
     */
    public ServiceStatus auth10ResourceDelete(String authorization, String xDdAuthToken) throws ApiException {
        if (xDdAuthToken == null) {
            throw new ApiException("Missing the required parameter 'xDdAuthToken' when calling auth10ResourceDelete(Async)");
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", authorization);
        headers.put("X-DD-AUTH-TOKEN", xDdAuthToken);
        Type localVarReturnType = new TypeToken<ServiceStatus>(){}.getType();
        ApiResponse<ServiceStatus> resp = apiClient.execute(apiClient.buildCall("/rest/v1.0/auth", "DELETE", new ArrayList<>(), null, headers), localVarReturnType);
        return resp.getData();
    }
}
