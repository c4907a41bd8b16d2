/*
 * Wraps the v4.0 file-server REST endpoints, plus the task lookup, behind one client. Each public
 * method logs, builds a URL from external IDs relative to the settings base URL plus "/api", and
 * makes one GET, POST, PUT or DELETE through ExternalRestApi, which maps the reply into a DTO. The
 * shared client built in the constructor sends basic auth and an empty If-Match header. Calls that
 * need a real ETag, a page token, or a response header get a one-off client from getModifiedApiV4.
 * Create, update and delete calls return a task reference that getTask can look up.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.v4;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ErrorResponseV4;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsApiSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.AbstractAfsApi;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.ObjectMapperFactory;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent.AfsCreateMountTargetSnapshotsChangedContentRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent.AfsCreateMountTargetSnapshotsChangedContentResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent.AfsGetMountTargetSnapshotsChangedContentResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent.AfsMountTargetSnapshotsChangedContentInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.error.AfsErrorResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.fileserver.AfsListFileServersResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsCreateMountTargetRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsGetMountTargetResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsListMountTargetsResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget.AfsMountTargetInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsCreateUpdatePartnerServerRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsGetPartnerServerResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsListPartnerServersResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver.AfsPartnerServerInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsCreateMountTargetSnapshotRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsGetMountTargetSnapshotResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot.AfsListMountTargetSnapshotsResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task.AfsTaskRefResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task.AfsTaskResponse;
import eu.jaldato.pelnovo.engine.util.AuthUtil;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * java:S1192 is the rule on repeated string literals, and the URL templates below repeat the same
 * path prefixes.
 */
@SuppressWarnings("java:S1192")
public class V4AfsApi extends AbstractAfsApi {

    private static final Logger log = LogManager.getLogger(V4AfsApi.class);

    /**
     * Appended to the settings base URL, so every request path below, such as
     * "files/v4.0/config/file-servers", is relative to base plus "/api".
     */
    private static final String API_V4_URL = "/api";

    private final String baseUrl;
    /**
     * Default headers for every call. getModifiedApiV4 copies this map rather than changing it, so
     * per-call overrides never reach the shared client.
     */
    private final Map<String, String> requestHeaders;
    /**
     * The settings, provider and task are kept so that getModifiedApiV4 can build per-call HTTP
     * clients the same way the constructor does.
     */
    private final AfsApiSettings apiSettings;
    private final StorageProvider storageProvider;
    private final Task task;
    /**
     * A single mapper is shared by the default client and every per-call client, so all of them
     * serialize the same way.
     */
    private final ObjectMapper mapper;
    /**
     * The default client, used by every call that needs no extra request header and reads no
     * response header.
     */
    private final ExternalRestApi api;

    /**
     * Package-private, so instances are built from inside this package. The HTTP client gets the
     * raw base URL, while ExternalRestApi gets the one ending in "/api".
     */
    V4AfsApi(AfsApiSettings apiSettings, StorageProvider storageProvider, Task task) {
        this.baseUrl = apiSettings.getBaseUrl() + API_V4_URL;
        this.requestHeaders = getRequestHeaders(apiSettings);
        this.apiSettings = apiSettings;
        this.storageProvider = storageProvider;
        this.task = task;

        this.mapper = ObjectMapperFactory.createNew();
        final OkHttpClient httpClient = getOkHttpClient(apiSettings.getBaseUrl(), storageProvider, task);
        this.api = new ExternalRestApi(baseUrl, requestHeaders, httpClient, mapper, AfsErrorResponse.class);
    }

    /**
     * A TreeMap keeps the headers ordered by name. Putting the same key again replaces its value,
     * which is how the If-Match default gets overridden later.
     */
    private Map<String, String> getRequestHeaders(AfsApiSettings apiSettings) {
        TreeMap<String, String> requestHeaders = new TreeMap<>();
        // The basic-auth token is built from the username, with its domain when one is set, and
        // the password.
        requestHeaders.put(
                "Authorization",
                AuthUtil.prepareBasicAuthToken(
                        apiSettings.getUsernameAndDomainIfPresent(), apiSettings.getPassword()));
        // Every call sends an empty If-Match by default. Update and delete calls for partner
        // servers and mount targets swap in the caller's ETag through getModifiedApiV4.
        requestHeaders.put("If-Match", "");
        return requestHeaders;
    }

    /**
     * Copies the defaults, lets additionalHeaders win on equal keys (for example If-Match), and
     * builds a fresh OkHttpClient with the interceptor attached. The caller can then read response
     * headers from that interceptor once the call returns. Error bodies on these clients are
     * parsed as ErrorResponseV4.
     */
    private ExternalRestApi getModifiedApiV4(Map<String, String> additionalHeaders, V4AfsHeadersInterceptor headersInterceptor) {
        TreeMap<String, String> modifiedHeaders = new TreeMap<>(requestHeaders);
        modifiedHeaders.putAll(additionalHeaders);

        OkHttpClient httpClient = getOkHttpClient(
                apiSettings.getBaseUrl(),
                storageProvider,
                task,
                headersInterceptor
        );
        return new ExternalRestApi(baseUrl, modifiedHeaders, httpClient, mapper, ErrorResponseV4.class);
    }

    /**
     * Same as above but with no interceptor. Used when only request headers change, such as the
     * If-Match ETag.
     */
    private ExternalRestApi getModifiedApiV4(Map<String, String> additionalHeaders) {
        TreeMap<String, String> modifiedHeaders = new TreeMap<>(requestHeaders);
        modifiedHeaders.putAll(additionalHeaders);

        OkHttpClient httpClient = getOkHttpClient(
                apiSettings.getBaseUrl(),
                storageProvider,
                task
        );
        return new ExternalRestApi(baseUrl, modifiedHeaders, httpClient, mapper, ErrorResponseV4.class);
    }

    /**
     * Keeps the default headers and only attaches the interceptor, so that response headers such
     * as the ETag can be read after the call.
     */
    private ExternalRestApi getModifiedApiV4(V4AfsHeadersInterceptor headersInterceptor) {
        OkHttpClient httpClient = getOkHttpClient(
                apiSettings.getBaseUrl(),
                storageProvider,
                task,
                headersInterceptor
        );
        return new ExternalRestApi(baseUrl, requestHeaders, httpClient, mapper, ErrorResponseV4.class);
    }

    /**
     * A single GET with no paging or filter parameters.
     */
    public AfsListFileServersResponse getFileServers() throws IOException {
        log.info("Getting file servers");

        String url = "files/v4.0/config/file-servers";

        return api.execGet(url, AfsListFileServersResponse.class);
    }

    /**
     * Returns a task reference rather than the created server. Its progress can be looked up with
     * getTask.
     */
    public AfsTaskRefResponse createPartnerServer(String fileServerExtId, AfsCreateUpdatePartnerServerRequest request)
            throws IOException {
        log.info("Creating partner server: {}", request.getName());

        String url = String.format("files/v4.0/config/file-servers/%s/partner-servers", fileServerExtId);

        return api.execPost(url, request, AfsTaskRefResponse.class);
    }

    /**
     * The etag goes out as If-Match in place of the empty default. Map.of rejects null values, so
     * a null etag throws NullPointerException before any request is made.
     */
    public AfsTaskRefResponse updatePartnerServer(
            String fileServerExtId, String extId, String etag, AfsCreateUpdatePartnerServerRequest request
    ) throws IOException {
        log.info("Updating partner server: {}", request.getName());

        String url = String.format("files/v4.0/config/file-servers/%s/partner-servers/%s", fileServerExtId, extId);

        ExternalRestApi modifiedApiV4 = getModifiedApiV4(Map.of("If-Match", etag));

        return modifiedApiV4.execPut(url, request, AfsTaskRefResponse.class);
    }

    /**
     * Uses the same If-Match override as the update call, and a null etag fails the same way.
     */
    public AfsTaskRefResponse deletePartnerServer(String fileServerExtId, String extId, String etag) throws IOException {
        log.info("Deleting partner server: {}", extId);

        String url = String.format("files/v4.0/config/file-servers/%s/partner-servers/%s", fileServerExtId, extId);

        ExternalRestApi modifiedApiV4 = getModifiedApiV4(Map.of("If-Match", etag));

        return modifiedApiV4.execDelete(url, AfsTaskRefResponse.class);
    }

    public AfsListPartnerServersResponse getPartnerServers(String fileServerExtId) throws IOException {
        log.info("Getting partner servers");

        String url = String.format("files/v4.0/config/file-servers/%s/partner-servers", fileServerExtId);

        return api.execGet(url, AfsListPartnerServersResponse.class);
    }

    /**
     * A fresh interceptor is made per call so the captured ETag belongs to this response only. It
     * is returned with the body so a later update or delete can pass it as etag.
     */
    public AfsPartnerServerInfo getPartnerServer(String fileServerExtId, String extId) throws IOException {
        log.info("Getting partner server: {}", extId);

        String url = String.format("files/v4.0/config/file-servers/%s/partner-servers/%s", fileServerExtId, extId);

        V4AfsHeadersInterceptor headersInterceptor = V4AfsHeadersInterceptor.createDefault();
        ExternalRestApi modifiedApiV4 = getModifiedApiV4(headersInterceptor);

        AfsGetPartnerServerResponse response = modifiedApiV4.execGet(url, AfsGetPartnerServerResponse.class);

        return AfsPartnerServerInfo.of(
                headersInterceptor.getResponseETag(), response
        );
    }

    public AfsTaskRefResponse createMountTarget(String fileServerExtId, AfsCreateMountTargetRequest request)
            throws IOException {
        log.info("Creating mount target: {}", request.getName());

        String url = String.format("files/v4.0/config/file-servers/%s/mount-targets", fileServerExtId);

        return api.execPost(url, request, AfsTaskRefResponse.class);
    }

    /**
     * Sends If-Match with the caller's ETag and adds force=true to the delete URL.
     */
    public AfsTaskRefResponse deleteMountTarget(String fileServerExtId, String extId, String etag) throws IOException {
        log.info("Deleting mount target: {}", extId);

        String url = String.format("files/v4.0/config/file-servers/%s/mount-targets/%s?force=true", fileServerExtId, extId);

        ExternalRestApi modifiedApiV4 = getModifiedApiV4(Map.of("If-Match", etag));

        return modifiedApiV4.execDelete(url, AfsTaskRefResponse.class);
    }

    /**
     * page and limit are inserted as given. For example, page 0 and limit 50 produce
     * "...mount-targets?$page=0&$limit=50".
     */
    public AfsListMountTargetsResponse getMountTargets(String fileServerExtId, int page, int limit) throws IOException {
        log.info("Getting mount targets (page: {}, limit: {})", page, limit);

        String url = String.format(
                "files/v4.0/config/file-servers/%s/mount-targets?$page=%d&$limit=%d",
                fileServerExtId, page, limit
        );

        return api.execGet(url, AfsListMountTargetsResponse.class);
    }

    /**
     * Returns a list response, since the filter may match none, one or several targets.
     */
    public AfsListMountTargetsResponse getMountTargetsByName(String fileServerExtId, String mountTargetName)
            throws IOException {
        log.info("Getting mount target external ID for mount target: {}", mountTargetName);

        // single quotes are doubled so the name stays a literal inside the filter expression
        String url = String.format(
                "files/v4.0/config/file-servers/%s/mount-targets?$filter=name eq '%s'",
                fileServerExtId, StringUtils.replace(mountTargetName, "'", "''")
        );

        return api.execGet(url, AfsListMountTargetsResponse.class);
    }

    /**
     * Works like getPartnerServer: the ETag captured from the response headers is bundled with the
     * mount target body.
     */
    public AfsMountTargetInfo getMountTarget(String fileServerExtId, String extId) throws IOException {
        log.info("Getting mount target: {}", extId);

        String url = String.format("files/v4.0/config/file-servers/%s/mount-targets/%s", fileServerExtId, extId);

        V4AfsHeadersInterceptor headersInterceptor = V4AfsHeadersInterceptor.createDefault();
        ExternalRestApi modifiedApiV4 = getModifiedApiV4(headersInterceptor);

        AfsGetMountTargetResponse response = modifiedApiV4.execGet(url, AfsGetMountTargetResponse.class);

        return AfsMountTargetInfo.of(
                headersInterceptor.getResponseETag(), response
        );
    }

    /**
     * Hits the same URL as getMountTarget, but on the shared client, so no ETag is captured.
     */
    public AfsGetMountTargetResponse getShareInfo(String fileServerExtId, String extId) throws IOException {
        log.info("Getting share info for mount target: {}", extId);

        String url = String.format("files/v4.0/config/file-servers/%s/mount-targets/%s", fileServerExtId, extId);

        try {
            return api.execGet(url, AfsGetMountTargetResponse.class);
        } catch (Exception e) {
            // Any failure whose message contains "Unauthorized" is replaced with an
            // ExternalAPIException carrying a hint about matching passwords.
            if (e.getMessage() != null && e.getMessage().contains("Unauthorized")) {
                throw new ExternalAPIException("Unauthorized. Make sure if passwords to share and prism are identical");
            }
            // Any other exception is rethrown unchanged. Java's precise rethrow lets this compile
            // under throws IOException, because the try body only throws IOException or unchecked
            // exceptions.
            throw e;
        }
    }

    /**
     * Returns a task reference, not the snapshot, and the snapshot can be looked up once the task
     * is done.
     */
    public AfsTaskRefResponse createMountTargetSnapshot(
            String fileServerExtId, String mountTargetExtId, AfsCreateMountTargetSnapshotRequest request
    ) throws IOException {
        log.info("Creating snapshot for mount target: {}", mountTargetExtId);

        String url = String.format(
                "files/v4.0/config/file-servers/%s/mount-targets/%s/snapshots",
                fileServerExtId, mountTargetExtId
        );

        return api.execPost(url, request, AfsTaskRefResponse.class);
    }

    /**
     * Runs on the shared client, so the default empty If-Match is sent and no ETag is needed.
     */
    public AfsTaskRefResponse deleteMountTargetSnapshot(String fileServerExtId, String mountTargetExtId, String extId)
            throws IOException {
        log.info("Deleting mount target snapshot: {}", extId);

        String url = String.format(
                "files/v4.0/config/file-servers/%s/mount-targets/%s/snapshots/%s",
                fileServerExtId, mountTargetExtId, extId
        );

        return api.execDelete(url, AfsTaskRefResponse.class);
    }

    /**
     * Lists every snapshot of the mount target, with no filter or paging parameters.
     */
    public AfsListMountTargetSnapshotsResponse getMountTargetSnapshots(String fileServerExtId, String mountTargetExtId)
            throws IOException {
        log.info("Getting mount target snapshots");

        String url = String.format(
                "files/v4.0/config/file-servers/%s/mount-targets/%s/snapshots",
                fileServerExtId, mountTargetExtId
        );

        return api.execGet(url, AfsListMountTargetSnapshotsResponse.class);
    }

    /**
     * An overload with a name filter, which returns a list because the filter may match zero or
     * more snapshots.
     */
    public AfsListMountTargetSnapshotsResponse getMountTargetSnapshots(
            String fileServerExtId, String mountTargetExtId, String name
    ) throws IOException {
        log.info("Getting mount target snapshot: {}", name);

        // single quotes are doubled so the name stays a literal inside the filter expression
        String url = String.format(
                "files/v4.0/config/file-servers/%s/mount-targets/%s/snapshots?$filter=name eq '%s'",
                fileServerExtId, mountTargetExtId, StringUtils.replace(name, "'", "''")
        );

        return api.execGet(url, AfsListMountTargetSnapshotsResponse.class);
    }

    /**
     * Returns the raw response without an ETag, and logs at debug level rather than info.
     */
    public AfsGetMountTargetSnapshotResponse getMountTargetSnapshot(
            String fileServerExtId, String mountTargetExtId, String extId
    ) throws IOException {
        log.debug("Getting mount target snapshot: {}", extId);

        String url = String.format(
                "files/v4.0/config/file-servers/%s/mount-targets/%s/snapshots/%s",
                fileServerExtId, mountTargetExtId, extId
        );

        return api.execGet(url, AfsGetMountTargetSnapshotResponse.class);
    }

    /**
     * A POST to a $actions path. The $ is plain text for String.format, which only treats % as
     * special.
     */
    public AfsCreateMountTargetSnapshotsChangedContentResponse createMountTargetSnapshotDiff(
            String fileServerExtId,
            String mountTargetExtId,
            AfsCreateMountTargetSnapshotsChangedContentRequest request
    ) throws IOException {
        log.info("Creating snapshot diff for mount target: {}", mountTargetExtId);

        String url = String.format(
                "files/v4.0/config/file-servers/%s/mount-targets/%s/$actions/compute-snapshot-change",
                fileServerExtId, mountTargetExtId
        );

        return api.execPost(url, request, AfsCreateMountTargetSnapshotsChangedContentResponse.class);
    }

    /**
     * Pages through a change set using headers rather than query parameters. The token from the
     * previous page goes out as X-Next-Page-Token, and the interceptor captures the next one from
     * the response.
     */
    public AfsMountTargetSnapshotsChangedContentInfo getMountTargetSnapshotDiff(
            String fileServerExtId, String mountTargetExtId, String extId, String nextPageToken
    ) throws IOException {
        log.info("Getting snapshot diff for mount target: {}", mountTargetExtId);

        String url = String.format(
                "files/v4.0/config/file-servers/%s/mount-targets/%s/snapshot-changed-contents/%s",
                fileServerExtId, mountTargetExtId, extId
        );

        V4AfsHeadersInterceptor headersInterceptor = V4AfsHeadersInterceptor.createDefault();

        // A null, empty or whitespace-only token skips the header, so the first page is requested.
        // The two branches differ only in that header.
        if (StringUtils.isNotBlank(nextPageToken)) {
            ExternalRestApi modifiedApiV4 = getModifiedApiV4(
                    Map.of("X-Next-Page-Token", nextPageToken),
                    headersInterceptor
            );

            AfsGetMountTargetSnapshotsChangedContentResponse response = modifiedApiV4.execGet(
                    url, AfsGetMountTargetSnapshotsChangedContentResponse.class
            );

            return AfsMountTargetSnapshotsChangedContentInfo.of(
                    headersInterceptor.getResponseNextPageToken(),
                    response
            );
        } else {
            ExternalRestApi modifiedApiV4 = getModifiedApiV4(headersInterceptor);

            AfsGetMountTargetSnapshotsChangedContentResponse response = modifiedApiV4.execGet(
                    url, AfsGetMountTargetSnapshotsChangedContentResponse.class
            );

            return AfsMountTargetSnapshotsChangedContentInfo.of(
                    headersInterceptor.getResponseNextPageToken(),
                    response
            );
        }
    }

    /**
     * Lives under the prism path rather than files, and is used to look up the task references
     * returned by the create, update and delete calls.
     */
    public AfsTaskResponse getTask(String taskExtId) throws IOException {
        log.info("Getting task: {}", taskExtId);

        String url = String.format("prism/v4.0/config/tasks/%s", taskExtId);

        return api.execGet(url, AfsTaskResponse.class);
    }
}
