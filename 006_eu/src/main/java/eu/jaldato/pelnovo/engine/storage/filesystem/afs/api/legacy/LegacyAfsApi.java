/*
 * Client for a remote file server's REST endpoints, split across four API versions. The
 * constructor builds one HTTP client and one JSON mapper and shares them among four
 * ExternalRestApi instances, each rooted at a versioned path under the configured base URL and
 * given the same basic-auth header map. Partner servers, idempotence identifiers, mount-target
 * lookups, snapshots and snapshot diffs go through v3, share metadata through v1, task status
 * through v2, and mount-target creation, deletion, name lookup and snapshot listing through v4.
 * Each method logs, builds a path relative to its client's root and returns the response
 * deserialized into the named type, letting IOException propagate. No state is kept beyond the
 * four clients, so calls need no particular order.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.legacy;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ErrorResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ErrorResponseV4;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsApiSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.AbstractAfsApi;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.ObjectMapperFactory;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.AfsRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.AfsResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.CreateSnapshotRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.CreateSnapshotResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountListResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountTargetList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountTargetSnapshotList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountTargetSnapshotRequest;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountTargetSnapshotResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.ShareMetadata;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.TargetResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.TaskInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.mount.MountTargetRequest;
import eu.jaldato.pelnovo.engine.util.AuthUtil;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyAfsApi extends AbstractAfsApi {
    /**
     * Suffixes appended to the configured base URL; each gives one of the four clients its root,
     * so every path used by the methods below is relative to one of these.
     */
    private static final String API_V1_URL = "/api/nutanix/v1";
    private static final String API_V3_URL = "/api/nutanix/v3";
    private static final String API_V2_URL = "/api/nutanix/v2.0";
    private static final String API_V4_URL = "/api/files/v4.0.a4";

    /**
     * Resource paths relative to the v3 root.
     */
    private static final String PARTNER_SERVERS = "partner_servers";
    private static final String IDEMPOTENCE_ID = "idempotence_identifiers";
    private static final String MOUNT_TARGETS_LIST = "mount_targets/list";
    private static final String MOUNT_TARGET_SNAPSHOTS = "mount_target_snapshots";
    private static final String MOUNT_TARGET_SNAPSHOTS_DIFFS = "mount_target_snapshot_diffs";
    private static final String FILE_SERVERS = "file_servers";


    private final Logger logger = LogManager.getLogger();

    /**
     * One client per API version, each built once in the constructor and never replaced.
     */
    private final ExternalRestApi apiV1;
    private final ExternalRestApi apiV2;
    private final ExternalRestApi apiV3;
    private final ExternalRestApi apiV4;

    /**
     * Package-private, so instances are created from this package; the storage provider and task
     * are used only to build the HTTP client through the inherited getOkHttpClient.
     */
    LegacyAfsApi(AfsApiSettings apiSettings, StorageProvider storageProvider, Task task) {
        Map<String, String> requestHeadersPrism = new TreeMap<>();
        requestHeadersPrism.put("Authorization",
                AuthUtil.prepareBasicAuthToken(apiSettings.getPrismElementUser(), apiSettings.getPrismElementPassword()));
        requestHeadersPrism.put("If-Match", "");

        // Credentials here use the username with its domain when one is present; all four clients
        // below receive this map.
        Map<String, String> requestHeadersNutanixFiles = new TreeMap<>();
        requestHeadersNutanixFiles.put("Authorization", AuthUtil.prepareBasicAuthToken(apiSettings.getUsernameAndDomainIfPresent(),
                apiSettings.getPassword()));
        requestHeadersNutanixFiles.put("If-Match", "");
        ObjectMapper mapper = ObjectMapperFactory.create();
        // Created once and passed to all four clients, so every version shares the same
        // OkHttpClient and its connection pool.
        OkHttpClient httpClient = getOkHttpClient(apiSettings.getBaseUrl(), storageProvider, task);
        this.apiV1 = new ExternalRestApi(apiSettings.getBaseUrl() + API_V1_URL, requestHeadersNutanixFiles,
                httpClient,
                mapper,
                ErrorResponseV3.class);
        this.apiV2 = new ExternalRestApi(apiSettings.getBaseUrl() + API_V2_URL, requestHeadersNutanixFiles,
                httpClient,
                mapper,
                ErrorResponseV3.class);
        this.apiV3 = new ExternalRestApi(apiSettings.getBaseUrl() + API_V3_URL, requestHeadersNutanixFiles,
                httpClient,
                mapper,
                ErrorResponseV3.class);
        // Only the v4 client decodes error bodies as ErrorResponseV4; the v1, v2 and v3 clients
        // all use ErrorResponseV3.
        this.apiV4 = new ExternalRestApi(apiSettings.getBaseUrl() + API_V4_URL, requestHeadersNutanixFiles,
                httpClient,
                mapper,
                ErrorResponseV4.class);
    }

    public AfsResponse createPartnerServerEntry(AfsRequest afsRequest) throws IOException {
        logger.info("Creating a partner server entry in AFS db.");
        return apiV3.execPost(PARTNER_SERVERS, afsRequest, AfsResponse.class);
    }

    public AfsResponse updatePartnerServerEntry(AfsRequest afsRequest) throws IOException {
        logger.info("Updating a partner server entry in AFS db.");
        // Same path as the create call but sent as PUT; the path carries no uuid, so the entry is
        // not identified in the URL.
        return apiV3.execPut(PARTNER_SERVERS, afsRequest, AfsResponse.class);
    }

    public AfsResponse getPartnerServerEntry(String partnerUuid) throws IOException {
        logger.info("Getting a partner ({}) server entry in AFS db.", partnerUuid);
        return apiV3.execGet(PARTNER_SERVERS + "/" + partnerUuid, AfsResponse.class);
    }

    public Response deletePartnerServerEntry(String partnerUuid) throws IOException {
        logger.info("Getting a partner ({}) server entry in AFS db.", partnerUuid);
        // Asks for okhttp3.Response as the result type instead of a DTO, so the caller gets that
        // type back rather than a parsed body.
        return apiV3.execDelete(PARTNER_SERVERS + "/" + partnerUuid, Response.class);
    }

    public CreateSnapshotResponse createSnapshotID(CreateSnapshotRequest createSnapshotRequest) throws IOException {
        logger.info("Creating a snapshot ID");
        // Snapshot identifiers are requested from the v3 idempotence_identifiers resource.
        return apiV3.execPost(IDEMPOTENCE_ID, createSnapshotRequest, CreateSnapshotResponse.class);
    }

    public MountListResponse listMountTargets(int offset) throws IOException {
        logger.info("Getting mount targets list.");
        // The body is a hand-built JSON string, not a mapped object; for example an offset of 20
        // sends {"offset": 20}.
        return apiV3.execPost(MOUNT_TARGETS_LIST, "{\"offset\": " + offset + "}", MountListResponse.class);
    }

    public AfsResponse getMountTarget(String mountTargetUuid) throws IOException {
        logger.info("Getting mount targets list.");
        String url = String.format("mount_targets/%s", mountTargetUuid);
        return apiV3.execGet(url, AfsResponse.class);
    }

    public AfsResponse createMountTargetSnapshot(AfsRequest afsRequest) throws IOException {
        logger.info("Creating a mount target snapshot");
        return apiV3.execPost(MOUNT_TARGET_SNAPSHOTS, afsRequest, AfsResponse.class);
    }

    public AfsResponse getMountTargetSnapshot(String mountTargetSnapshotUuid) throws IOException {
        logger.debug("Getting a mount target snapshot");
        // Logged at debug level, unlike the other calls in this class, which log at info.
        return apiV3.execGet(MOUNT_TARGET_SNAPSHOTS + "/" + mountTargetSnapshotUuid, AfsResponse.class);
    }

    public AfsResponse deleteMountTargetSnapshot(String mountTargetSnapshotUuid) throws IOException {
        logger.info("Deleting a mount target snapshot");
        return apiV3.execDelete(MOUNT_TARGET_SNAPSHOTS + "/" + mountTargetSnapshotUuid, AfsResponse.class);
    }

    public AfsResponse createMountTargetSnapshotDiff(MountTargetSnapshotRequest mountTargetSnapshotRequest) throws IOException {
        logger.info("Creating a mount target snapshot Diff");
        return apiV3.execPost(MOUNT_TARGET_SNAPSHOTS_DIFFS, mountTargetSnapshotRequest, AfsResponse.class);
    }

    public MountTargetSnapshotResponse getMountTargetSnapshotDiff(String mountTargetSnapshotDiffUuid, String nextPageToken) throws IOException {
        logger.info("Creating a mount target snapshot Diff");
        // The diff is addressed by its own uuid; a token that is not blank is appended as a query
        // parameter, for example token abc gives
        // mount_target_snapshot_diffs/<uuid>?next_page_token=abc. A null, empty or whitespace-only
        // token sends the path without any query.
        String url = MOUNT_TARGET_SNAPSHOTS_DIFFS + "/" + mountTargetSnapshotDiffUuid;
        if (StringUtils.isNotBlank(nextPageToken)) {
            url += "?next_page_token=" + nextPageToken;
        }
        return apiV3.execGet(url, MountTargetSnapshotResponse.class);
    }

    public AfsResponse getFileServerInfo() throws IOException {
        logger.info("Getting file server info");
        return apiV3.execGet(FILE_SERVERS, AfsResponse.class);
    }


    public ShareMetadata getShareInfo(String shareUuid) throws IOException {
        logger.info("Getting share info");
        String url = String.format("shares/%s", shareUuid);
        // Uses the v1 client, the only method that does.
        try {
            return apiV1.execGet(url, ShareMetadata.class);
        } catch (Exception e) {
            // Only an error whose message contains Unauthorized is replaced, by one hinting that
            // the share and element passwords must match; StringUtils.contains returns false for a
            // null message, so such errors are rethrown unchanged.
            if (StringUtils.contains(e.getMessage(), "Unauthorized")) {
                throw new ExternalAPIException("Unauthorized. Make sure if passwords to share and prism are identical");
            }
            throw e;
        }
    }

    public TargetResponse createMountTarget(MountTargetRequest mountTargetRequest, String fileServerUuid) throws IOException {
        logger.info("Creating mount target");
        // Creation goes through v4 and is scoped to one file server by its uuid in the path.
        String url = String.format("config/file-servers/%s/mount-targets", fileServerUuid);
        return apiV4.execPost(url, mountTargetRequest, TargetResponse.class);
    }

    public TargetResponse deleteShare(String fileServerUuid, String shareUuid) throws IOException {
        logger.info("Delete share {} from file server: {}", shareUuid, fileServerUuid);
        String url = String.format("config/file-servers/%s/mount-targets/%s", fileServerUuid, shareUuid);
        // the share is fetched first (result ignored), then force-deleted
        apiV4.execGet(url, TargetResponse.class);
        // The force=true query is added only to the DELETE; if the preceding GET throws, the
        // delete is never sent.
        return apiV4.execDelete(url + "?force=true", TargetResponse.class);
    }

    public TaskInfo getTaskInfo(String taskUuid) throws IOException {
        logger.info("Getting task [{}] status", taskUuid);
        String url = String.format("tasks/%s", taskUuid);
        // Task status is read through v2, the only method that uses that client.
        return apiV2.execGet(url, TaskInfo.class);
    }

    public MountTargetList getMountTargetExternalId(String fileServerUuid, String restoredPeName) throws IOException {
        logger.info("Getting mount target external id");
        // Selects only extId and name and filters on an exact name match; the name is inserted
        // as-is between single quotes, for example share1 gives filter=name eq 'share1'.
        String url = String.format("config/file-servers/%s/mount-targets?$select=extId, name&filter=name eq '%s'", fileServerUuid, restoredPeName);
        return apiV4.execGet(url, MountTargetList.class);
    }


    public MountTargetSnapshotList getMountTargetSnapshotList(String fileServerUuid, String mountTargetUuid) throws IOException {
        logger.info("Getting mount target snapshots.");
        String url = String.format("config/file-servers/%s/mount-targets/%s/snapshots", fileServerUuid, mountTargetUuid);
        // Snapshots of one mount target, addressed by both the file server uuid and the mount
        // target uuid.
        return apiV4.execGet(url, MountTargetSnapshotList.class);
    }

}
