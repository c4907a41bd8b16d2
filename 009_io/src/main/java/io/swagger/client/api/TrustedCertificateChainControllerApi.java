package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.TrustedCertificateChainDetails;
import io.swagger.client.model.TrustedCertificateChainRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's TrustedCertificateChainController resource (/certificates), with the operations that
 * the vc shell and the node call.
 */
public class TrustedCertificateChainControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public TrustedCertificateChainControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public TrustedCertificateChainControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /certificates
     */
    public TrustedCertificateChainDetails createOrUpdateTrustedCertificateChain(TrustedCertificateChainRequest body) throws ApiException {
        String localVarPath = "/certificates";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TrustedCertificateChainDetails>() {});
    }

    /**
     * GET /certificates/by-query
     */
    public TrustedCertificateChainDetails getTrustedCertificateChain(String sourceId, String sourceType, String type, String host, Integer port) throws ApiException {
        String localVarPath = "/certificates/by-query";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "sourceId", sourceId));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "sourceType", sourceType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "type", type));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "host", host));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "port", port));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TrustedCertificateChainDetails>() {});
    }

    /**
     * GET /certificates
     */
    public List<TrustedCertificateChainDetails> listTrustedCertificateChains(String sourceId, String sourceType, String type, String param3, String param4) throws ApiException {
        String localVarPath = "/certificates";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "sourceId", sourceId));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "sourceType", sourceType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "type", type));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param3", param3));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param4", param4));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TrustedCertificateChainDetails>>() {});
    }
}
