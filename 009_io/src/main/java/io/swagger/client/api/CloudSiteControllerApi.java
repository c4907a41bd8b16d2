package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CloudSiteDetailsResponseDto;
import io.swagger.client.model.CloudSiteListResponseDto;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's CloudSiteController resource (/cloud-sites), with the operations that
 * the vc shell and the node call.
 */
public class CloudSiteControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public CloudSiteControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public CloudSiteControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /cloud-sites/{guid}
     */
    public CloudSiteDetailsResponseDto getCloudSite(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getCloudSite");
        }
        String localVarPath = "/cloud-sites/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudSiteDetailsResponseDto>() {});
    }

    /**
     * GET /cloud-sites
     */
    public List<CloudSiteListResponseDto> listCloudSites(String page, String size, String nameLike, String filter, String orderBy, String direction, Boolean withTeams, Boolean withChilds, List<String> backupStatus, List<String> policy, String param10, String param11) throws ApiException {
        String localVarPath = "/cloud-sites";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "withTeams", withTeams));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "withChilds", withChilds));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "backupStatus", backupStatus));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "policy", policy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param11", param11));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<CloudSiteListResponseDto>>() {});
    }

    /**
     * GET /cloud-sites/backup-cleanup
     */
    public List<CloudSiteListResponseDto> listCloudSitesForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) throws ApiException {
        String localVarPath = "/cloud-sites/backup-cleanup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestinationGuid", backupDestinationGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<CloudSiteListResponseDto>>() {});
    }
}
