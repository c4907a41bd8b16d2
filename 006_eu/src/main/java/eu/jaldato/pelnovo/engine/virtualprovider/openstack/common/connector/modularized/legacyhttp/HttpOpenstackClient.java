/*
 * Calls the OpenStack block storage v3 REST API over OkHttp to create, check and remove group
 * types, groups and group snapshots, and to add or remove volumes in a group. The static factory
 * takes the base URL and project id from an OpenstackApiClient. Every request URL is then built
 * from that base URL, the project id and a resource path, and every request carries an auth token
 * and a fixed API version header. Reads go through executeGetRequest, which returns null for a
 * "could not be found" error; the status methods report that null as NOT_FOUND. Creates and
 * updates go through executeRequest, which wraps the payload under one JSON key and reads the
 * result from the same key in the reply. Deletes return a boolean and do not throw.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.legacyhttp;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.group.GroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupSnapshotResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GenericSnapshotArtifactsStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.Group;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupDelete;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupUpdate;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.OpenstackOldHttpClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.VolumeDetails;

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

@Deprecated
public class HttpOpenstackClient implements OpenstackOldHttpClient {
    @Deprecated
    public static HttpOpenstackClient of(OpenstackApiClient nativeClient, String token, OkHttpClient okHttpClient) {
        try {
            if (nativeClient == null) {
                throw new CreateOpenstackApiClientException("Invalid ClientV3 or task argument");
            }
            URL blockStorageUrl = nativeClient.getApiUrlForBlockStorageModule();
            String projectExternalId = nativeClient.getProjectExternalId();

            return new HttpOpenstackClient(okHttpClient, blockStorageUrl, token, projectExternalId);
        } catch (MalformedURLException e) {
            // A malformed block storage URL from the native client is rethrown unchecked, so
            // callers need not handle MalformedURLException.
            throw new RuntimeException(e);
        }
    }

    private static final Logger log = LogManager.getLogger();
    /**
     * Shared HTTP client that executes every call; its timeouts and pooling apply to all requests.
     */
    private final OkHttpClient okHttpClient;
    /**
     * Only the protocol, host and port of this URL are used; buildURL replaces its path.
     */
    private final URL blockStorageApiUrl;
    /**
     * Default X-Auth-Token value, used unless buildRequest receives a non-blank override.
     */
    private final String token;
    /**
     * Inserted after /v3/ in every request URL.
     */
    private final String projectExternalId;

    /**
     * Sent as the Openstack-Api-Version header on every request, so all calls use this block
     * storage microversion.
     */
    private static final String MIN_API_VERSION_FOR_MESSAGES = "volume 3.38";

    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HEADER_CONTENT_TYPE_VALUE = "application/json";
    private static final String HEADER_AUTH_TOKEN = "X-Auth-Token";
    private static final String HEADER_API_VERSION = "Openstack-Api-Version";

    @Override
    @Deprecated
    public GenericSnapshotArtifactsStatus getGroupTypeStatus(String groupTypeExternalId) {
        String url = buildURL(blockStorageApiUrl, "group_types" + "/" + groupTypeExternalId);
        TypeReference<GroupTypeRecord> typeReference = new TypeReference<GroupTypeRecord>() {};
        GroupTypeRecord response = executeGetRequest(url, typeReference , "group_type");
        // Any non-null record counts as AVAILABLE; unlike groups and group snapshots, no status
        // field is checked here.
        return (response != null) ? GenericSnapshotArtifactsStatus.AVAILABLE : GenericSnapshotArtifactsStatus.NOT_FOUND;
    }

    @Override
    @Deprecated
    public GenericSnapshotArtifactsStatus getGroupStatus(String groupTypeExternalId) {
        // The id is appended to the groups path, so it must be a group id despite the parameter
        // name.
        String url = buildURL(blockStorageApiUrl, "groups" + "/" + groupTypeExternalId);
        TypeReference<GroupRecord> typeReference = new TypeReference<GroupRecord>() {};
        GroupRecord response = executeGetRequest(url, typeReference, "group");
        // A group that exists but has any status other than "available" is reported as NOT_FOUND,
        // the same as a missing one.
        if (response != null && Objects.equals(response.getStatus(), "available")) {
            return GenericSnapshotArtifactsStatus.AVAILABLE;
        } else {
            return GenericSnapshotArtifactsStatus.NOT_FOUND;
        }
    }

    @Override
    @Deprecated
    public GenericSnapshotArtifactsStatus getGenericSnapshotStatus(String groupTypeExternalId) {
        String url = buildURL(blockStorageApiUrl, "group_snapshots" + "/" + groupTypeExternalId);
        TypeReference<GroupSnapshotResponse> typeReference = new TypeReference<GroupSnapshotResponse>() {};
        GroupSnapshotResponse response = executeGetRequest(url, typeReference, "group_snapshot");
        // A snapshot that exists but is not yet "available" is reported as NOT_FOUND, so callers
        // polling for readiness keep waiting.
        if (response != null && Objects.equals(response.getStatus(), "available")) {
            return GenericSnapshotArtifactsStatus.AVAILABLE;
        } else {
            return GenericSnapshotArtifactsStatus.NOT_FOUND;
        }
    }

    @Override
    @Deprecated
    public GenericSnapshotArtifactsStatus getAttachingStatus(String groupDisksExternalIds, List<String> disksExternalIds) {
        try {
            // Each volume is fetched in turn. anyMatch stops at the first volume that is missing or
            // whose group id is null or different, so later volumes are not requested.
            boolean anyNotAttached =
                    disksExternalIds.stream()
                    .map(this::getVolumeDetails)
                    .anyMatch(details -> details == null || details.getGroupId() == null || !details.getGroupId().equals(groupDisksExternalIds));

            // An empty volume list makes anyMatch false, so it yields ATTACHED without sending any
            // request.
            return !anyNotAttached ? GenericSnapshotArtifactsStatus.ATTACHED : GenericSnapshotArtifactsStatus.NOT_ATTACHED;
        } catch (Exception e) {
            throw new RuntimeException("Error while checking attaching status: " + e.getMessage(), e);
        }
    }

    @Override
    @Deprecated
    public String createGroupType(String groupTypeName){
        GroupType groupType = new GroupType(groupTypeName, "sbr", true);
        String url = buildURL(blockStorageApiUrl, "group_types");
        // Passing null as the token override makes buildRequest use the instance token; the
        // reply's "group_type" object is mapped to GroupTypeResponse.
        String mappedResponse = executeRequest(url, Map.of("group_type", groupType),
                GroupTypeResponse.class, "group_type", "POST", null).getExternalId();
        log.debug("Group type: {}", mappedResponse);
        return mappedResponse;
    }

    @Override
    @Deprecated
    public String createGroup(String groupName, String groupTypeExternalId,
                                    List<String> volumeTypesExternalId, String zone) throws IOException {
        Group group = Group.builder()
                .name(groupName)
                .groupTypeExternalId(groupTypeExternalId)
                .volumeTypesExternalIds(volumeTypesExternalId)
                .availabilityZone(zone)
                .build();
        String url = buildURL(blockStorageApiUrl, "groups");
        // Passing the instance token as the override gives the same header as passing null.
        String mappedResponse = executeRequest(url, Map.of("group", group),
                                        GroupResponse.class, "group", "POST", token).getExternalId();
        log.debug("Group: {}", mappedResponse);
        return mappedResponse;
    }

    @Override
    @Deprecated
    public boolean attachDiskToGroup(String groupExternalId, List<String> volumesExternalIds, String groupName){
        String url = buildURLWithExternalId(blockStorageApiUrl, "groups", groupExternalId);
        // Volume ids are sent as one comma-separated string, e.g. ["v1","v2"] becomes "v1,v2".
        String volumesAsString = String.join(",", volumesExternalIds);
        GroupUpdate groupUpdate = GroupUpdate.builder().name(groupName).addVolumes(volumesAsString).build();
        // With no response type, executeRequest returns a marker object on success, so this method
        // returns true. A failed call throws ExternalAPIException instead of returning false.
        Object mappedResponse = executeRequest(url, Map.of("group", groupUpdate), null, null, "PUT", null);
        return mappedResponse != null;
    }

    @Override
    @Deprecated
    public boolean removeVolumesFromGroup(String groupExternalId, List<String> volumesExternalIds){
        String url = buildURLWithExternalId(blockStorageApiUrl, "groups", groupExternalId);
        String volumesAsString = String.join(",", volumesExternalIds);
        // The update body becomes {"group":{"remove_volumes":"id1,id2"}}.
        Map<String, String> map = Map.of("remove_volumes", volumesAsString);
        log.debug("Removing volume {} from group {}", volumesAsString, groupExternalId);
        // As in attachDiskToGroup, success returns true and failure throws.
        Object mappedResponse = executeRequest(url, Map.of("group", map), null, null, "PUT", null);
        return mappedResponse != null;
    }

    @Override
    @Deprecated
    public VolumeDetails getVolumeDetails(String volumeExternalId){
        String url = buildURLWithExternalId(blockStorageApiUrl, "volumes", volumeExternalId);
        // Returns null when the volume is reported as not found; getAttachingStatus treats that as
        // not attached.
        return executeGetRequest(url, new TypeReference<VolumeDetails>(){}, "volume");
    }

    @Override
    @Deprecated
    public String createGenericSnapshot(String groupExternalId, String nameGenericSnapshot) throws IOException {
        GroupSnapshot groupSnapshot = GroupSnapshot.builder()
                .groupId(groupExternalId)
                .name(nameGenericSnapshot).build();
        String url = buildURL(blockStorageApiUrl, "group_snapshots");
        String mappedResponse = executeRequest(url, Map.of("group_snapshot", groupSnapshot),
                eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GroupSnapshotResponse.class,
                "group_snapshot", "POST", null)
                .getExternalId();

        log.debug("Generic snapshot: {}", mappedResponse);
        return mappedResponse;
    }

    @Override
    @Deprecated
    public boolean removeGenericSnapshot(String genericSnapshotExternalId){
        // A blank id returns false without contacting the API.
        if (StringUtils.isBlank(genericSnapshotExternalId)){
            return false;
        }
        log.debug("Removing Generic Snapshot: {}", genericSnapshotExternalId);
        String url = buildURLWithExternalId(blockStorageApiUrl, "group_snapshots", genericSnapshotExternalId);
        // Returns false for a non-2xx reply or an I/O error, without throwing.
        return executeDeleteRequest(url);
    }

    @Override
    @Deprecated
    public boolean removeGroup(String groupExternalId){
        // A blank id returns false without contacting the API.
        if (StringUtils.isBlank(groupExternalId)){
            return false;
        }
        GroupDelete delete = new GroupDelete();
        log.debug("Removing group: {}", groupExternalId);
        try {
            // Deletion is posted as an action on groups/{id}/action with body {"delete":{...}},
            // not sent as an HTTP DELETE.
            String url = buildURLWithExternalId(blockStorageApiUrl, "groups", groupExternalId + "/action");
            // The "delete" field name makes executeRequest return the marker object without
            // parsing the reply body.
            executeRequest(url, Map.of("delete", delete), GroupDelete.class, "delete", "POST", null);
            return true;
        } catch (Exception e){
            log.error("Error deleting: {}", e.getMessage());
            return false;
        }
    }

    @Override
    @Deprecated
    public boolean removeGroupType(String groupTypeExternalId){
        // A blank id returns false without contacting the API.
        if (StringUtils.isBlank(groupTypeExternalId)){
            return false;
        }
        String url = buildURLWithExternalId(blockStorageApiUrl, "group_types", groupTypeExternalId);
        return executeDeleteRequest(url);
    }

    private <T> T executeGetRequest(String url, TypeReference<T> responseTypeRef, String fieldName) {
        Request request = buildGetRequest(url);
        return executeGetRequest(request, responseTypeRef, fieldName);
    }

    /**
     * Always uses the instance token; there is no override as in buildRequest.
     */
    private boolean executeDeleteRequest(String url) {
        Request request = new Request.Builder()
                .url(url)
                .addHeader(HEADER_AUTH_TOKEN, token)
                .addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
                .addHeader(HEADER_API_VERSION, MIN_API_VERSION_FOR_MESSAGES)
                .delete()
                .build();

        try (Response response = okHttpClient.newCall(request).execute()) {
            // Any non-2xx status is logged with the response summary and reported as false.
            if (!response.isSuccessful()) {
                log.error("API call failed: " + response);
                return false;
            }
            log.debug("Delete request executed successfully for url: {}", url);
            return true;
        } catch (IOException e){
            log.error("API call failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * A non-blank noAdminTokenId replaces the instance token for this request only. A method other
     * than POST, PUT or DELETE adds no body, so the builder keeps its default GET and the body is
     * ignored.
     */
    private Request buildRequest(String url, RequestBody requestBody, String httpRequestMethod, String noAdminTokenId) {
        Request.Builder builder = new Request.Builder();
        builder.url(url)
                .addHeader(HEADER_AUTH_TOKEN, StringUtils.isNotBlank(noAdminTokenId) ? noAdminTokenId : token)
                .addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
                .addHeader(HEADER_API_VERSION, MIN_API_VERSION_FOR_MESSAGES);
        if ("POST".equals(httpRequestMethod)) {
            builder.post(requestBody);
        } else if ("PUT".equals(httpRequestMethod)) {
            builder.put(requestBody);
        } else if ("DELETE".equals(httpRequestMethod)) {
            builder.delete(requestBody);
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

    /**
     * Serialises the payload, sends it with the given method, and maps the reply's fieldName
     * subtree to responseType. Every exception, including the ExternalAPIException thrown inside,
     * is caught and rethrown as a new ExternalAPIException that carries only the message.
     */
    private <T> T executeRequest(String url, Map payload, Class<T> responseType, String fieldName, String method, String noAdminTokenId) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            // Allows payload objects with no serialisable properties to be written as {} instead
            // of failing.
            mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
            // Reply fields that the model classes do not declare are ignored rather than rejected.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            String jsonPayload = mapper.writeValueAsString(payload);

            MediaType json = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(jsonPayload, json);
            Request request = this.buildRequest(url, body, method, noAdminTokenId);

            try (Response response = okHttpClient.newCall(request).execute()) {
                // A non-2xx reply becomes an ExternalAPIException whose message includes the
                // response body text.
                if (!response.isSuccessful() || response.body() == null) {
                    String responseString = new String(response.body().bytes(), StandardCharsets.UTF_8);
                    throw new ExternalAPIException("API call failed: "  + responseString);
                }
                // Calls without a body to map return a non-null marker so callers can detect success
                if ((method.equalsIgnoreCase("PUT") && responseType == null) || (method.equalsIgnoreCase("POST") && fieldName.equalsIgnoreCase("delete"))) {
                    return (T) new Object();
                }
                ResponseBody responseBody = response.body();
                String responseString = responseBody.string();
                JsonNode rootNode = mapper.readTree(responseString);
                // For example, with fieldName "group" a reply {"group":{...}} has only its inner
                // object mapped, so the wrapper key never reaches the model class.
                return mapper.treeToValue(rootNode.path(fieldName), responseType);
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e.getMessage());
        }
    }

    /**
     * Builds a fresh ObjectMapper per call with the same settings as executeRequest. A
     * TypeReference is taken so the target type can be generic.
     */
    private <T> T executeGetRequest(Request request, TypeReference<T> responseTypeRef, String fieldName)  {
        try {

            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            try (Response response = okHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    // The error body is read so the not-found case can be told apart from other
                    // failures.
                    String responseString = new String(response.body().bytes(), StandardCharsets.UTF_8);
                    // A missing resource is reported as null instead of an error
                    if (responseString.contains("could not be found")){
                        return null;
                    }
                    throw new ExternalAPIException("API call failed: "  + responseString);
                }

                ResponseBody responseBody = response.body();
                String responseString = responseBody.string();
                JsonNode rootNode = mapper.readTree(responseString);
                // The reply wraps the resource under a single key, for example "volume", and only
                // that subtree is deserialised.
                JsonNode targetNode = rootNode.path(fieldName);
                return mapper.readValue(targetNode.toString(), responseTypeRef);
            }
        } catch (Exception e) {
            // Rethrows with only the message, so the original exception type and stack trace are
            // not kept as a cause.
            throw new ExternalAPIException(e.getMessage());
        }
    }

    private String buildURL(URL apiUrl, String endpoint) {
        return String.format("%s://%s:%s/v3/%s/%s",
                apiUrl.getProtocol(),
                apiUrl.getHost(),
                apiUrl.getPort() == -1 ? apiUrl.getDefaultPort() : apiUrl.getPort(),
                projectExternalId,
                endpoint);
    }

    private String buildURLWithExternalId(URL apiUrl, String endpoint, String externalId) {
        // The id may itself contain a further path segment, as removeGroup does by appending
        // "/action".
        return buildURL(apiUrl, endpoint + "/" + externalId);
    }

    /**
     * Private so that instances come only from of(), which reads the base URL and project id from
     * the native client.
     */
    private HttpOpenstackClient(OkHttpClient okHttpClient, URL blockStorageApiUrl, String token, String projectExternalId) {
        this.okHttpClient = okHttpClient;
        this.blockStorageApiUrl = blockStorageApiUrl;
        this.token = token;
        this.projectExternalId = projectExternalId;
    }

}
