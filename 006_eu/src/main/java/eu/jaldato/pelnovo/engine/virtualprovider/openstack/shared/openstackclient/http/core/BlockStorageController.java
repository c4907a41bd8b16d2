/*
 * Sends OpenStack block storage (v3) requests for one project: updating volume metadata, retyping
 * or updating a volume, creating a group type, and listing groups, group snapshots, group types
 * and messages. Each public method reads the project external id from nativeClient, builds a path
 * that starts with it, and pairs it with a ProjectVersionPathNormalizer for that project and
 * version V3. The request is built through requestBuilder, either with the post/get helpers or
 * directly for PUT, then run through execute and, where a result is needed, decoded by
 * responseParser. Every public method catches any exception and rethrows it as an
 * OpenstackHttpClientException with the original as cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.core.JsonProcessingException;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.group.GroupWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.groupsnapshot.GroupSnapshotsWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.grouptypes.GroupTypeWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.message.OpenstackMessages;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url.PathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url.ProjectVersionPathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.HttpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OSNativeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeMetadataAction;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeMetadataActionResponse;

import java.net.MalformedURLException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.GroupTypeCreate;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.GroupTypeWrapperResponse;

/**
 * Holds only final collaborator references set once in the constructor, so the data for each call
 * lives in locals and nothing carries over between calls.
 */
class BlockStorageController {
    /**
     * Used only by execute, to warn when a successful response has no body.
     */
    private static final Logger log = LogManager.getLogger(BlockStorageController.class);
    /**
     * Queried for the project external id on every call, and also handed to requestBuilder for
     * each request.
     */
    private final OSNativeClient nativeClient;
    private final RequestBuilder requestBuilder;
    private final RequestExecutor requestExecutor;
    private final ResponseParser responseParser;

    /**
     * Stores the collaborators without null checks; a null one fails only when a method first uses
     * it, and the catch block in that method wraps the failure.
     */
    public BlockStorageController(OSNativeClient nativeClient, RequestBuilder requestBuilder, RequestExecutor requestExecutor, ResponseParser responseParser) {
        this.nativeClient = nativeClient;
        this.requestBuilder = requestBuilder;
        this.requestExecutor = requestExecutor;
        this.responseParser = responseParser;
    }

    /**
     * Posts a metadata action to the volume's action path and returns the parsed reply together
     * with the URL that was called. Example: project "p1" and volume "v9" give the segments [p1,
     * VOLUMES endpoint, v9, ACTION endpoint], and the normalizer is built from p1 and V3's version
     * string.
     */
    public VolumeMetadataAction volumeUpdateMetadata(String volumeId, Map<String, String> metadata, String tokenExternalId) {
        try {
            VolumeMetadataActionBody body = VolumeMetadataActionBody
                    .builder()
                    .volumeMetadata(new VolumeMetadataActionBody.VolumeMetadata(metadata))
                    .build();
            String projectExternalId = nativeClient.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId,
                    OpenstackApiEndpoints.VOLUMES.getEndpoint(),
                    volumeId,
                    OpenstackApiEndpoints.ACTION.getEndpoint());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, EndpointVersion.V3.getVersion());
            HttpRequest request = post(body, segmentPath, tokenExternalId, pathNormalizer);
            HttpResponse mapperResponse = execute(request);
            // execute returns null for a successful response without a body. The exception thrown
            // here is caught just below and rewrapped, so callers see "Failed to update volume
            // metadata" with this exception as the cause.
            if (mapperResponse == null) {
                throw new OpenstackHttpClientException("Failed to parse response for volume update metadata");
            }
            VolumeMetadataActionResponse response = responseParser.get(
                    mapperResponse,
                    VolumeMetadataActionResponse.class, false);
            // Reads the full URL back from the underlying request through a fresh builder, so the
            // returned action records the address that was actually used.
            String fullUrl = request.getRequest().newBuilder().getUrl$okhttp().toString();
            return VolumeMetadataAction.of(response, fullUrl);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update volume metadata", e);
        }
    }

    /**
     * Posts an os-retype action to the same volume action path as the metadata update, with
     * migration policy "on-demand". The response is discarded, so callers learn of a problem only
     * through an exception.
     */
    public void volumeAction(String volumeId, String volumeTypeExternalId, String tokenExternalId) {
        try {
            VolumeRetypeActionBody body = VolumeRetypeActionBody
                    .builder()
                    .osRetype(VolumeRetypeActionBody.OsRetype
                            .builder()
                            .newType(volumeTypeExternalId)
                            .migrationPolicy("on-demand")
                            .build())
                    .build();
            String projectExternalId = nativeClient.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId,
                    OpenstackApiEndpoints.VOLUMES.getEndpoint(),
                    volumeId,
                    OpenstackApiEndpoints.ACTION.getEndpoint());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, EndpointVersion.V3.getVersion());
            HttpRequest request = post(body, segmentPath, tokenExternalId, pathNormalizer);
            execute(request);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update volume metadata", e);
        }
    }

    /**
     * Posts a new group type built from the given name, "sbr" and true, then returns the external
     * id from the parsed wrapper. Unlike the other methods it takes no token parameter and passes
     * an empty string to the request builder.
     */
    public String groupTypeCreate(String groupTypeName) {
        try {
            GroupTypeCreate body = new GroupTypeCreate(groupTypeName, "sbr", true);
            String projectExternalId = nativeClient.getProjectExternalId();
            // The path is the project id followed by the GROUP_TYPES constant's toString(), with
            // no further segments.
            List<String> segmentPath = List.of(projectExternalId, OpenstackApiEndpoints.GROUP_TYPES.toString());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, EndpointVersion.V3.getVersion());
            HttpRequest request = post(body, segmentPath, "", pathNormalizer);
            HttpResponse result = execute(request);
            return responseParser.get(result, GroupTypeWrapperResponse.class, true).getExternalId();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to create group type", e);
        }
    }

    /**
     * Sends a GET on [project, GROUP_SNAPSHOTS, DETAIL] with no extra headers and decodes the
     * reply into GroupSnapshotsWrapper.
     */
    public GroupSnapshotsWrapper listGroupSnapshots(String tokenExternalId) {
        try {
            String projectExternalId = nativeClient.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId, OpenstackApiEndpoints.GROUP_SNAPSHOTS.toString(), OpenstackApiEndpoints.DETAIL.toString());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, EndpointVersion.V3.getVersion());
            HttpRequest request = get(segmentPath, tokenExternalId, null, pathNormalizer);
            HttpResponse result = execute(request);
            return responseParser.get(result, GroupSnapshotsWrapper.class, false);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to create group type", e);
        }
    }

    /**
     * Works like listGroupSnapshots but on the GROUPS path, and decodes the reply into
     * GroupWrapper.
     */
    public GroupWrapper listGroups(String tokenExternalId) {
        try {
            String projectExternalId = nativeClient.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId, OpenstackApiEndpoints.GROUPS.toString(), OpenstackApiEndpoints.DETAIL.toString());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, EndpointVersion.V3.getVersion());
            HttpRequest request = get(segmentPath, tokenExternalId, null, pathNormalizer);
            HttpResponse result = execute(request);
            return responseParser.get(result, GroupWrapper.class, false);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to create group type", e);
        }
    }

    /**
     * Sends a GET on the same path that groupTypeCreate posts to, and decodes the list into
     * GroupTypeWrapper.
     */
    public GroupTypeWrapper listGroupTypes(String tokenExternalId) {
        try {
            String projectExternalId = nativeClient.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId, OpenstackApiEndpoints.GROUP_TYPES.toString());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, EndpointVersion.V3.getVersion());
            HttpRequest request = get(segmentPath, tokenExternalId, null, pathNormalizer);
            HttpResponse result = execute(request);
            return responseParser.get(result, GroupTypeWrapper.class, false);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to create group type", e);
        }
    }

    public OpenstackMessages getVolumeMessage(String tokenExternalId) {
        try {
            String projectExternalId = nativeClient.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId, OpenstackApiEndpoints.MESSAGES.toString());
            // The only request here that sets extra headers. It asks for volume API microversion
            // 3.38 through the OpenStack-API-Version header.
            Map<String, String> headers = Map.of("Openstack-Api-Version", "volume 3.38");
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, EndpointVersion.V3.getVersion());
            HttpRequest request = get(segmentPath, tokenExternalId, headers, pathNormalizer);
            HttpResponse result = execute(request);
            return responseParser.get(result, OpenstackMessages.class, false);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get messages", e);
        }
    }

    /**
     * Sends a PUT to [project, VOLUMES, volumeId] with the description and metadata taken from
     * params. It builds the request inline because the helpers below cover only POST and GET. A
     * null params fails on the first getter, and the catch wraps that failure.
     */
    public void volumeUpdate(String volumeId, VolumeUpdateParams params, String tokenExternalId) {
        try {
            VolumeUpdateRequest body = VolumeUpdateRequest
                    .builder()
                    .volume(new VolumeUpdateRequest.Volume(params.getDescription(), params.getMetadata()))
                    .build();
            String projectExternalId = nativeClient.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId,
                    OpenstackApiEndpoints.VOLUMES.getEndpoint(),
                    volumeId);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, EndpointVersion.V3.getVersion());
            HttpRequest request = requestBuilder.build(
                    HttpMethod.PUT,
                    OpenstackService.BLOCK_STORAGE,
                    body,
                    nativeClient,
                    EndpointVersion.V3,
                    segmentPath,
                    tokenExternalId,
                    null,
                    pathNormalizer
            );
            execute(request);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update volume (description/name)", e);
        }
    }

    // Returns null when a successful response carries no body.
    private <T> HttpResponse execute(HttpRequest request) throws Exception {
        HttpResponse response = requestExecutor.execute(request);
        if (response.isSuccessful() && Objects.isNull(response.getResponseBodyString())) {
            log.warn("Successful response with empty body. Code: {}", response.getCode());
            return null;
        }
        return response;
    }

    /**
     * Every POST here targets BLOCK_STORAGE at version V3 with no extra headers. Building the
     * request can throw the declared JSON or URL exceptions, which propagate to the public
     * method's catch block.
     */
    private <T> HttpRequest post(T body, List<String> segmentPath, String tokenExternalId, PathNormalizer pathNormalizer) throws JsonProcessingException, MalformedURLException {
        return requestBuilder.build(
                HttpMethod.POST,
                OpenstackService.BLOCK_STORAGE,
                body,
                nativeClient,
                EndpointVersion.V3,
                segmentPath,
                tokenExternalId,
                null,
                pathNormalizer
        );
    }

    /**
     * Passes a null body for GET. The headers argument may be null, as it is for every caller
     * except getVolumeMessage.
     */
    private <T> HttpRequest get(List<String> segmentPath, String tokenExternalId, Map<String, String> headers, PathNormalizer pathNormalizer) throws JsonProcessingException, MalformedURLException {
        return requestBuilder.build(
                HttpMethod.GET,
                OpenstackService.BLOCK_STORAGE,
                null,
                nativeClient,
                EndpointVersion.V3,
                segmentPath,
                tokenExternalId,
                headers,
                pathNormalizer
        );
    }
}
