/*
 * Talks JSON over HTTP to a VRM management service for one site: it lists hosts, datastores, VMs,
 * clusters and switches, and it drives snapshots, changed-block queries, backup resources, and VM
 * creation, start, restore and deletion. Every API call goes through execRequest, which adds the
 * fixed headers, plus the CSRF-HW token and session cookies captured by login, and turns error
 * bodies into ExternalAPIException. Site-scoped paths take their site id from currentSite, so
 * establishCurrentSite must run before them. Server-side operations that return a task are
 * followed by polling in waitForTaskStatus or waitForBackupResources. createVmFromVrmVM rebuilds a
 * VM from a source description, mapping its disks to restore task files through the repository and
 * its NICs to restored networks.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.client;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.BackupResource;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.CBTRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.CBTResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.CreateSnapshotRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.CreateSnapshotResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.CreateVmRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.CreateVmResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Datastore;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Datastores;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Dvs;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.DvsList;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.FCHost;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.FormLoginResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Hosts;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.LoginRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.PortGroup;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.PrepareBackupResourcesRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.SimpleResult;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Site;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Sites;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Snapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.TaskResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.TransMode;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.UplinkGroup;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.UplinkGroupRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.UplinkGroups;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VersionInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VmConfig;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VmSnapshotsInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VolSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmErrorResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmListOfVms;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmNics;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmVM;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.cluster.Cluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.cluster.Clusters;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.cluster.PortGroupList;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.helper.VrmUtil;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.util.TrustAllCerts;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VrmClient {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Client for all API calls; its authenticator is given this instance, while login builds a
     * separate client from the same builder without that authenticator.
     */
    private final OkHttpClient httpClient;

    /**
     * 300 seconds, applied to connect, read and write in getBasicClientBuilder.
     */
    private static final long API_TIMEOUT_SEC = TimeUnit.MINUTES.toSeconds(5);

    /**
     * Polling loops sleep 5000 ms between checks and give up after 600000 ms, so one wait makes at
     * most about 120 status requests.
     */
    private static final long WAIT_CHECK_INTERVAL = TimeUnit.SECONDS.toMillis(5);
    private static final long WAIT_TIMEOUT = TimeUnit.MINUTES.toMillis(10);
    /**
     * 900 seconds: this is 15 minutes converted to seconds, not milliseconds like the wait
     * constants. It is sent as the delay of a prepare-backup-resources request.
     */
    private static final long BACKUP_RESOURCES_DELAY = TimeUnit.MINUTES.toSeconds(15);
    /**
     * 2097152 bytes; getCBT divides the disk size by it, so a 10 GiB disk (10737418240 bytes) is
     * asked for 5120 blocks.
     */
    private static final int CBT_BLOCK_SIZE = 2 * 1024 * 1024;
    /**
     * Error code for which handleErrorResponse appends a hint to check the credentials.
     */
    private static final String FAILED_TO_GENERATE_VERIFICATION_CODE = "11200009";

    /**
     * Shared by all instances and configured once in the static block below.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    /**
     * Headers sent on every request, login included; filled once in the constructor and never
     * changed.
     */
    private final Map<String, String> commonHeaders;
    /**
     * Holds the CSRF-HW token. It is replaced with an empty map at the start of each login and
     * sent with every API request after it.
     */
    private Map<String, String> additionalHeaders;
    /**
     * Session cookies from the last login. Each login attempt replaces this with a new empty
     * manager, even an attempt that fails.
     */
    private CookieManager cookieManager;
    private final String userName;
    private final String password;
    private final String baseUrl;
    /**
     * Site id chosen by establishCurrentSite and null until then; MessageFormat then inserts the
     * text null into every site path.
     */
    private String currentSite;

    private final RepositoryRegistry repository;

    static {
        // Unknown JSON fields are ignored when reading. Null fields are left out when writing, so
        // setting a request field to null drops it from the payload.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    /**
     * The {n} placeholders are filled by MessageFormat.format; HOSTS_PATH with site S1, for
     * example, gives /service/sites/S1/hosts.
     */
    public static final String LOGIN_PATH = "/service/login/form";
    public static final String SITES_PATH = "/service/sites";
    public static final String HOSTS_PATH = "/service/sites/{0}/hosts";
    public static final String DATASTORES_PATH = "/service/sites/{0}/datastores";
    /**
     * Already carries its own query string, so it is used as is and never has another query
     * appended.
     */
    public static final String VMS_PATH = "/service/sites/{0}/vms?detail=2";
    public static final String VM_PATH = "/service/sites/{0}/vms/{1}";
    public static final String CREATEVM_PATH = "/service/sites/{0}/vms";
    public static final String SNAPSHOTS_PATH = "/service/sites/{0}/vms/{1}/snapshots";
    public static final String GET_CBT_PATH = "/service/sites/{0}/volumes/{1}/getcbt";
    public static final String BACKUPRESOURCES_PATH = "/service/sites/{0}/volumes/{1}/backupresources";
    public static final String BACKUPRESOURCE_PATH = "/service/sites/{0}/volumes/{1}/backupresources/{2}";
    public static final String TASK_PATH = "/service/sites/{0}/tasks/{1}";
    public static final String CLUSTERS_PATH = "/service/sites/{0}/clusters";
    public static final String RESTORE_SNAPSHOT_PATH = "/service/sites/{0}/vms/{1}/snapshots/{2}/action/resumevm";
    public static final String LICENCE_VERSION_INFO_PATH = "/service/licence/versionInfo";
    public static final String START_VM_PATH = "/service/sites/{0}/vms/{1}/action/start";
    public static final String DVS = "/service/sites/{0}/dvswitchs";
    public static final String UPLINK = "/service/sites/{0}/uplinkports";
    public static final String PORTGROUPS = "/service/sites/{0}/dvswitchs/{1}/portgroups";
    /**
     * Sent with value 0 on every API request by addHeadersAndCookies, but not on the login
     * request.
     */
    public static final String RETRY_HEADER = "VRM-Retry";


    public enum HttpMethod {
        GET, POST, PUT, DELETE
    }

    public VrmClient(String baseUrl, String userName, String password) {
        this.userName = userName;
        this.password = password;
        // Trailing slashes are trimmed so that every path constant, each of which starts with /,
        // can be appended directly.
        this.baseUrl = getBaseUrlWithoutExtraSlashes(baseUrl);
        this.httpClient = getBasicClientBuilder()
                .authenticator(new VrmAuthenticator(this))
                .build();
        this.commonHeaders = new TreeMap<>();
        this.additionalHeaders = new TreeMap<>();
        this.cookieManager = new CookieManager();
        this.commonHeaders.put("Accept-Language", "en_US");
        this.commonHeaders.put("Content-Type", "application/json;charset=UTF-8");
        this.commonHeaders.put("Accept", "application/json;version=8.0;charset=UTF-8");

        // Taken from the global registry; only findCorespondingTaskFile uses it, to resolve backup
        // files and VM disks.
        repository = Registry.repo();
    }

    public static String getBaseUrlWithoutExtraSlashes(String url) {
        return url.replaceAll("/+$", "");
    }

    /**
     * Each call returns a new builder, so login's client and the main client share timeouts, SSL
     * settings and the response interceptor, but only the main client gets the authenticator.
     */
    private static OkHttpClient.Builder getBasicClientBuilder() {
        TrustAllCerts trustAllCerts = TrustAllCerts.getInstance();
        return new OkHttpClient.Builder()
                .sslSocketFactory(trustAllCerts.getSslContext().getSocketFactory(), trustAllCerts.getTrustManager())
                .hostnameVerifier(trustAllCerts.getAllHostsValid())
                .addInterceptor(OkHttp3ResponseInterceptor.createDefault())
                .writeTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS);
    }

    // adds headers, if value is not null
    private static void addHeaders(Request.Builder builder, Map<String, String> headers) {
        // A null value, such as a null CSRF-HW token stored by putCsrfToken, is logged and skipped
        // instead of being passed to OkHttp.
        headers.forEach((key, value) -> Optional.ofNullable(value)
                .ifPresentOrElse(val -> builder.addHeader(key, val),
                        () -> LOGGER.warn("Value for header {} is empty", key)));
    }

    private static void addCookies(Request.Builder requestBuilder, CookieManager cookieManager) {
        // All stored cookies go into a single Cookie header joined with semicolons, for example
        // a=1;b=2. An empty store still sends the header, with an empty value.
        requestBuilder.addHeader("Cookie", cookieManager.getCookieStore().getCookies()
                .stream()
                .map(HttpCookie::toString)
                .collect(Collectors.joining(";")));
    }

    /**
     * Media type used for every request body, login included.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Sends one API call and returns the body parsed into responseClass, which callers cast back
     * to that type. It throws ExternalAPIException on an I/O failure, a null body, a non-2xx
     * status or an error body.
     */
    private Object execRequest(HttpMethod httpMethod, String path, RequestBody requestBody, Class<?> responseClass) {
        LOGGER.debug("executing Request to VRM api: {} {}{}", httpMethod, baseUrl, path);
        var requestBuilder = new Request.Builder();
        addHeadersAndCookies(requestBuilder);
        requestBuilder = appendMethod(requestBuilder, httpMethod, requestBody);
        Request request = requestBuilder
                .url(baseUrl + path)
                .build();
        // The try-with-resources block closes the response on every path, including when
        // handleErrorResponse throws.
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (responseBody == null)
                throw new ExternalAPIException("response body was null");
            // The body is read once into a string, so it can be both checked for an error and
            // parsed.
            String respStr = responseBody.string();
            if (response.isSuccessful()) {
                // A 2xx body is still treated as an error when the text errorCode appears anywhere
                // in it.
                if (isErrorResponse(respStr)) {
                    handleErrorResponse(respStr);
                }
                // A JsonProcessingException from this line is an IOException, so the catch below
                // wraps it.
                return mapper.readValue(respStr, responseClass);
            } else {
                // handleErrorResponse always throws, so a non-2xx response ends here with an
                // ExternalAPIException.
                handleErrorResponse(respStr);
            }
            return respStr;
        } catch (IOException e) {
            // ExternalAPIException is unchecked, so one thrown inside the try block passes through
            // this catch unchanged.
            LOGGER.error("error while sending request");
            throw new ExternalAPIException(e, e.getMessage());
        }
    }

    /**
     * Parses the body as a VrmErrorResponse and always throws. The message reads "error: <code>
     * <description>", with the credentials hint appended for FAILED_TO_GENERATE_VERIFICATION_CODE.
     * A body that is not valid JSON throws the wrapped parsing error instead.
     */
    private void handleErrorResponse(String respStr) throws ExternalAPIException {
        try {
            VrmErrorResponse errorResp = mapper.readValue(respStr, VrmErrorResponse.class);
            LOGGER.error("error while sending request, errorCode:{} errorDes: {} ", errorResp.getErrorCode(), errorResp.getErrorDes());
            String errorMessage = "error: " + errorResp.getErrorCode() + " " + errorResp.getErrorDes();
            if (errorResp.getErrorCode().equals(FAILED_TO_GENERATE_VERIFICATION_CODE)) {
                errorMessage += " [Check login and password to Hypervisor Manager]";
            }
            throw new ExternalAPIException(errorMessage);
        } catch (JsonProcessingException e) {
            LOGGER.error("error processing json from: {}", respStr);
            throw new ExternalAPIException(e, e.getMessage());
        }
    }

    private boolean isErrorResponse(String resp) {
        // A plain substring test, with no JSON parsing.
        return resp.contains("errorCode");
    }

    /**
     * For GET and DELETE the requestBody argument is ignored. PUT and POST need a non-null body,
     * which is why callers without a payload pass an empty JSON body.
     */
    private Request.Builder appendMethod(Request.Builder requestBuilder, HttpMethod httpMethod, RequestBody requestBody) {
        switch (httpMethod) {
            case GET:
                return requestBuilder.get();
            case PUT:
                return requestBuilder.put(requestBody);
            case POST:
                return requestBuilder.post(requestBody);
            case DELETE:
                return requestBuilder.delete();
            default:
                LOGGER.error("Illegal http method: {}", httpMethod);
                throw new IllegalArgumentException("Illegal http method: " + httpMethod);
        }
    }


    /**
     * Opens a new session. On success it fills cookieManager from the Set-Cookie headers and
     * additionalHeaders with the CSRF token. On failure both are left empty and an
     * ExternalAPIException is thrown.
     */
    protected void login() {
        LOGGER.debug("login");
        Response response = null;
        try {
            LoginRequest loginRequest = new LoginRequest(userName, password);
            // Only the common headers are sent here; there are no cookies, no CSRF token and no
            // retry header yet.
            Request.Builder requestBuilder = new Request.Builder().url(baseUrl + LOGIN_PATH)
                    .post(RequestBody.create(JSON, mapper.writeValueAsString(loginRequest)));
            addHeaders(requestBuilder, commonHeaders);
            // This fresh client has no authenticator, so a rejected login comes back as an
            // unsuccessful response rather than starting another authentication round.
            response = getBasicClientBuilder().build().newCall(requestBuilder.build()).execute();
            // The session state is cleared before the status check, so a failed login leaves no
            // stale cookies or token behind.
            cookieManager = new CookieManager();
            additionalHeaders = new TreeMap<>();
            if (!response.isSuccessful())
                throw new ExternalAPIException("error while logging in, using url: " + baseUrl + LOGIN_PATH);
            ResponseBody responseBody = response.body();
            if (responseBody == null)
                throw new ExternalAPIException("response body was null");
            String respStr = responseBody.string();
            if (isErrorResponse(respStr)) {
                handleErrorResponse(respStr);
            }
            List<String> sessionId = response.headers("Set-Cookie");

            FormLoginResponse loginResponse = mapper.readValue(respStr, FormLoginResponse.class);

            for (String cookieHeader : sessionId) {
                // HttpCookie.parse returns a list; only the first cookie from each Set-Cookie
                // header is stored, under a null URI.
                HttpCookie cookie = HttpCookie.parse(cookieHeader).get(0);
                cookieManager.getCookieStore().add(null, cookie);
            }
            putCsrfToken(response, loginResponse);
        } catch (IOException e) {
            LOGGER.error("error while logging in: {}", e.getMessage());
            throw new ExternalAPIException(e, e.getMessage());
        } finally {
            // Closed in finally because this response is not opened in try-with-resources and the
            // error paths throw.
            if (response != null)
                response.close();
        }
    }

    private void putCsrfToken(Response response, FormLoginResponse loginResponse) {
        // The token from the JSON body wins, and the csrfToken response header is the fallback. If
        // both are absent, null is stored and addHeaders later skips it.
        String csrfToken = loginResponse.getCsrfToken() != null ? loginResponse.getCsrfToken() : response.headers().get("csrfToken");
        additionalHeaders.put("CSRF-HW", csrfToken);
    }

    /**
     * Order of headers: common headers, then the CSRF header, then the Cookie header, then
     * VRM-Retry 0. Within each map the keys go in TreeMap's sorted order.
     */
    protected void addHeadersAndCookies(Request.Builder requestBuilder) {
        addHeaders(requestBuilder, commonHeaders);
        addHeaders(requestBuilder, additionalHeaders);
        addCookies(requestBuilder, cookieManager);
        requestBuilder.addHeader(RETRY_HEADER, "0");
    }

    public List<Site> getSites() {
        LOGGER.debug("Getting sites from: {}{}", baseUrl, SITES_PATH);
        // Not site-scoped, so it works before currentSite is set; establishCurrentSite relies on
        // that.
        Sites sitesResponse = (Sites) execRequest(HttpMethod.GET, SITES_PATH, null, Sites.class);
        return sitesResponse.getSites();
    }

    protected String establishCurrentSite() {
        // Picks the first site flagged isSelf and stores its id for all later site paths. It
        // throws when no site has the flag.
        Site site = getSites().stream().filter(Site::isSelf)
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("no site with isSelf set to true"));
        currentSite = site.getSiteId();
        return currentSite;
    }

    public List<FCHost> getHosts() {
        String path = MessageFormat.format(HOSTS_PATH, currentSite);
        LOGGER.debug("Getting hosts from: {}{}", baseUrl, path);
        return ((Hosts) execRequest(HttpMethod.GET, path, null, Hosts.class)).getFCHosts();
    }

    public List<Datastore> getStorages() {
        String path = MessageFormat.format(DATASTORES_PATH, currentSite);
        LOGGER.debug("getting storages: {}{}", baseUrl, path);
        return ((Datastores) execRequest(HttpMethod.GET, path, null, Datastores.class)).getDatastores();
    }

    public List<VrmVM> getVrmVMs() {
        String path = MessageFormat.format(VMS_PATH, currentSite);
        LOGGER.debug("getting vms from VRM: {}{}", baseUrl, path);
        // Template entries are dropped, so every lookup built on this list, such as getVrmVmByUuid
        // and createSnapshot, can only find regular VMs.
        return ((VrmListOfVms) execRequest(HttpMethod.GET, path, null, VrmListOfVms.class)).getVms().stream()
                .filter(vm -> !vm.getIsTemplate())
                .collect(Collectors.toList());
    }

    public List<PortGroup> getPortGroups(String dvsId) {
        String path = MessageFormat.format(PORTGROUPS, currentSite, dvsId);
        LOGGER.debug("getting groups from DVS: {}{}", baseUrl, path);
        return ((PortGroupList) execRequest(HttpMethod.GET, path, null, PortGroupList.class)).getPortGroups();
    }

    public List<Dvs> getDVSs() {
        String path = MessageFormat.format(DVS, currentSite);
        LOGGER.debug("getting dvs from VRM: {}{}", baseUrl, path);
        return ((DvsList) execRequest(HttpMethod.GET, path, null, DvsList.class)).getDvSwitches();
    }

    public List<UplinkGroup> getUplinkGroups(String dvsId) {
        // UPLINK has only the {0} placeholder, so the extra dvsId argument is ignored here; the
        // switch is chosen only through the request body.
        String path = MessageFormat.format(UPLINK, currentSite, dvsId);
        LOGGER.debug("getting uplink groups from VRM: {}{}", baseUrl, path);
        try {
            RequestBody requestBody = prepareRequestBodyForUplinkGroups(dvsId);
            return ((UplinkGroups) execRequest(HttpMethod.POST, path, requestBody, UplinkGroups.class)).getGroups();
        } catch (JsonProcessingException e) {
            throw new ExternalAPIException(e, e.getMessage());
        }
    }

    private RequestBody prepareRequestBodyForUplinkGroups(String dvsId) throws JsonProcessingException {
        // For site S1 and switch 2 this gives urn:sites:S1:dvswitchs:2.
        String dvsUrn = String.format("urn:sites:%s:dvswitchs:%s", currentSite, dvsId);
        UplinkGroupRequest body = new UplinkGroupRequest();

        // Asks for the first page, offset 0, with at most 99 uplink groups.
        body.setPage(1);
        body.setOffset(0);
        body.setLimit(99);
        body.setDvsurns(List.of(dvsUrn));

        return RequestBody.create(JSON, mapper.writeValueAsString(body));
    }

    /**
     * Finds the VM by uuid, chooses a snapshot type, creates the snapshot, and returns the uri
     * field of the snapshot it then fetches. It blocks until the creation task succeeds.
     */
    public String createSnapshot(VirtualMachine vm, String snapshotName, String snapshotForcedType) throws IOException {
        LOGGER.debug("create snapshot for vm: {}", vm.getName());
        String uuid = vm.getUuid();
        // Throws a RuntimeException without a message if no non-template VM has this uuid.
        VrmVM vmr = getVrmVMs().stream()
                .filter(vrmVm -> uuid.equals(vrmVm.getUuid()))
                .findFirst()
                .orElseThrow(RuntimeException::new);
        // The VM is fetched again by its URI; toolsVersion from this response decides the snapshot
        // type.
        vmr = getVrmVMByUri(vmr.getUri());
        String toolsVersion = vmr.getToolsVersion();
        // A non-null forced type always wins over the type derived from toolsVersion.
        String snapshotType = snapshotForcedType != null ? snapshotForcedType : selectSnapshotType(vmr);
        LOGGER.debug("toolsVersion: {}, type: {}", toolsVersion, snapshotType);
        return sendCreateSnapshot(vmr.getId(), snapshotType, snapshotName);
    }

    private String selectSnapshotType(VrmVM vrmVm) {
        // A null or empty toolsVersion gives normal; any other value, for example 2.5, gives
        // CBTbackup.
        return StringUtils.isEmpty(vrmVm.getToolsVersion()) ? "normal" : "CBTbackup";
    }

    private String sendCreateSnapshot(String vmId, String type, String snapshotName) throws IOException {
        String path = MessageFormat.format(SNAPSHOTS_PATH, currentSite, vmId);
        LOGGER.debug("sending create snapshot request to: {}{}", baseUrl, path);
        CreateSnapshotRequest req = new CreateSnapshotRequest();
        req.setType(type);
        // Asks for neither a consistent snapshot nor a memory snapshot; the description repeats
        // the name.
        req.setConsistent(false);
        req.setNeedMemoryShot(false);
        req.setName(snapshotName);
        req.setDescription(snapshotName);
        CreateSnapshotResponse createResponse = (CreateSnapshotResponse) execRequest(
                HttpMethod.POST,
                path,
                RequestBody.create(JSON, mapper.writeValueAsString(req)),
                CreateSnapshotResponse.class
        );
        // The snapshot is read only after its creation task succeeds; a failed task or a timeout
        // throws first.
        waitForTaskStatus(TaskStatus.success, createResponse.getTaskUri());
        return getSnapshotUuidFromVRM(createResponse);
    }

    private String getSnapshotUuidFromVRM(CreateSnapshotResponse resp) {
        LOGGER.debug("Getting snapshot uuid from: {}/{} ", baseUrl, resp.getUri());
        // resp.getUri() is a path relative to baseUrl, and the value returned is that snapshot's
        // own uri field.
        return ((Snapshot) execRequest(HttpMethod.GET, resp.getUri(), null, Snapshot.class)).getUri();
    }

    /**
     * Polls the task at taskUri until it reports the wanted status. It throws ExternalAPIException
     * when the task reports failed, when WAIT_TIMEOUT passes, or when the thread is interrupted.
     */
    public void waitForTaskStatus(TaskStatus status, String taskUri) {
        LOGGER.debug("waiting for task's: {} status to be: {}", taskUri, status);
        long timeThreshold = System.currentTimeMillis() + WAIT_TIMEOUT;
        try {
            for (; ; ) {
                // The sleep comes before the first check, so even a task that has already finished
                // costs at least 5 seconds.
                Thread.sleep(WAIT_CHECK_INTERVAL);
                // The deadline is checked after each sleep and before the next request, so the
                // total wait can run slightly past 10 minutes.
                if (System.currentTimeMillis() > timeThreshold) {
                    LOGGER.error("waiting for task status timed out: {}", taskUri);
                    throw new ExternalAPIException("waiting for task status timed out; " + taskUri);
                }
                TaskStatus taskStatus = getTaskStatus(taskUri);
                LOGGER.debug("  status: {}", taskStatus);
                // A failed task aborts the wait even when the caller is waiting for some other
                // status.
                if (TaskStatus.failed.equals(taskStatus)) {
                    LOGGER.error("VRM task failed: {}", taskUri);
                    throw new ExternalAPIException("VRM task failed: " + taskUri);
                }
                if (taskStatus.equals(status))
                    break;
            }
        } catch (InterruptedException e) {
            LOGGER.error("waiting for task: {} interrupted: {}", taskUri, e.getMessage());
            // Restores the interrupt flag before converting the interruption into an
            // ExternalAPIException.
            Thread.currentThread().interrupt();
            throw new ExternalAPIException(e, "waiting for task interrupted: " + taskUri);
        }
    }

    /**
     * Same polling scheme as waitForTaskStatus, but it reads the backup resource's status string:
     * failed aborts, and an exact match with status ends the wait.
     */
    public void waitForBackupResources(String status, String volId, String backupResourceId) {
        LOGGER.debug("waiting for backup resources to be ready");
        long timeThreshold = System.currentTimeMillis() + WAIT_TIMEOUT;
        try {
            for (; ; ) {
                Thread.sleep(WAIT_CHECK_INTERVAL);
                if (System.currentTimeMillis() > timeThreshold) {
                    LOGGER.error("waiting for backup resources timed out: {}:{}", volId, backupResourceId);
                    throw new ExternalAPIException("waiting for backup resources timed out");
                }
                BackupResource backupRes = getBackupResources(volId, backupResourceId);
                String statusResp = backupRes.getStatus();
                LOGGER.debug("  status: {}", statusResp);
                if (statusResp.equals("failed")) {
                    LOGGER.error("prepare backup resources failed volId: {}, backupResourceId: {}", volId, backupResourceId);
                    throw new ExternalAPIException("prepare backup resources failed");
                }
                if (statusResp.equals(status))
                    break;
            }
        } catch (InterruptedException e) {
            LOGGER.error("thread interrupted while waiting for backup resources");
            Thread.currentThread().interrupt();
            throw new ExternalAPIException(e, "thread interrupted while waiting for backup resources");
        }
    }

    private TaskStatus getTaskStatus(String taskURI) {
        LOGGER.debug("get task status: {}{}", baseUrl, taskURI);
        // taskURI is a full path relative to baseUrl, such as one built from TASK_PATH or returned
        // in a task response.
        Task task = (Task) execRequest(HttpMethod.GET, taskURI, null, Task.class);
        return task.getStatus();
    }

    public VmSnapshotsInfo getSnapshots(String id) {
        String path = MessageFormat.format(SNAPSHOTS_PATH, currentSite, id);
        LOGGER.debug("getSnapshots: {}{}", baseUrl, path);
        return (VmSnapshotsInfo) execRequest(HttpMethod.GET, path, null, VmSnapshotsInfo.class);
    }

    public String deleteSnapshotByUri(String uri) {
        LOGGER.debug("deleting snapshot: {}{}?speed=30", baseUrl, uri);
        // Appends speed=30 to the snapshot URI and returns the deletion task's URI without waiting
        // for it.
        return ((TaskResponse) execRequest(HttpMethod.DELETE, uri + "?speed=30", null, TaskResponse.class)).getTaskUri();
    }

    public void deleteSnapshotByUriAndWait(String snapshotUri) {
        String taskUri = deleteSnapshotByUri(snapshotUri);
        waitForTaskStatus(TaskStatus.success, taskUri);
    }

    /**
     * Any ExternalAPIException from startVM becomes false: an HTTP error, a failed start task or
     * the 10-minute timeout.
     */
    public boolean powerOnVm(VrmVM vrmVM) {
        try {
            startVM(vrmVM);
            return true;
        } catch (ExternalAPIException e) {
            LOGGER.error("vm: {} didn't start on time", vrmVM.getId());
            return false;
        }
    }

    public void startVM(VrmVM vrmVM) {
        LOGGER.info("starting vm: {}", vrmVM.getName());
        String path = MessageFormat.format(START_VM_PATH, currentSite, vrmVM.getId());
        // OkHttp requires a body for POST, so an empty JSON body is sent.
        TaskResponse resp = (TaskResponse) execRequest(HttpMethod.POST, path, RequestBody.create(JSON, ""), TaskResponse.class);
        waitForTaskStatus(TaskStatus.success, resp.getTaskUri());
    }


    /**
     * Requests backup resources for a snapshot of one volume, blocks until their status is
     * success, and returns their id. That id is the last part of the task URN, and
     * releaseBackupResources later uses it again as the task id.
     */
    public String prepareBackupResources(String type, String applicantIp, String volId, String snapUrn, String createTime, TransMode transMode) {
        String path = MessageFormat.format(BACKUPRESOURCES_PATH, currentSite, volId);
        LOGGER.debug("praparing backup resources: {}{}", baseUrl, path);
        PrepareBackupResourcesRequest req = new PrepareBackupResourcesRequest();
        req.setIp(applicantIp);
        req.setSnapUrn2(snapUrn);
        req.setTaskType(type);
        req.setVolCBTCreateTime(createTime);
        req.setDelay(BACKUP_RESOURCES_DELAY);
        req.setTransMode(transMode);
        try {
            String payload = mapper.writeValueAsString(req);
            TaskResponse taskResponse = (TaskResponse) execRequest(HttpMethod.POST, path, RequestBody.create(JSON, payload), TaskResponse.class);
            // With a task URN such as urn:sites:S1:tasks:42, split(":")[4] gives 42, which is used
            // as the backup resource id both here and in the return below.
            waitForBackupResources("success", volId, taskResponse.getTaskUrn().split(":")[4]);
            return taskResponse.getTaskUrn().split(":")[4];
        } catch (IOException e) {
            LOGGER.error("unable to prepare backup resources for volId: {}", volId);
            throw new ExternalAPIException(e, e.getMessage());
        }
    }

    public BackupResource getBackupResources(String volId, String backupResourcesId) {
        String path = MessageFormat.format(BACKUPRESOURCE_PATH, currentSite, volId, backupResourcesId);
        LOGGER.debug("getting backup resources: {}{}", baseUrl, path);
        return (BackupResource) execRequest(HttpMethod.GET, path, null, BackupResource.class);
    }

    public void modifyBackupResources(String volId, String backupResourcesId, int delay) {
        String path = MessageFormat.format(BACKUPRESOURCE_PATH, currentSite, volId, backupResourcesId);
        LOGGER.debug("modifying backup resources: {}{}", baseUrl, path);
        // The body is built by hand; for example, delay 600 gives {"delay":600}. The parsed result
        // is discarded.
        execRequest(HttpMethod.PUT, path, RequestBody.create(JSON, "{\"delay\":" + delay + "}"), SimpleResult.class);
    }

    public SimpleResult releaseBackupResources(String volId, String backupResourcesId) {
        String path = MessageFormat.format(BACKUPRESOURCE_PATH, currentSite, volId, backupResourcesId);
        LOGGER.debug("releasing backup resources: {}{}", baseUrl, path);
        SimpleResult result = (SimpleResult) execRequest(HttpMethod.DELETE, path, null, SimpleResult.class);
        // The release task is polled under TASK_PATH using the backup resource id as the task id,
        // matching how prepareBackupResources derives that id from its task URN.
        waitForTaskStatus(TaskStatus.success, MessageFormat.format(TASK_PATH, currentSite, backupResourcesId));
        return result;
    }

    public VrmVM getVrmVMByUri(String uri) {
        LOGGER.debug("getting vrm by uri: {}{}", baseUrl, uri);
        // uri is a path relative to baseUrl.
        return (VrmVM) execRequest(HttpMethod.GET, uri, null, VrmVM.class);
    }

    public VrmVM getVrmVmByUuid(String uuid) {
        // Loads the whole VM list on each call and throws a RuntimeException carrying the uuid
        // when there is no match.
        return getVrmVMs()
                .stream()
                .filter(vrmVm -> uuid.equals(vrmVm.getUuid()))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("couldn't find vm on hypervisor taskmanager. vm uuid:" + uuid));
    }

    public List<Cluster> getClusters() {
        String path = MessageFormat.format(CLUSTERS_PATH, currentSite);
        LOGGER.debug("getting clusters information: {}{}", baseUrl, path);
        return ((Clusters) execRequest(HttpMethod.GET, path, null, Clusters.class)).getClusters();
    }

    /**
     * Builds a create request from a source VM description, waits for the creation task, and
     * returns the new VM as read back from the server. Disks are placed according to the task's
     * files, and NICs are moved to the restored networks.
     */
    public VrmVM createVmFromVrmVM(VrmVM vrmVM, String vmName, ImportTargetProperties properties,
            eu.jaldato.pelnovo.engine.api.domain.Task task) throws IOException {
        LOGGER.info("Creating vm");
        List<RestoredNetwork> restoredNetworks = task.getRestoredNetworks();

        CreateVmRequest createVmRequest = new CreateVmRequest();

        createVmRequest.setDescription(vrmVM.getDescription());
        createVmRequest.setName(vmName);
        // The new VM is created without auto boot and with an empty group.
        createVmRequest.setAutoBoot(false);
        createVmRequest.setGroup("");
        adjustVmLocation(createVmRequest, properties);
        createVmRequest.setIsBindingHost(vrmVM.getIsBindingHost());
        createVmRequest.setIsMultiDiskSpeedup(vrmVM.getIsMultiDiskSpeedup());
        createVmRequest.setVncAccessInfo(vrmVM.getVncAccessInfo());
        createVmRequest.setOsOptions(vrmVM.getOsOptions());

        VmConfig srcConfig = vrmVM.getVmConfig();
        VmConfig vmConfig = new VmConfig();
        vmConfig.setCpu(srcConfig.getCpu());
        vmConfig.setMemory(srcConfig.getMemory());
        List<VrmNics> nics = srcConfig.getNics();
        // This must run before the loop below: replaceNetworks matches NICs by their urn, and the
        // loop then clears it.
        replaceNetworks(nics, restoredNetworks);
        // Source identity fields are blanked. ips6 set to null is omitted entirely from the
        // payload because of the mapper's NON_NULL setting.
        nics.forEach(nic -> {
            nic.setMac("");
            nic.setIp("");
            nic.setIpList("");
            nic.setUri("");
            nic.setUrn("");
            nic.setIps6(null);
            nic.setPortId("");
        });
        vmConfig.setNics(nics);
        vmConfig.setGraphicsCard(srcConfig.getGraphicsCard());
        vmConfig.setDisks(createDisks(task, srcConfig));
        vmConfig.setNumaNodes(srcConfig.getNumaNodes());
        vmConfig.setProperties(srcConfig.getProperties());
        createVmRequest.setVmConfig(vmConfig);

        String payload = mapper.writeValueAsString(createVmRequest);
        CreateVmResponse resp = (CreateVmResponse) execRequest(HttpMethod.POST,
                MessageFormat.format(CREATEVM_PATH, currentSite),
                RequestBody.create(JSON, payload),
                CreateVmResponse.class);
        // The VM is read back only after the creation task succeeds.
        waitForTaskStatus(TaskStatus.success, resp.getTaskUri());

        return getVrmVMByUri(resp.getUri());
    }

    /**
     * Builds the disk list for the new VM in source order, skipping independent disks and disks
     * excluded from restore. Each kept disk is placed on the datastore whose suUrn matches its
     * task file's storage id.
     */
    private List<VrmDisk> createDisks(eu.jaldato.pelnovo.engine.api.domain.Task task, VmConfig srcConfig) {
        List<VrmDisk> disks = new ArrayList<>();
        for (VrmDisk srcDisk : srcConfig.getDisks()) {
            Optional<TaskFiles> taskFilesFetched = findCorespondingTaskFile(task, srcDisk);
            // Every source disk needs a matching task file, even one that will be skipped below;
            // otherwise an IllegalArgumentException is thrown.
            if (taskFilesFetched.isEmpty()) {
                throw new IllegalArgumentException(String.format("Cannot find corresponding task file for disk uuid: %s", srcDisk.getVolumeUuid()));
            }
            TaskFiles taskFiles = taskFilesFetched.get();

            // Skip independent disks and disks excluded from restore
            if (Boolean.TRUE.equals(srcDisk.getIndepDisk()) || taskFiles.isExcludedFromRestore()) {
                continue;
            }

            // The datastore list is fetched again for each kept disk, so one restore makes one
            // storage request per disk.
            Datastore targetStorage = getStorages()
                    .stream()
                    .filter(s -> s.getSuUrn().equals(taskFiles.getStorageId()))
                    .findFirst()
                    .orElseThrow(() -> new ExternalAPIException("no matching Storage found " + taskFiles.getStorageId()));
            String datastoreUrn = targetStorage.getUrn();

            VrmDisk disk = new VrmDisk();
            disk.setBootOrder(srcDisk.getBootOrder());
            disk.setDatastoreUrn(datastoreUrn);
            // Keeps the source volume type only when the target storage supports it, and otherwise
            // falls back to type 0.
            adjustVolumeType(targetStorage, srcDisk, disk);
            disk.setIndepDisk(srcDisk.getIndepDisk());
            disk.setIsThin(srcDisk.getIsThin());
            fetchDiskName(taskFiles, srcDisk).ifPresent(disk::setDiskName);
            disk.setPciType(srcDisk.getPciType());
            disk.setPersistentDisk(srcDisk.getPersistentDisk());
            disk.setQuantityGB(srcDisk.getQuantityGB());
            disk.setSequenceNum(srcDisk.getSequenceNum());
            disks.add(disk);
        }
        return disks;
    }

    /**
     * A null, empty or whitespace-only disk name in the task file falls back to the source disk's
     * name.
     */
    private Optional<String> fetchDiskName(TaskFiles taskFiles, VrmDisk srcDisk) {
        if (StringUtils.isBlank(taskFiles.getDiskName())) {
            return Optional.of(srcDisk.getDiskName());
        }
        return Optional.of(taskFiles.getDiskName());
    }

    /**
     * Returns the first task file with a storage id whose backup file's VM disk has the same uuid
     * as the source disk's volume uuid. Task files without a storage id are never matched.
     */
    private Optional<TaskFiles> findCorespondingTaskFile(eu.jaldato.pelnovo.engine.api.domain.Task task, VrmDisk srcDisk) {
        for (TaskFiles taskFiles : task.getTaskFiles()) {
            if (taskFiles.getStorageId() == null) {
                continue;
            }
            // Each task file costs two repository lookups: first the backup file, then the VM disk
            // it belongs to.
            BackupFile backupFile = repository.backupFile().get(taskFiles.getBackupFile().getGuid());
            VirtualMachineDisk virtualMachineDisk = repository.virtualMachineDisk().get(backupFile.getVmDisk().getGuid());
            if (virtualMachineDisk.getUuid().equals(srcDisk.getVolumeUuid())) {
                return Optional.of(taskFiles);
            }
        }
        return Optional.empty();
    }

    private void replaceNetworks(List<VrmNics> nics, List<RestoredNetwork> restoredNetworks) {
        // A null or empty restored-network list leaves every NIC's port group untouched.
        if (CollectionUtils.isEmpty(restoredNetworks)) return;
        Map<String, RestoredNetwork> restoredNetworksMap = restoredNetworks.stream()
                .collect(Collectors.toMap(network -> network.getNetworkInterfaceCard().getUuid(), Function.identity()));
        nics.forEach(nic -> {
            // The NIC's urn is compared with the restored NIC uuid; a NIC without an entry keeps
            // its original port group.
            RestoredNetwork restoredNetwork = restoredNetworksMap.get(nic.getUrn());
            if (restoredNetwork == null) return;
            // Drops the last colon-separated part of the network uuid, so a:b:c becomes a:b. A
            // value without a colon is kept whole.
            nic.setPortGroupUrn(StringUtils.substringBeforeLast(restoredNetwork.getNetwork().getUuid(), ":"));
        });
    }

    private void adjustVolumeType(Datastore targetStorage, VrmDisk srcDisk, VrmDisk disk) {
        if (isModeSupportedOnTarget(targetStorage, srcDisk)) {
            disk.setVolType(srcDisk.getVolType());
            return;
        }
        disk.setVolType(0); //0 == Ordinary volume
        LOGGER.info("switching volume type to 'ordinary' since target storage doesn't support 'thick provisioning lazy zeroed'");
    }

    private boolean isModeSupportedOnTarget(Datastore targetStorage, VrmDisk srcDisk) {
        // Type 0 is accepted on any storage; any other type needs storage that supports thick
        // provisioning lazy zeroed.
        return srcDisk.getVolType() == 0 || targetStorage.getStorageType().isThickLazyZeroedSupported(); //0-> ordinary volume
    }

    /**
     * A non-empty target provider is treated as a host IP: the VM is placed on that host's URN and
     * bound to it, and an unknown IP throws. Otherwise the location is the cluster id converted by
     * VrmUtil.getUrnFromUri.
     */
    private void adjustVmLocation(CreateVmRequest createVmRequest, ImportTargetProperties properties) {
        if (!StringUtils.isEmpty(properties.getTargetVirtualProvider())) {
            Predicate<FCHost> hostIpCheck = h -> properties.getTargetVirtualProvider().equals(h.getIp());
            FCHost host = getHosts().stream().filter(hostIpCheck).findFirst().orElseThrow(
                    () -> new ExternalAPIException("target host not found: " + properties.getTargetVirtualProvider()));
            createVmRequest.setLocation(host.getUrn());
            createVmRequest.setIsBindingHost(true);
            return;
        }
        createVmRequest.setLocation(VrmUtil.getUrnFromUri(properties.getClusterId()));
    }

    public VrmVM createVmFromMetadata(String metadata, String vmName, ImportTargetProperties properties,
            eu.jaldato.pelnovo.engine.api.domain.Task task) throws IOException {
        // Unknown fields in the metadata JSON are ignored, so extra properties do not break
        // parsing.
        VrmVM srcVm = mapper.readValue(metadata, VrmVM.class);
        return createVmFromVrmVM(srcVm, vmName, properties, task);
    }

    public VrmVM getSourceVmFromMetadata(String metadata) throws IOException {
        return mapper.readValue(metadata, VrmVM.class);
    }

    /**
     * Asks for the changed-block map of a volume from block 0 across the whole disk, relative to
     * the change id startChgId at the given snapshot.
     */
    public CBTResponse getCBT(VrmDisk disk, VolSnapshot currentSnap, String startChgId) {
        String path = MessageFormat.format(GET_CBT_PATH, currentSite, disk.getVolumeId());
        LOGGER.debug("getting CBT info: {}{}", baseUrl, path);
        CBTRequest req = new CBTRequest();
        req.setSnapUuid(currentSnap.getSnapUuid());
        req.setStartBlock(0L);
        // Integer count of 2 MiB blocks; for example, 4294967296 bytes gives 2048.
        req.setBlockNum(disk.getQuantityInBytes() / CBT_BLOCK_SIZE);
        req.setVolCBTCreateTime(currentSnap.getVolCBTCreateTime());
        req.setChgID(startChgId);
        req.setType("DiffBitmapAndBit1Num");
        try {
            String payload = mapper.writeValueAsString(req);
            return (CBTResponse) execRequest(HttpMethod.POST,
                    path,
                    RequestBody.create(JSON, payload),
                    CBTResponse.class);
        } catch (IOException e) {
            LOGGER.error("unable to get cbtmap: {}", e.getMessage());
            throw new ExternalAPIException(e, e.getMessage());
        }
    }


    public Snapshot getSnapshotByUri(String uri) {
        LOGGER.debug("getting snapshot by uri: {}/{}", baseUrl, uri);
        return (Snapshot) execRequest(HttpMethod.GET, uri, null, Snapshot.class);
    }

    public void restoreSnapshot(VrmVM vrmVM, Snapshot snapshot) {
        LOGGER.info("restoring snapshot vm: {} , snapshot: {}", vrmVM.getName(), snapshot.getUri());
        // The path uses the VM's id and the snapshot's id, not their URIs.
        String path = MessageFormat.format(RESTORE_SNAPSHOT_PATH, currentSite, vrmVM.getId(), snapshot.getId());
        TaskResponse resp = (TaskResponse) execRequest(HttpMethod.POST,
                path,
                RequestBody.create(JSON, ""),
                TaskResponse.class);
        waitForTaskStatus(TaskStatus.success, resp.getTaskUri());
    }

    public void deleteVm(VrmVM vm) {
        LOGGER.info("deleting vm:{}:{}", vm.getName(), vm.getUuid());
        String path = MessageFormat.format(VM_PATH, currentSite, vm.getId());
        // isFormat=0 and holdTime=0 are sent with the delete, and the call then waits for the
        // deletion task to succeed.
        TaskResponse resp = (TaskResponse) execRequest(HttpMethod.DELETE, path + "?isFormat=0&holdTime=0", null, TaskResponse.class);
        waitForTaskStatus(TaskStatus.success, resp.getTaskUri());
    }

    /**
     * Expands a hex string into a string of bits, four per digit; for example, "3A" becomes
     * "00111010". Only upper-case digits 0-9 and A-F have entries in the map.
     */
    public String getSimpleBitmap(String bitMap) {
        Map<Character, String> hexmap = VrmClient.generateMapForBitmap();

        StringBuilder sb = new StringBuilder(bitMap.length() * 4);

        for (int i = 0; i < bitMap.length(); i++)
            sb.append(hexmap.get(bitMap.charAt(i)));
        return sb.toString();
    }

    // maps each upper-case hex digit to its 4-bit binary string
    public static Map<Character, String> generateMapForBitmap(){
        Map<Character, String> map = new TreeMap();

        for (int i = 0; i < 16; i++) {
            // Integer.toHexString(10) is "a", upper-cased to 'A', and maps to "1010". For 3 the
            // binary "11" is padded by %4s to "  11", and the spaces become zeros to give "0011".
            map.put(Integer.toHexString(i).toUpperCase().charAt(0), String.format("%4s", Integer.toBinaryString(i)).replace(' ', '0'));
        }
        return map;
    }

    public VersionInfo getVRMVersionInfo() {
        LOGGER.info("getting VRM version info");
        // Not site-scoped, so it can be called before establishCurrentSite.
        return (VersionInfo) execRequest(HttpMethod.GET, LICENCE_VERSION_INFO_PATH, null, VersionInfo.class);
    }
}
