/*
 * Issues Cinder (OpenStack block storage) REST calls for the session's current project and turns
 * the replies into openstack4j or local model objects. Each public method builds a path whose
 * first segment is the project id from the session context. RequestBuilder turns that path into a
 * V3 BLOCK_STORAGE request, RequestExecutor runs it, and ResponseParser reads the body. The
 * methods up to volumeUpdate take a token argument, send no microversion headers of this class's
 * own and go through execute. The later methods go through request, which takes the token from the
 * session, adds microversion headers and query parameters, and maps a 404 on a single volume or
 * snapshot GET to null. Request and parse failures are rethrown as OpenstackHttpClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.EndpointVersion.V3;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.HttpMethod.DELETE;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.HttpMethod.GET;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.HttpMethod.POST;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.HttpMethod.PUT;

import com.fasterxml.jackson.core.JsonProcessingException;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.PathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.ProjectVersionPathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeMetadataAction;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeMetadataActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.microversion.OpenStackMicroversionHeaders;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.group.GroupWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.groupsnapshot.GroupSnapshotsWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.message.OpenstackMessages;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.DomainVolumeTransfer;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.HttpUrl;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.model.storage.block.VolumeType;
import org.openstack4j.model.storage.block.ext.Service;
import org.openstack4j.openstack.storage.block.domain.AvailabilityZone;
import org.openstack4j.openstack.storage.block.domain.CinderVolume;
import org.openstack4j.openstack.storage.block.domain.CinderVolumeSnapshot;
import org.openstack4j.openstack.storage.block.domain.CinderVolumeTransfer;
import org.openstack4j.openstack.storage.block.domain.CinderVolumeType;
import org.openstack4j.openstack.storage.block.domain.ExtAvailabilityZone;
import org.openstack4j.openstack.storage.block.domain.ext.ExtService;

/**
 * Holds only its injected collaborators, and every call reads the project id again from
 * httpSessionContext, so paths follow whatever project that context holds at call time.
 */
class BlockStorageController {

    private static final Logger log = LogManager.getLogger(BlockStorageController.class);

    /**
     * These names serve both as URL path segments and as JSON root keys: VOLUMES appears in
     * volumes/detail and as the list root, and VOLUME in {"volume": {...}}.
     */
    public static final String VOLUMES = "volumes";
    public static final String VOLUME = "volume";
    public static final String TRANSFER = "transfer";
    public static final String SNAPSHOTS = "snapshots";
    public static final String SNAPSHOT = "snapshot";

    /**
     * Supplies the project id that begins every path and, for request, the token; it is also
     * passed to RequestBuilder on every build.
     */
    private final HttpSessionContext httpSessionContext;
    /**
     * Read only inside request, so the methods that take a token argument never send these
     * microversion headers.
     */
    private final OpenStackMicroversionHeaders microversionHeaders;
    private final RequestBuilder requestBuilder;
    private final RequestExecutor requestExecutor;
    private final ResponseParser responseParser;

    public BlockStorageController(HttpSessionContext httpSessionContext, RequestBuilder requestBuilder, RequestExecutor requestExecutor,
                                  ResponseParser responseParser, OpenStackMicroversionHeaders microversionHeaders) {
        this.httpSessionContext = httpSessionContext;
        this.microversionHeaders = microversionHeaders;
        this.requestBuilder = requestBuilder;
        this.requestExecutor = requestExecutor;
        this.responseParser = responseParser;
    }

    /**
     * Posts a metadata action to project/volumes/{id}/action and returns the parsed reply together
     * with the full URL that was called.
     */
    public VolumeMetadataAction volumeUpdateMetadata(String volumeId, Map<String, String> metadata, String tokenExternalId) {
        try {
            VolumeMetadataActionBody body = VolumeMetadataActionBody.builder()
                    .volumeMetadata(new VolumeMetadataActionBody.VolumeMetadata(metadata))
                    .build();

            String projectExternalId = httpSessionContext.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId,
                    OpenstackApiEndpoints.VOLUMES.getEndpoint(), volumeId,
                    OpenstackApiEndpoints.ACTION.getEndpoint());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, V3.getVersion());
            HttpRequest request = post(body, segmentPath, tokenExternalId, pathNormalizer);
            HttpResponse mapperResponse = execute(request);

            // execute returns null for a successful reply with no body; the exception thrown here
            // is caught below and wrapped again under the generic message.
            if (mapperResponse == null) {
                throw new OpenstackHttpClientException("Failed to parse response for volume update metadata");
            }

            VolumeMetadataActionResponse response = responseParser.get(mapperResponse, VolumeMetadataActionResponse.class, false);
            // Read from a builder copy of the sent OkHttp request, so the URL reflects the path as
            // actually built, including what the normalizer produced.
            String fullUrl = request.getRequest()
                    .newBuilder().getUrl$okhttp()
                    .toString();
            return VolumeMetadataAction.of(response, fullUrl);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update volume metadata", e);
        }
    }

    /**
     * Sends a retype action with the new type and an on-demand migration policy; the reply is not
     * parsed, so success shows only as the absence of an exception.
     */
    public void volumeAction(String volumeId, String volumeTypeExternalId, String tokenExternalId) {
        try {
            VolumeRetypeActionBody body = VolumeRetypeActionBody.builder()
                    .osRetype(VolumeRetypeActionBody.OsRetype.builder()
                            .newType(volumeTypeExternalId)
                            .migrationPolicy("on-demand")
                            .build())
                    .build();

            String projectExternalId = httpSessionContext.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId,
                    OpenstackApiEndpoints.VOLUMES.getEndpoint(), volumeId,
                    OpenstackApiEndpoints.ACTION.getEndpoint());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, V3.getVersion());
            HttpRequest request = post(body, segmentPath, tokenExternalId, pathNormalizer);
            execute(request);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update volume metadata", e);
        }
    }

    /**
     * Creates a group type under project/group_types and returns the id parsed from the reply's
     * wrapper.
     */
    public String groupTypeCreate(String groupTypeName) {
        try {
            GroupTypeCreate body = new GroupTypeCreate(groupTypeName, "sbr", true);
            String projectExternalId = httpSessionContext.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId,
                    OpenstackApiEndpoints.GROUP_TYPES.toString());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, V3.getVersion());
            HttpRequest request = post(body, segmentPath, "", pathNormalizer);
            HttpResponse result = execute(request);
            return responseParser.get(result, GroupTypeWrapperResponse.class, true).getExternalId();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to create group type", e);
        }
    }

    /**
     * Lists group snapshots from project/group_snapshots/detail; headers are null here, unlike
     * getVolumeMessage, which passes a fixed version header.
     */
    public GroupSnapshotsWrapper listGroupSnapshots(String tokenExternalId) {
        try {
            String projectExternalId = httpSessionContext.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId,
                    OpenstackApiEndpoints.GROUP_SNAPSHOTS.toString(),
                    OpenstackApiEndpoints.DETAIL.toString());

            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, V3.getVersion());
            HttpRequest request = get(segmentPath, tokenExternalId, null, pathNormalizer);
            HttpResponse result = execute(request);
            return responseParser.get(result, GroupSnapshotsWrapper.class, false);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to create group type", e);
        }
    }

    /**
     * Same pattern as listGroupSnapshots against project/groups/detail, parsed into GroupWrapper.
     */
    public GroupWrapper listGroups(String tokenExternalId) {
        try {
            String projectExternalId = httpSessionContext.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId,
                    OpenstackApiEndpoints.GROUPS.toString(),
                    OpenstackApiEndpoints.DETAIL.toString());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, V3.getVersion());
            HttpRequest request = get(segmentPath, tokenExternalId, null, pathNormalizer);
            HttpResponse result = execute(request);
            return responseParser.get(result, GroupWrapper.class, false);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to create group type", e);
        }
    }

    /**
     * Lists group types from project/group_types, with no detail segment.
     */
    public GroupTypeWrapper listGroupTypes(String tokenExternalId) {
        try {
            String projectExternalId = httpSessionContext.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId,
                    OpenstackApiEndpoints.GROUP_TYPES.toString());
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, V3.getVersion());
            HttpRequest request = get(segmentPath, tokenExternalId, null, pathNormalizer);
            HttpResponse result = execute(request);
            return responseParser.get(result, GroupTypeWrapper.class, false);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to create group type", e);
        }
    }

    public OpenstackMessages getVolumeMessage(String tokenExternalId) {
        try {
            String projectExternalId = httpSessionContext.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId, OpenstackApiEndpoints.MESSAGES.toString());
            // Pins the block storage microversion for this call alone, because the get helper
            // never adds microversionHeaders; messages are requested at volume 3.38.
            Map<String, String> headers = Map.of("Openstack-Api-Version", "volume 3.38");
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, V3.getVersion());
            HttpRequest request = get(segmentPath, tokenExternalId, headers, pathNormalizer);
            HttpResponse result = execute(request);
            return responseParser.get(result, OpenstackMessages.class, false);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get messages", e);
        }
    }

    /**
     * PUTs only the description and metadata from params to project/volumes/{id}; the reply is not
     * parsed.
     */
    public void volumeUpdate(String volumeId, VolumeUpdateParams params, String tokenExternalId) {
        try {
            VolumeUpdateRequest body = VolumeUpdateRequest.builder()
                    .volume(new VolumeUpdateRequest.Volume(params.getDescription(), params.getMetadata()))
                    .build();

            String projectExternalId = httpSessionContext.getProjectExternalId();
            List<String> segmentPath = List.of(projectExternalId, OpenstackApiEndpoints.VOLUMES.getEndpoint(), volumeId);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectExternalId, V3.getVersion());
            // Built directly instead of through a helper because post and get only issue POST and
            // GET.
            HttpRequest request = requestBuilder
                    .build(PUT, OpenstackService.BLOCK_STORAGE, body, httpSessionContext, V3,
                            segmentPath, tokenExternalId, null, pathNormalizer);
            execute(request);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update volume (description/name)", e);
        }
    }

    /**
     * POSTs {"transfer": {"volume_id": id}} to project/os-volume-transfer and unwraps the transfer
     * root of the reply.
     */
    public DomainVolumeTransfer createTransfer(String volumeExternalId) {
        HttpResponse response = request(POST, List.of("os-volume-transfer"),
                Map.of(TRANSFER, Map.of("volume_id", volumeExternalId)), Map.of());
        return DomainVolumeTransfer.of(parseEntity(response, TRANSFER, CinderVolumeTransfer.class));
    }

    /**
     * POSTs the auth key to project/os-volume-transfer/{id}/accept; transfer.id() and authKey()
     * must be non-null because List.of and Map.of reject null elements.
     */
    public DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer transfer) {
        HttpResponse response = request(POST, List.of("os-volume-transfer", transfer.id(), "accept"),
                Map.of("accept", Map.of("auth_key", transfer.authKey())), Map.of());
        return DomainVolumeTransfer.of(parseEntity(response, TRANSFER, CinderVolumeTransfer.class));
    }

    /**
     * Lists types from project/types, unwrapping the volume_types array.
     */
    public List<VolumeType> listVolumeTypes() {
        return list("types", "volume_types", CinderVolumeType.class, Map.of());
    }

    /**
     * Returns null when Cinder answers 404, because request maps a GET on volumes/{id} with that
     * code to null; other failures throw.
     */
    public Volume getVmDiskDetails(String id) {
        HttpResponse response = request(GET, List.of(VOLUMES, id), null, Map.of());
        return response == null ? null : parseEntity(response, VOLUME, CinderVolume.class);
    }

    public ActionResponse updateBootableStatus(String diskExternalId, Boolean isBootable) {
        return action(diskExternalId, "os-set_bootable", Map.of("bootable", isBootable));
    }

    /**
     * Gathers the creation fields in a HashMap because Map.of rejects null values; null entries
     * are then dropped so they are left out of the body. For example, a volume with only a size of
     * 10 and a name yields {"volume": {"size": 10, "name": ...}}.
     */
    public Volume volumeCreate(Volume volume) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("size", volume.getSize());
        fields.put("name", volume.getName());
        fields.put("description", volume.getDescription());
        fields.put("availability_zone", volume.getZone());
        fields.put("volume_type", volume.getVolumeType());
        fields.put("snapshot_id", volume.getSnapshotId());
        fields.put("source_volid", volume.getSourceVolid());
        fields.put("imageRef", volume.getImageRef());
        fields.put("multiattach", volume.multiattach());
        fields.put("metadata", volume.getMetaData());
        // Removing through values() deletes the whole matching entries from the map, not just
        // their values.
        fields.values().removeIf(Objects::isNull);
        return parseEntity(request(POST, List.of(VOLUMES), Map.of(VOLUME, fields), Map.of()),
                VOLUME, CinderVolume.class);
    }

    public String volumeStatus(String volumeId) {
        Volume volume = getVmDiskDetails(volumeId);
        // Null means the volume was not found (Cinder answered 404).
        return volume == null ? null : volume.getStatus().toString();
    }

    /**
     * Sends a DELETE to project/volumes/{id} and maps the reply to success or failure by its
     * status.
     */
    public ActionResponse volumeDelete(String externalId) {
        return actionResponse(request(DELETE, List.of(VOLUMES, externalId), null, Map.of()));
    }

    /**
     * Sends {"os-force_delete": {}} through the shared action endpoint.
     */
    public ActionResponse volumeForceDelete(String externalId) {
        return action(externalId, "os-force_delete", Map.of());
    }

    /**
     * Sends {"os-reset_status": {"status": ...}} using the string form of the status enum.
     */
    public ActionResponse volumeResetState(String externalId, Volume.Status status) {
        return action(externalId, "os-reset_status", Map.of("status", status.toString()));
    }

    /**
     * Lists zones from project/os-availability-zone, unwrapping availabilityZoneInfo.
     */
    public List<AvailabilityZone> listVolumeAvailabilityZones() {
        return list("os-availability-zone", "availabilityZoneInfo", ExtAvailabilityZone.class, Map.of());
    }

    /**
     * Sends os-migrate_volume with the target host and force_host_copy set to true.
     */
    public ActionResponse volumeMigrate(String volumeExternalId, String volumeTypeToHost) {
        return action(volumeExternalId, "os-migrate_volume", Map.of("host", volumeTypeToHost, "force_host_copy", true));
    }

    /**
     * The default listing adds all_tenants=1, giving project/volumes/detail?all_tenants=1.
     */
    public List<Volume> listVolumes() {
        return listVolumes(Map.of("all_tenants", "1"));
    }

    /**
     * The path splits into [volumes, detail], and detail is excluded by the missing-volume check,
     * so a 404 here is thrown, not turned into null.
     */
    public List<Volume> listVolumes(Map<String, String> params) {
        return list(VOLUMES + "/detail", VOLUMES, CinderVolume.class, params);
    }

    /**
     * Same as listVolumes for snapshots/detail, parsed as CinderVolumeSnapshot items under the
     * snapshots root.
     */
    public List<VolumeSnapshot> listSnapshots(Map<String, String> params) {
        return list(SNAPSHOTS + "/detail", SNAPSHOTS, CinderVolumeSnapshot.class, params);
    }

    /**
     * Like getVmDiskDetails, returns null when GET snapshots/{id} answers 404.
     */
    public VolumeSnapshot getVolumeSnapshot(String snapshotExternalId) {
        HttpResponse response = request(GET, List.of(SNAPSHOTS, snapshotExternalId), null, Map.of());
        return response == null ? null : parseEntity(response, SNAPSHOT, CinderVolumeSnapshot.class);
    }

    /**
     * Map.of rejects null, so volumeId and name must be non-null; the resulting
     * NullPointerException would arise before request and so is not wrapped.
     */
    public VolumeSnapshot createVolumeSnapshot(String volumeId, String name, boolean force) {
        Map fields = Map.of("volume_id", volumeId, "name", name, "force", force);
        HttpResponse response = request(POST, List.of(SNAPSHOTS), Map.of(SNAPSHOT, fields), Map.of());
        return parseEntity(response, SNAPSHOT, CinderVolumeSnapshot.class);
    }

    /**
     * Sends a DELETE to project/snapshots/{id}, mapped by status like volumeDelete.
     */
    public ActionResponse deleteVolumeSnapshot(String externalId) {
        return actionResponse(request(DELETE, List.of(SNAPSHOTS, externalId), null, Map.of()));
    }

    /**
     * Lists services from project/os-services, unwrapping the services array.
     */
    public List<Service> hostList() {
        return list("os-services", "services", ExtService.class, Map.of());
    }

    /**
     * POSTs {action: fields} to project/volumes/{id}/action; for example, action(id,
     * "os-set_bootable", {bootable: true}) sends {"os-set_bootable": {"bootable": true}}.
     */
    private ActionResponse action(String volumeId, String action, Map<String, Object> fields) {
        return actionResponse(request(POST, List.of(VOLUMES, volumeId, "action"), Map.of(action, fields), Map.of()));
    }

    /**
     * A success carries only the status code; a failure also carries the body text as its message.
     */
    private ActionResponse actionResponse(HttpResponse response) {
        return response.isSuccessful()
                ? ActionResponse.actionSuccess(response.getCode())
                : ActionResponse.actionFailed(response.getResponseBodyString(), response.getCode());
    }

    /**
     * Prefixes path with the project id, builds a V3 request with the session token and block
     * storage microversion headers, appends params as query parameters and executes it. Returns
     * null when a GET on volumes/{id} or snapshots/{id} fails with a 404.
     */
    private HttpResponse request(HttpMethod method, List<String> path, Object body, Map<String, String> params) {
        try {
            // Read once, so the project id, token and context passed to the builder all come from
            // the same reference.
            HttpSessionContext currentClient = httpSessionContext;
            String projectId = currentClient.getProjectExternalId();

            // path stays unprefixed because the 404 checks below inspect it without the project
            // id; for example, [volumes, abc] becomes segments [project, volumes, abc].
            List<String> segments = new ArrayList<>();
            segments.add(projectId);
            segments.addAll(path);

            HttpRequest request = requestBuilder.build(
                    method,
                    OpenstackService.BLOCK_STORAGE,
                    body,
                    currentClient,
                    V3,
                    segments,
                    currentClient.getTokenExternalId(),
                    microversionHeaders.buildFor(OpenstackService.BLOCK_STORAGE),
                    ProjectVersionPathNormalizer.of(projectId, V3.getVersion())
            );

            // Null or empty params skip the rebuild, so callers passing Map.of() send the URL
            // unchanged.
            if (params != null && !params.isEmpty()) {
                // OkHttp requests are immutable, so the URL is rebuilt with each param appended as
                // an encoded query parameter, and the wrapped request is replaced through
                // toBuilder.
                HttpUrl.Builder url = request.getRequest().url().newBuilder();
                params.forEach(url::addQueryParameter);
                request = request.toBuilder()
                        .request(request.getRequest().newBuilder().url(url.build()).build())
                        .build();
            }

            return requestExecutor.execute(request);
        } catch (Exception exception) {
            // A 404 on a single volume or snapshot lookup means it does not exist
            if (isMissingVolume(method, path, exception) || isMissingSnapshot(method, path, exception)) {
                return null;
            }
            // All other failures, including 404s on listings or on non-GET calls, are wrapped with
            // the method and the unprefixed path in the message.
            throw new OpenstackHttpClientException("Failed to execute Cinder " + method + " request for " + path, exception);
        }
    }

    /**
     * True only for an ExternalAPIException with code 404 from a GET whose unprefixed path is
     * exactly [volumes, id] with id not equal to detail; it logs the id before returning. For
     * example, GET [volumes, detail] with a 404 gives false.
     */
    private static boolean isMissingVolume(HttpMethod method, List<String> path, Exception exception) {
        if (exception instanceof ExternalAPIException apiException && (Integer.valueOf(404).equals(apiException.getCode()) && method == GET && path.size() == 2 && VOLUMES.equals(path.get(0)) && !"detail".equals(path.get(1)))) {
            log.warn("Cinder volume ({}) not found (HTTP 404)", path.get(1));
            return true;
        }
        return false;
    }

    /**
     * Same test as isMissingVolume for [snapshots, id], without logging.
     */
    private static boolean isMissingSnapshot(HttpMethod method, List<String> path, Exception exception) {
        return exception instanceof ExternalAPIException apiException && (Integer.valueOf(404).equals(apiException.getCode()) && method == GET && path.size() == 2 && SNAPSHOTS.equals(path.get(0)) && !"detail".equals(path.get(1)));
    }

    /**
     * Unwraps the entity found under the given root key, for example volume in {"volume": {...}},
     * and wraps any parse error with that root name.
     */
    private <T> T parseEntity(HttpResponse response, String root, Class<T> type) {
        try {
            return responseParser.get(response, root, type);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to parse Cinder " + root + " response", e);
        }
    }

    /**
     * Splits path on slashes, so volumes/detail becomes [volumes, detail] and os-services stays
     * one segment; none of the listing paths matches the 404 checks, so a missing resource throws
     * instead of returning null.
     */
    private <T> List<T> list(String path, String root, Class<? extends T> type, Map<String, String> params) {
        HttpResponse response = request(GET, List.of(path.split("/")), null, params);
        try {
            return responseParser.getList(response, root, type);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to parse Cinder " + root + " response", e);
        }
    }

    /**
     * Returns the response as it is, including unsuccessful ones, except that a successful reply
     * with a null body is logged and becomes null.
     */
    private <T> HttpResponse execute(HttpRequest request) throws Exception {
        HttpResponse response = requestExecutor.execute(request);
        if (response.isSuccessful() && Objects.isNull(response.getResponseBodyString())) {
            log.warn("Successful response with empty body. Code: {}", response.getCode());
            return null;
        }
        return response;
    }

    /**
     * Builds a V3 block storage POST with the caller's token and null headers, so this class
     * attaches no microversion headers to it.
     */
    private <T> HttpRequest post(T body, List<String> segmentPath, String tokenExternalId, PathNormalizer pathNormalizer) throws JsonProcessingException, MalformedURLException {
        return requestBuilder
                .build(POST, OpenstackService.BLOCK_STORAGE, body, httpSessionContext, V3,
                        segmentPath, tokenExternalId, null, pathNormalizer);
    }

    /**
     * GET counterpart of post with no body; headers may be null or a fixed map such as the one in
     * getVolumeMessage.
     */
    private <T> HttpRequest get(List<String> segmentPath, String tokenExternalId, Map<String, String> headers, PathNormalizer pathNormalizer) throws JsonProcessingException, MalformedURLException {
        return requestBuilder
                .build(GET, OpenstackService.BLOCK_STORAGE, null, httpSessionContext, V3,
                        segmentPath, tokenExternalId, headers, pathNormalizer);
    }
}
