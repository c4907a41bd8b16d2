package eu.pelnovo.ddboostclient.api;

import com.google.gson.reflect.TypeToken;

import eu.pelnovo.ddboostclient.ApiClient;
import eu.pelnovo.ddboostclient.ApiException;
import eu.pelnovo.ddboostclient.ApiResponse;
import eu.pelnovo.ddboostclient.Configuration;
import eu.pelnovo.ddboostclient.Pair;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitCreate;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitInfo;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitInfoDetail;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitInfos;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitModify;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Storage units of one system (/rest/v1.0/dd-systems/{SYSTEM_ID}/protocols/ddboost/storage-units).
 * Headers and query parameters whose value is null are not sent.
 */
public class DdboostStorageUnitsApi {
    private ApiClient apiClient;

    public DdboostStorageUnitsApi() {
        this(Configuration.getDefaultApiClient());
    }

    public DdboostStorageUnitsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    private String unitsPath(String systemId) throws ApiException {
        if (systemId == null) {
            throw new ApiException("Missing the required parameter 'systemId'");
        }
        return "/rest/v1.0/dd-systems/" + apiClient.escapeString(systemId) + "/protocols/ddboost/storage-units";
    }

    private Map<String, String> headers(String authorization, String xDdAuthToken) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", authorization);
        headers.put("X-DD-AUTH-TOKEN", xDdAuthToken);
        return headers;
    }

    /**
     * One storage unit.
     * @throws ApiException on a transport error or an error status (an unknown unit answers with code 5474 in the body)
     */
    public DdboostStorageUnitInfoDetail ddboostStorageUnitsId10ResourceGet(String systemId, String id, String authorization, String xDdAuthToken, String excludeFields, String includeFields) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling ddboostStorageUnitsId10ResourceGet(Async)");
        }
        List<Pair> query = new ArrayList<>();
        query.addAll(apiClient.parameterToPair("exclude_fields", excludeFields));
        query.addAll(apiClient.parameterToPair("include_fields", includeFields));
        Type localVarReturnType = new TypeToken<DdboostStorageUnitInfoDetail>(){}.getType();
        ApiResponse<DdboostStorageUnitInfoDetail> resp = apiClient.execute(apiClient.buildCall(unitsPath(systemId) + "/" + apiClient.escapeString(id), "GET", query, null, headers(authorization, xDdAuthToken)), localVarReturnType);
        return resp.getData();
    }

    /**
     * Creates a storage unit.
     * @throws ApiException on a transport error or an error status
     */
    public DdboostStorageUnitInfo ddboostStorageUnits10ResourcePost(String systemId, DdboostStorageUnitCreate ddboostStorageUnitCreate, String authorization, String xDdAuthToken) throws ApiException {
        if (ddboostStorageUnitCreate == null) {
            throw new ApiException("Missing the required parameter 'ddboostStorageUnitCreate' when calling ddboostStorageUnits10ResourcePost(Async)");
        }
        Type localVarReturnType = new TypeToken<DdboostStorageUnitInfo>(){}.getType();
        ApiResponse<DdboostStorageUnitInfo> resp = apiClient.execute(apiClient.buildCall(unitsPath(systemId), "POST", new ArrayList<>(), ddboostStorageUnitCreate, headers(authorization, xDdAuthToken)), localVarReturnType);
        return resp.getData();
    }

    /**
     * Modifies a storage unit; the fields left null in the body are not changed.
     * @throws ApiException on a transport error or an error status
     */
    public DdboostStorageUnitInfo ddboostStorageUnitsId10ResourcePut(String systemId, String id, DdboostStorageUnitModify ddboostStorageUnitModify, String authorization, String xDdAuthToken) throws ApiException {
        if (id == null || ddboostStorageUnitModify == null) {
            throw new ApiException("Missing the required parameter 'id' or 'ddboostStorageUnitModify' when calling ddboostStorageUnitsId10ResourcePut(Async)");
        }
        Type localVarReturnType = new TypeToken<DdboostStorageUnitInfo>(){}.getType();
        ApiResponse<DdboostStorageUnitInfo> resp = apiClient.execute(apiClient.buildCall(unitsPath(systemId) + "/" + apiClient.escapeString(id), "PUT", new ArrayList<>(), ddboostStorageUnitModify, headers(authorization, xDdAuthToken)), localVarReturnType);
        return resp.getData();
    }

    /**
     * One page of storage units.
     * @throws ApiException on a transport error or an error status
     */
    public DdboostStorageUnitInfos ddboostStorageUnits10ResourceGet(String systemId, String authorization, String xDdAuthToken, Integer page, Integer size, String sort, String filter, String excludeFields, String includeFields) throws ApiException {
        List<Pair> query = new ArrayList<>();
        query.addAll(apiClient.parameterToPair("page", page));
        query.addAll(apiClient.parameterToPair("size", size));
        query.addAll(apiClient.parameterToPair("sort", sort));
        query.addAll(apiClient.parameterToPair("filter", filter));
        query.addAll(apiClient.parameterToPair("exclude_fields", excludeFields));
        query.addAll(apiClient.parameterToPair("include_fields", includeFields));
        Type localVarReturnType = new TypeToken<DdboostStorageUnitInfos>(){}.getType();
        ApiResponse<DdboostStorageUnitInfos> resp = apiClient.execute(apiClient.buildCall(unitsPath(systemId), "GET", query, null, headers(authorization, xDdAuthToken)), localVarReturnType);
        return resp.getData();
    }
}
