/*
 * Talks to OpenStack block storage, compute and identity endpoints over OkHttp to create and
 * delete group types, groups and group snapshots, move volumes in and out of groups, and read
 * volumes, hosts, key pairs and user projects. The static factory of reads the three endpoint URLs
 * and the project id from an OpenstackSnapshotApi once, and every block storage path is then
 * rebuilt by buildURL as /v3/{project}/{endpoint} on that URL's scheme, host and port. Reads go
 * through executeGetRequest, which unwraps one named top-level JSON field and turns a "could not
 * be found" error into null. Writes go through executeRequest, which sends a single-key JSON map
 * and either unwraps a field or returns a placeholder. Deletes use executeDeleteRequest, which
 * reports failure as false instead of throwing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.legacyhttp;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.core.CreateOpenstackApiClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GenericSnapshotArtifactsStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GenericSnapshotDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.Group;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GroupDelete;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GroupSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GroupUpdate;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.OpenstackOldHttpClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.OpenstackSnapshotApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.VolumeDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HostRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.group.GroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupSnapshotResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.grouptypes.GroupTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeResponse;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Deprecated as a whole, as is each public method; instances come only from the static of factory
 * because the constructor is private.
 */
@Deprecated
public class HttpOpenstackClient implements OpenstackOldHttpClient {

    private static final Logger log = LogManager.getLogger();
    private final OpenstackSnapshotApi client;
    private final OkHttpClient okHttpClient;
    /**
     * Only the scheme, host and port of this URL are used; buildURL discards its path.
     */
    private final URL blockStorageApiUrl;
    /**
     * Used whole, path included, when building key pair URLs.
     */
    private final URL computeUrl;
    /**
     * Used with any trailing version segment removed, see removeVersion.
     */
    private final URL keystoneUrl;
    /**
     * Default X-Auth-Token for every request; buildRequest replaces it only when a non-blank
     * noAdminTokenId is passed.
     */
    private final String token;
    /**
     * Inserted after /v3/ in every block storage URL built by buildURL.
     */
    private final String projectExternalId;
    /**
     * Sent as the Openstack-Api-Version header on block storage GETs, writes and deletes, but not
     * on the key pair or project requests, which build their own headers.
     */
    private static final String MIN_API_VERSION_FOR_MESSAGES = "volume 3.38";
    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HEADER_ACCEPT = "Accept";
    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final String HEADER_USER_AGENT_VALUE = "python-cinderclient";
    private static final String HEADER_CONTENT_TYPE_VALUE = "application/json";
    private static final String HEADER_AUTH_TOKEN = "X-Auth-Token";
    private static final String HEADER_API_VERSION = "Openstack-Api-Version";


    @Deprecated
    public static HttpOpenstackClient of(OpenstackSnapshotApi client, String token, OkHttpClient okHttpClient) {
        // A null client is rejected before any URL getter runs.
        try {
            if(client == null) {
                throw new CreateOpenstackApiClientException("Invalid ClientV3 or task argument");
            }

            // These getters can throw MalformedURLException, which is rethrown unchecked below, so
            // the factory declares no checked exception.
            URL blockStorageUrl = client.getApiUrlForBlockStorageModule();
            URL computeUrl = client.getApiUrlForComputeModule();
            URL keystoneUrl = client.getApiUrlForKeystoneModule();

            String projectExternalId = client.getProjectExternalId();

            return new HttpOpenstackClient(client, okHttpClient, blockStorageUrl, computeUrl, keystoneUrl, token, projectExternalId);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    @Deprecated
    public GenericSnapshotArtifactsStatus getGroupTypeStatus(String groupTypeExternalId) {
        // Any record found under group_type counts as AVAILABLE whatever its status, unlike groups
        // and group snapshots, which must report "available"; a not-found reply gives null and so
        // NOT_FOUND, while other API errors throw ExternalAPIException.
        String url = buildURL(blockStorageApiUrl, "group_types/" + groupTypeExternalId);
        TypeReference<GroupTypeRecord> typeReference = new TypeReference<>() {};

        GroupTypeRecord response = executeGetRequest(url, typeReference, "group_type");

        if (response != null) {
            return GenericSnapshotArtifactsStatus.AVAILABLE;
        }

        return GenericSnapshotArtifactsStatus.NOT_FOUND;
    }

    @Override
    @Deprecated
    public GenericSnapshotArtifactsStatus getGroupStatus(String groupTypeExternalId) {
        String url = buildURL(blockStorageApiUrl, "groups/" + groupTypeExternalId);
        TypeReference<GroupRecord> typeReference = new TypeReference<>() {};

        GroupRecord response = executeGetRequest(url, typeReference, "group");

        // A group that exists with any status other than "available" is also reported as
        // NOT_FOUND, so this result does not tell a missing group from one not yet ready.
        if (response != null && Objects.equals(response.getStatus(),"available")) {
            return GenericSnapshotArtifactsStatus.AVAILABLE;
        }

        return GenericSnapshotArtifactsStatus.NOT_FOUND;
    }

    @Override
    @Deprecated
    public GenericSnapshotArtifactsStatus getGenericSnapshotStatus(String groupTypeExternalId) {
        String url = buildURL(blockStorageApiUrl, "group_snapshots/" + groupTypeExternalId);
        TypeReference<GroupSnapshotResponse> typeReference = new TypeReference<>() {};

        GroupSnapshotResponse response = executeGetRequest(url, typeReference, "group_snapshot");

        // Same rule as for groups: only an existing snapshot whose status equals "available"
        // yields AVAILABLE.
        if (response != null && Objects.equals(response.getStatus(), "available")) {
            return GenericSnapshotArtifactsStatus.AVAILABLE;
        }

        return GenericSnapshotArtifactsStatus.NOT_FOUND;
    }

    @Override
    @Deprecated
    public GenericSnapshotArtifactsStatus getAttachingStatus(String groupDisksExternalIds, List<String> disksExternalIds) {
        try {
            // ATTACHED only when every listed volume reports groupId equal to
            // groupDisksExternalIds. An empty disk list is ATTACHED. If a volume is not found,
            // getVolumeDetails returns null and the result is NOT_ATTACHED.
            boolean anyNotAttached = disksExternalIds.stream()
                    .map(this::getVolumeDetails)
                    .anyMatch(details -> details == null || details.getGroupId() == null || !details.getGroupId().equals(groupDisksExternalIds));

            return !anyNotAttached ? GenericSnapshotArtifactsStatus.ATTACHED : GenericSnapshotArtifactsStatus.NOT_ATTACHED;
        } catch (Exception e) {
            // Any failure from a volume lookup, including ExternalAPIException from
            // executeGetRequest, is rewrapped here in a RuntimeException with the original as
            // cause.
            throw new RuntimeException("Error while checking attaching status: " + e.getMessage(), e);
        }
    }

    @Override
    @Deprecated
    public String createGroupType(String groupTypeName) {
        // The payload is {"group_type": groupType}, the created record is read back from the
        // group_type field of the reply, and only its external id is returned; no noAdminTokenId
        // is passed, so the stored token authenticates.
        GroupType groupType = new GroupType(groupTypeName, "sbr", true);
        String url = buildURL(blockStorageApiUrl, "group_types");
        String mappedResponse = executeRequest(url, Map.of("group_type", groupType),
                GroupTypeResponse.class, "group_type", "POST", null).getExternalId();
        log.debug("Group type: {}", mappedResponse);
        return mappedResponse;
    }

    @Override
    @Deprecated
    public String createGroup(String groupName, String groupTypeExternalId, List<String> volumeTypesExternalId, String zone) throws IOException {
        Group group = Group.builder()
                .name(groupName)
                .groupTypeExternalId(groupTypeExternalId)
                .volumeTypesExternalIds(volumeTypesExternalId)
                .availabilityZone(zone).build();

        String url = buildURL(blockStorageApiUrl, "groups");
        // Passing the stored token as noAdminTokenId yields the same header as passing null, since
        // buildRequest falls back to that same token.
        String mappedResponse = executeRequest(url, Map.of("group", group),
                GroupResponse.class, "group", "POST", token).getExternalId();
        log.debug("Group: {}", mappedResponse);
        return mappedResponse;
    }

    @Override
    @Deprecated
    public boolean attachDiskToGroup(String groupExternalId, List<String> volumesExternalIds, String groupName) {
        String url = buildURLWithExternalId(blockStorageApiUrl, "groups", groupExternalId);
        // Volume ids go out as one comma-joined string, e.g. [a, b] becomes "a,b"; an empty list
        // sends an empty string.
        String volumesAsString = String.join(",", volumesExternalIds);
        GroupUpdate groupUpdate = GroupUpdate.builder()
                .name(groupName)
                .addVolumes(volumesAsString)
                .build();
        // For a PUT with no response type, executeRequest returns a placeholder object on success
        // and throws on failure, so this method returns true or throws, never false.
        Object mappedResponse = executeRequest(url, Map.of("group", groupUpdate), null, null, "PUT", null);
        return mappedResponse != null;
    }

    @Override
    @Deprecated
    public boolean removeVolumesFromGroup(String groupExternalId, List<String> volumesExternalIds) {
        String url = buildURLWithExternalId(blockStorageApiUrl, "groups", groupExternalId);
        String volumesAsString = String.join(",", volumesExternalIds);
        // Removal uses the same group PUT as attaching, with the comma-joined ids under
        // remove_volumes instead of the GroupUpdate fields.
        Map<String, String> map = Map.of("remove_volumes", volumesAsString);
        log.debug("Removing volume {} from group {}", volumesAsString, groupExternalId);
        // As in attachDiskToGroup, a failed call throws ExternalAPIException rather than returning
        // false.
        Object mappedResponse = executeRequest(url, Map.of("group", map), null, null, "PUT", null);
        return mappedResponse != null;
    }

    @Override
    @Deprecated
    public VolumeDetails getVolumeDetails(String volumeExternalId) {
        // Returns null when the API reports the volume could not be found; getAttachingStatus
        // relies on that null.
        String url = buildURLWithExternalId(blockStorageApiUrl, "volumes", volumeExternalId);

        return executeGetRequest(url, new TypeReference<VolumeDetails>() {}, "volume");
    }

    @Override
    @Deprecated
    public boolean isGenericSnapshotNotFound(String genericSnapshotExternalId) {
        String url = buildURLWithExternalId(blockStorageApiUrl, "group_snapshots", genericSnapshotExternalId);
        // True only for the not-found reply; any other failed call throws ExternalAPIException
        // instead of returning false.
        return executeGetRequest(url, new TypeReference<GenericSnapshotDetails>() {}, "group_snapshot") == null;
    }

    @Override
    @Deprecated
    public String createGenericSnapshot(String groupExternalId, String nameGenericSnapshot) throws IOException {
        GroupSnapshot groupSnapshot = GroupSnapshot.builder()
                .groupId(groupExternalId)
                .name(nameGenericSnapshot)
                .build();

        String url = buildURL(blockStorageApiUrl, "group_snapshots");
        // The reply is mapped to the infrastructure GroupSnapshotResponse class, not the imported
        // common model type of the same name that getGenericSnapshotStatus uses.
        String mappedResponse = executeRequest(url, Map.of("group_snapshot", groupSnapshot),
                eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GroupSnapshotResponse.class,
                "group_snapshot", "POST", null).getExternalId();
        log.debug("Generic snapshot: {}", mappedResponse);
        return mappedResponse;
    }

    @Override
    @Deprecated
    public boolean removeGenericSnapshot(String genericSnapshotExternalId) {
        // A blank id returns false without sending any request.
        if (StringUtils.isBlank(genericSnapshotExternalId)) {
            return false;
        }
        log.debug("Removing Generic Snapshot: {}", genericSnapshotExternalId);
        String url = buildURLWithExternalId(blockStorageApiUrl, "group_snapshots", genericSnapshotExternalId);
        // Failures come back as false from executeDeleteRequest rather than as exceptions.
        return executeDeleteRequest(url);
    }

    @Override
    @Deprecated
    public boolean removeGroup(String groupExternalId) {
        if (StringUtils.isBlank(groupExternalId)) {
            return false;
        }
        GroupDelete delete = new GroupDelete();
        log.debug("Removing group: {}", groupExternalId);
        try {
            // Groups are deleted through a POST to groups/{id}/action with a {"delete": ...} body
            // rather than an HTTP DELETE; because fieldName is "delete", executeRequest returns a
            // placeholder for this POST and the reply body is not parsed.
            String url = buildURLWithExternalId(blockStorageApiUrl,"groups", groupExternalId + "/action");
            executeRequest(url, Map.of("delete", delete), GroupDelete.class, "delete", "POST", null);
            return true;
        } catch (Exception e) {
            // Any failure, including ExternalAPIException, is logged and reported as false.
            log.error("Error deleting: {}", e.getMessage());
            return false;
        }
    }

    @Override
    @Deprecated
    public boolean removeGroupType(String groupTypeExternalId) {
        if (StringUtils.isBlank(groupTypeExternalId)) {
            return false;
        }
        String url = buildURLWithExternalId(blockStorageApiUrl, "group_types", groupTypeExternalId);
        return executeDeleteRequest(url);
    }

    @Override
    @Deprecated
    public List<HostRecord> listHosts() {
        // Hosts come from the os-services listing, unwrapped from its services array.
        String url = buildURL(blockStorageApiUrl, "os-services");

        return executeGetRequest(url, new TypeReference<List<HostRecord>>() {}, "services");
    }

    @Deprecated
    public KeyPairRecord getKeyPairDetail(String name) {
        // Unlike block storage URLs, this keeps the full computeUrl string including its path, and
        // the request carries no Openstack-Api-Version header.
        String url = computeUrl + "/os-keypairs/" + name;

        Request request = new Request.Builder()
                .url(url)
                .addHeader(HEADER_AUTH_TOKEN, token)
                .addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
                .get()
                .build();

        return executeGetRequest(request, new TypeReference<KeyPairRecord>() {}, "keypair");
    }

    @Deprecated
    public List<ProjectRecord> getProjectByUserId(String userId) {
        String url = this.removeVersion(this.keystoneUrl) + "/v3/users/" + userId + "/projects";

        Request request = new Request.Builder()
                .url(url)
                .addHeader(HEADER_AUTH_TOKEN, token)
                .addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
                .get()
                .build();

        return executeGetRequest(request, new TypeReference<List<ProjectRecord>>() {}, "projects");
    }

    // Strips a trailing API version segment (e.g. "/v3" or "/v2.0") from the keystone URL
    private String removeVersion(URL keystoneUrl) {
        String url = keystoneUrl.toString();

        if (url.matches(".*v\\d+(\\.\\d+)?$")) {
            return url.replaceAll("/?v\\d+(\\.\\d+)?$", "");
        }

        return url;
    }

    private <T> T executeGetRequest(String url, TypeReference<T> responseTypeRef, String fieldName) {
        Request request = buildGetRequest(url);
        return executeGetRequest(request, responseTypeRef, fieldName);
    }

    private boolean executeDeleteRequest(String url) {
        // Builds its own bodiless DELETE with the stored token and the API version header.
        Request request = new Request.Builder()
                .url(url)
                .addHeader(HEADER_AUTH_TOKEN, token)
                .addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
                .addHeader(HEADER_API_VERSION, MIN_API_VERSION_FOR_MESSAGES)
                .delete()
                .build();

        // try-with-resources closes the response; a non-2xx status or an IOException yields false,
        // while other runtime exceptions propagate.
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                log.error("API call failed: " + response);
                return false;
            }

            log.debug("Delete request executed successfully for url: {}", url);
            return true;
        } catch (IOException e) {
            log.error("API call failed: " + e.getMessage());
            return false;
        }
    }

    private Request buildRequest(String url, RequestBody body, String method, String noAdminTokenId) {
        Request.Builder builder = new Request.Builder();
        // A non-blank noAdminTokenId replaces the stored token for this one request.
        builder.url(url)
                .addHeader(HEADER_AUTH_TOKEN, StringUtils.isNotBlank(noAdminTokenId) ? noAdminTokenId : token)
                .addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
                .addHeader(HEADER_API_VERSION, MIN_API_VERSION_FOR_MESSAGES);

        // Any method other than POST, PUT or DELETE leaves the builder's default GET and drops the
        // body.
        if ("POST".equals(method)) {
            builder.post(body);
        } else if ("PUT".equals(method)) {
            builder.put(body);
        } else if ("DELETE".equals(method)) {
            builder.delete(body);
        }

        return builder.build();
    }

    private Request buildGetRequest(String url) {
        Request.Builder builder = new Request.Builder();
        return builder.url(url)
                .addHeader(HEADER_AUTH_TOKEN, token)
                .addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
                .addHeader(HEADER_API_VERSION, MIN_API_VERSION_FOR_MESSAGES)
                .get()
                .build();
    }

    private<T> T executeRequest(String url, Map payload, Class<T> responseType, String fieldName, String method, String noAdminTokenId) {
        try {
            // A fresh mapper per call: with FAIL_ON_EMPTY_BEANS off, beans without serializable
            // properties write as {}, and with FAIL_ON_UNKNOWN_PROPERTIES off, reply fields the
            // target class lacks are ignored.
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            // Every caller passes a single-key map, so the JSON sent is {"key": value}.
            String jsonPayload = mapper.writeValueAsString(payload);
            MediaType json = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(jsonPayload, json);

            Request request = buildRequest(url, body, method, noAdminTokenId);

            try (Response response = okHttpClient.newCall(request).execute()) {
                // On a non-2xx status the error body text becomes the ExternalAPIException
                // message.
                if (!response.isSuccessful() || response.body() == null) {
                    String responseString = new String(response.body().bytes(), StandardCharsets.UTF_8);
                    throw new ExternalAPIException("API call failed: " + responseString);
                }

                // Calls without a mapped response only signal success with a non-null placeholder
                if ((method.equalsIgnoreCase("PUT") && responseType == null) ||
                        (method.equalsIgnoreCase("POST") && fieldName.equalsIgnoreCase("delete"))) {
                    return (T) new Object();
                }

                ResponseBody responseBody = response.body();
                String responseString = responseBody.string();

                JsonNode rootNode = mapper.readTree(responseString);
                // Only the value under fieldName is mapped, e.g. the node under group in {"group":
                // {...}} for GroupResponse.
                return mapper.treeToValue(rootNode.path(fieldName), responseType);
            }
        } catch (Exception e) {
            // Every exception, including the ExternalAPIException thrown above, is rewrapped as a
            // new ExternalAPIException holding only the message text.
            throw new ExternalAPIException(e.getMessage());
        }
    }

    private <T> T executeGetRequest(Request request, TypeReference<T> responseTypeRef, String fieldName) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            try (Response response = okHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    String responseString = new String(response.body().bytes(), StandardCharsets.UTF_8);
                    // An error body containing "could not be found" is treated as a missing
                    // resource and returns null; any other failure throws.
                    if (responseString.contains("could not be found")) {
                        return null;
                    }
                    throw new ExternalAPIException("API call failed: " + responseString);
                }

                ResponseBody responseBody = response.body();
                String responseString = responseBody.string();

                JsonNode rootNode = mapper.readTree(responseString);
                JsonNode targetNode = rootNode.path(fieldName);

                // The target node is written back to text and read with the TypeReference, so
                // generic targets such as List<HostRecord> keep their element type.
                return mapper.readValue(targetNode.toString(), responseTypeRef);
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e.getMessage());
        }
    }

    private String buildURL(URL apiUrl, String endpoint) {
        return String.format("%s://%s:%s/v3/%s/%s", apiUrl.getProtocol(), apiUrl.getHost(), apiUrl.getPort() != -1 ? apiUrl.getPort() : apiUrl.getDefaultPort(), projectExternalId, endpoint);
    }

    private String buildURLWithExternalId(URL apiUrl, String endpoint, String externalId) {
        // Appends /externalId to the endpoint, e.g. groups and g1 give .../v3/{project}/groups/g1;
        // removeGroup passes g1/action as the id to reach the action path.
        return buildURL(apiUrl, endpoint + "/" + externalId);
    }

    private HttpOpenstackClient(OpenstackSnapshotApi client, OkHttpClient okHttpClient, URL blockStorageApiUrl, URL computeUrl, URL keystoneUrl, String token, String projectExternalId) {
        this.client = client;
        this.okHttpClient = okHttpClient;
        this.blockStorageApiUrl = blockStorageApiUrl;
        this.computeUrl = computeUrl;
        this.keystoneUrl = keystoneUrl;
        this.token = token;
        this.projectExternalId = projectExternalId;
    }
}
