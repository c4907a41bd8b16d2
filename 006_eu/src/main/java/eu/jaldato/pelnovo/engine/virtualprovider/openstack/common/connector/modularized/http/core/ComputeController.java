package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.core.JsonProcessingException;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.PathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.ProjectVersionPathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OSNativeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsListResponseWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.microversion.OpenStackMicroversionHeaders;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.NovaKeyPairResponse;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Issues compute requests for the current project against the v2.1 endpoint. Every public call
 * turns any failure into OpenstackHttpClientException, so callers see one exception type.
 */
class ComputeController {
    private static final String ACTION_LOCK = "lock";
    private static final String PATH_TAGS = "tags";
    private static final String PATH_METADATA = "metadata";
    private static final String FIELD_LOCKED_REASON = "locked_reason";
    private static final String FIELD_METADATA = "metadata";
    private static final String FIELD_TAGS = "tags";
    
    /**
     * Microversions forced per request where a field or action needs them. The other calls send
     * the negotiated headers or a fixed literal version.
     */
    private static final String MICROVERSION_LOCK = "2.9";
    private static final String MICROVERSION_LOCK_WITH_REASON = "2.73";
    private static final String MICROVERSION_DESCRIPTION = "2.19";
    private static final String MICROVERSION_TAGS = "2.26";
    
    private final OSNativeClient nativeClient;
    private final RequestBuilder requestBuilder;
    private final RequestExecutor requestExecutor;
    private final ResponseParser responseParser;
    private final OpenStackMicroversionHeaders microversionHeaders;
    private final ToggleClient toggleClient;

    public List<VirtualMachineDetailsResponse> virtualMachineDetailsList(Map<String, String> queryParams) {
        try {
            String projectId = nativeClient.getProjectExternalId();
            // The query string is appended to the last segment, so it travels inside the path list
            // rather than as separate parameters. This path also starts with the project ID,
            // unlike the calls below, which begin with the servers segment.
            List<String> pathSegments = List.of(projectId, OpenstackApiEndpoints.SERVERS.getEndpoint(), OpenstackApiEndpoints.DETAIL.getEndpoint() + UrlBuilder.toQueryString(queryParams));
            // With the toggle on, the negotiated compute headers are sent. With it off, compute
            // 2.60 is pinned.
            Map<String, String> headers = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_INV_SYNC_VM_LISTING_HTTP_ONLY).isEnabled() 
                    ? microversionHeaders.buildFor(OpenstackService.COMPUTE)
            : Map.of("Openstack-Api-Version", "compute 2.60");
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectId, EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildHttpRequest(pathSegments, null, headers, pathNormalizer);
            HttpResponse httpResponse = execute(httpRequest);
            // The list arrives wrapped, so it is parsed as the wrapper type with the flag false
            // and then reduced to its servers.
            return responseParser.get(httpResponse, VirtualMachineDetailsListResponseWrapper.class, false).getServers();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get virtual machine details list", e);
        }
    }

    public VirtualMachineDetailsResponse getVirtualMachineDetails(String externalId) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), externalId);
            // Forces 2.73 instead of the negotiated version. This is the same version the
            // lock-with-reason call uses.
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_LOCK_WITH_REASON);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildHttpRequest(pathSegments, null, headers, pathNormalizer);
            HttpResponse httpResponse = execute(httpRequest);
            return responseParser.get(httpResponse, VirtualMachineDetailsResponse.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get virtual machine details", e);
        }
    }

    /**
     * Reads the full server details but returns only the attached-volume list.
     */
    public List<VolumeAttachedResponse> volumeMetadata(String externalId) {
        try {
            String projectId = nativeClient.getProjectExternalId();
            List<String> pathSegments = List.of(projectId, OpenstackApiEndpoints.SERVERS.getEndpoint(), externalId);
            // Pinned to compute 2.79 by a literal header, independent of negotiation and of the
            // toggle.
            Map<String, String> headers = Map.of("Openstack-Api-Version", "compute 2.79");
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectId, EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildHttpRequest(pathSegments, null, headers, pathNormalizer);
            HttpResponse httpResponse = execute(httpRequest);
            return responseParser.get(httpResponse, VirtualMachineDetailsResponse.class, true).getAttachedVolume();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get virtual machine details for UUID: " + externalId, e);
        }
    }

    /**
     * Lock without a reason: the body is {"lock": null}, forced to 2.9.
     */
    public void lockServer(String serverId) {
        serverAction(serverId, action(ComputeController.ACTION_LOCK), MICROVERSION_LOCK);
    }

    /**
     * Lock with a reason: the body is {"lock": {"locked_reason": reason}}, forced to 2.73. A null
     * reason makes Map.of throw NullPointerException here, before serverAction's try, so it
     * reaches the caller unwrapped.
     */
    public void lockServer(String serverId, String reason) {
        serverAction(serverId, action(ComputeController.ACTION_LOCK, Map.of(ComputeController.FIELD_LOCKED_REASON, reason)), MICROVERSION_LOCK_WITH_REASON);
    }

    /**
     * Sends a PUT to servers/{id} whose body carries only the description. Version 2.19 is forced
     * for it.
     */
    public void updateDescription(String serverId, String description) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId);
            UpdateServerRequest request = UpdateServerRequest.builder()
                    .server(UpdateServerRequest.Server.builder()
                            .description(description)
                            .build())
                    .build();
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_DESCRIPTION);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildPutHttpRequest(pathSegments, request, headers, pathNormalizer);
            execute(httpRequest);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update server description", e);
        }
    }

    /**
     * PUT of {"metadata": {...}} to servers/{id}/metadata, using the negotiated microversion
     * rather than a forced one. A null map fails in Map.of inside the try and is wrapped like any
     * other failure.
     */
    public void updateMetadata(String serverId, Map<String, String> metadata) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, ComputeController.PATH_METADATA);
            Map<String, Map<String, String>> request = Map.of(ComputeController.FIELD_METADATA, metadata);
            Map<String, String> headers = microversionHeaders.buildFor(OpenstackService.COMPUTE);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildPutHttpRequest(pathSegments, request, headers, pathNormalizer);
            execute(httpRequest);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update metadata", e);
        }
    }

    /**
     * PUT of {"tags": [...]} to servers/{id}/tags, forced to 2.26. getServerTags reads the same
     * path at the same version.
     */
    public void updateTags(String serverId, List<String> tags) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, ComputeController.PATH_TAGS);
            Map<String, List<String>> request = Map.of(ComputeController.FIELD_TAGS, tags);
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_TAGS);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildPutHttpRequest(pathSegments, request, headers, pathNormalizer);
            execute(httpRequest);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update tags", e);
        }
    }

    public List<String> getServerTags(String serverId) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, ComputeController.PATH_TAGS);
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_TAGS);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = buildHttpRequest(pathSegments, null, headers, pathNormalizer);
            HttpResponse httpResponse = execute(httpRequest);
            ServerTagsResponse response = responseParser.get(httpResponse, ServerTagsResponse.class, false);
            return response.getTags();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get server tags for: " + serverId, e);
        }
    }

    public NovaKeyPairResponse keyPairDetails(String keyPairName) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.OS_KEYPAIRS.getEndpoint(), keyPairName);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            // Sent without any microversion header, because the short builder passes null headers.
            HttpRequest httpRequest = buildHttpRequest(pathSegments, pathNormalizer);
            HttpResponse httpResponse = execute(httpRequest);
            return responseParser.get(httpResponse, NovaKeyPairResponse.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get key pairs details for: " + keyPairName);
        }
    }

    /**
     * GET with no body and no extra headers.
     */
    private HttpRequest buildHttpRequest(List<String> pathSegments, PathNormalizer pathNormalizer) throws JsonProcessingException, MalformedURLException {
        return requestBuilder.build(HttpMethod.GET, OpenstackService.COMPUTE, null, nativeClient, EndpointVersion.V2_1, pathSegments, nativeClient.getTokenExternalId(), null, pathNormalizer);
    }

    /**
     * Still a GET. Every caller here passes a null body.
     */
    private <T> HttpRequest buildHttpRequest(List<String> pathSegments, T requestBody, Map<String, String> headers, PathNormalizer pathNormalizer) throws MalformedURLException, JsonProcessingException {
        return requestBuilder.build(HttpMethod.GET, OpenstackService.COMPUTE, requestBody, nativeClient, EndpointVersion.V2_1, pathSegments, nativeClient.getTokenExternalId(), headers, pathNormalizer);
    }

    /**
     * PUT counterpart, used for description, metadata and tags.
     */
    private <T> HttpRequest buildPutHttpRequest(List<String> pathSegments, T requestBody, Map<String, String> headers, PathNormalizer pathNormalizer) throws MalformedURLException, JsonProcessingException {
        return requestBuilder.build(HttpMethod.PUT, OpenstackService.COMPUTE, requestBody, nativeClient, EndpointVersion.V2_1, pathSegments, nativeClient.getTokenExternalId(), headers, pathNormalizer);
    }
    
    private <T> HttpResponse execute(HttpRequest httpRequest) throws Exception {
        return requestExecutor.execute(httpRequest);
    }

    /**
     * POSTs an action body to servers/{id}/action. A null microversion falls back to the
     * negotiated headers; both lock calls pass one.
     */
    private void serverAction(String serverId, Object actionBody, String microversion) {
        try {
            List<String> pathSegments = List.of(OpenstackApiEndpoints.SERVERS.getEndpoint(), serverId, OpenstackApiEndpoints.ACTION.getEndpoint());
            Map<String, String> headers = microversion != null
                    ? microversionHeaders.buildForced(OpenstackService.COMPUTE, microversion)
                    : microversionHeaders.buildFor(OpenstackService.COMPUTE);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(nativeClient.getProjectExternalId(), EndpointVersion.V2_1.getVersion());
            HttpRequest httpRequest = requestBuilder.build(HttpMethod.POST, OpenstackService.COMPUTE, actionBody, nativeClient, EndpointVersion.V2_1, pathSegments, nativeClient.getTokenExternalId(), headers, pathNormalizer);
            execute(httpRequest);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to execute server action", e);
        }
    }
    
    /**
     * Built with HashMap because Map.of rejects null values, and the plain lock action needs
     * {"lock": null}.
     */
    private Map<String, Object> action(String actionName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(actionName, null);
        return map;
    }

    private Map<String, Object> action(String actionName, Map<String, Object> payload) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(actionName, payload);
        return map;
    }

    public ComputeController(OSNativeClient nativeClient, RequestBuilder requestBuilder, RequestExecutor requestExecutor, ResponseParser responseParser, OpenStackMicroversionHeaders microversionHeaders, ToggleClient toggleClient) {
        this.nativeClient = nativeClient;
        this.requestBuilder = requestBuilder;
        this.requestExecutor = requestExecutor;
        this.responseParser = responseParser;
        this.microversionHeaders = microversionHeaders;
        this.toggleClient = toggleClient;
    }
}
