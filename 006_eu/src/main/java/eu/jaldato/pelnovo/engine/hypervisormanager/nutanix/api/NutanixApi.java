/*
 * Wraps a Nutanix management endpoint with two REST clients, one for the v3 API and one for v2.0,
 * both built from a single v3 base URL. The constructor builds a Basic authorization header, a
 * configured Jackson mapper and one OkHttp client, and all three are shared by both clients along
 * with the session provider. Every public method builds a relative path from the constants below
 * and hands it to ExternalRestApi's execGet, execPost, execPut or execDelete; the v3 list
 * endpoints go through NutanixApiPaging instead. Instances come only from the two static
 * factories, since the constructor is private.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.categories.CategoriesResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster.ClusterListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster.ClusterResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster.ClusterVersionInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ErrorResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ErrorResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ListParametersV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionsRequestV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.host.HostListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.id.IdempotenceIdentifierRequestV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.id.IdempotenceIdentifierResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.image.ImageListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.image.ImageResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.project.ProjectListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session.LegacySessionHandlingProviderFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session.SessionHandlingProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot.CreateSnapshotRequestV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot.SnapshotResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.storagecontainer.StorageContainerListResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.subnets.SubnetListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.task.TaskResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.task.TaskUuidResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.user.UserResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm.VmListResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm.VmListResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm.VmResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm.VmResponseV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.AttachDiskRequestV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.AttachEmptyDiskRequestV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.DetachDiskRequestV2;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix.NutanixCompositeRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.OkHttpClientSetupCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.cluster.GetClusterResponseV2;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.add.AddDiskRequestV2;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.add.AddDiskResponseV2;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.update.UpdateDiskRequestV2;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.update.UpdateDiskResponseV2;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.create.CreateVGSnapshotRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.create.CreateVGSnapshotResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.delete.DeleteVGSnapshotResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.list.ListVGSnapshotsRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.list.ListVGSnapshotsResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.retrieve.RetrieveVGSnapshotResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking.TrackChangedRegionsRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking.TrackChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.uuid.GetUuidRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.uuid.GetUuidResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.create.CreateVGRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.create.CreateVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.delete.DeleteVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list.ListVGRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list.ListVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.retrieve.RetrieveVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.update.UpdateVGRequestV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.update.UpdateVGResponseV3;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixApi {

    private final Logger logger = LogManager.getLogger();

    /**
     * Path segments are relative to the base URL of whichever client uses them, so "vms" resolves
     * under v3 or v2.0 depending on the caller.
     */
    private final static String CLUSTERS_API = "clusters";
    private final static String USERS_API = "users";
    private final static String CATEGORIES_API = "categories";
    private final static String HOSTS_API = "hosts";
    private final static String VMS_API = "vms";
    private final static String NETWORKS_API = "networks";
    private final static String PROJECTS_API = "projects";
    private final static String SUBNETS_API = "subnets";
    private final static String VM_SNAPSHOTS_API = "vm_snapshots";
    private final static String TASKS_API = "tasks";
    private final static String IDS_API = "idempotence_identifiers";
    private final static String STORAGE_CONTAINERS_API = "storage_containers";
    private final static String DATA_API = "data";
    private final static String IMAGES_API = "images";

    /**
     * Combined with a resource segment to form the v3 POST list endpoints, such as "hosts/list".
     */
    private final static String LIST_EP = "list";

    /**
     * Holds Base64 of "user:password"; it is set once in the constructor and baked into the shared
     * Authorization header.
     */
    private String encodedUserPass;
    /**
     * Both clients get the same header map, HTTP client, mapper and session provider; only base
     * URL and error response type differ.
     */
    private final ExternalRestApi apiV2;
    private final ExternalRestApi apiV3;
    /**
     * Used after construction only by exportMetadataToFile, for the staging path and the
     * cancellation check.
     */
    private final Task task;
    private final ObjectMapper mapper;

    /**
     * Applied separately to connect, read and write, so one slow call can wait up to 300 seconds
     * per phase.
     */
    private static final long API_TIMEOUT_SEC = 300;

    /**
     * Each of the two query strings starts with "?", so a path can carry only one of them;
     * listVmsWithNicsV2 therefore gets NIC config but not disk config.
     */
    private static final String VM_DISK_CONFIG_TRUE = "?include_vm_disk_config=true";
    private static final String VM_NIC_CONFIG_TRUE = "?include_vm_nic_config=true";
    /**
     * LIST_VG and IDENTIFIERS have the same values as LIST_EP and IDS_API, and CHANGED_REGIONS
     * equals DATA_API plus "/changed_regions", so both spellings reach the same endpoints.
     */
    private static final String VOLUME_GROUPS = "volume_groups";
    private static final String LIST_VG = "list";
    private static final String IDENTIFIERS = "idempotence_identifiers";
    private static final String VG_SNAPSHOTS = "volume_group_snapshots";
    private static final String CHANGED_REGIONS = "data/changed_regions";
    private static final String DISKS = "disks";
    private static final String CLUSTER = "cluster";

    /**
     * Chooses the client through getApi: V2 maps to the "/v2.0" base URL and V3 to the URL given
     * at construction.
     */
    public enum Version {
        V2, V3;
    }

    /**
     * Order matters here: the header map and mapper must exist before the HTTP client and both
     * ExternalRestApi instances are built from them.
     */
    private NutanixApi(CertificateHandlingWrapper certificateWrapper, Task task, String baseApiUrlV3, String userName, String password, SessionHandlingProvider sessionHandlingProvider) {
        // One TreeMap serves both clients, so a header added here reaches v2 and v3 requests
        // alike.
        Map<String, String> requestHeaders = new TreeMap<>();
        String userPassword = userName + ":" + password;
        // For user "admin" and password "pw" the joined text "admin:pw" encodes to "YWRtaW46cHc=",
        // giving the header "Basic YWRtaW46cHc=".
        encodedUserPass = Base64.getEncoder().encodeToString(userPassword.getBytes(StandardCharsets.UTF_8));
        requestHeaders.put("Authorization", "Basic " + encodedUserPass);
        mapper = new ObjectMapper();
        // Null fields are left out of request bodies, so unset DTO properties are never sent as
        // explicit nulls.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Unknown JSON properties are ignored, so response DTOs only need the fields this code
        // reads.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // A single value where the DTO expects an array is not wrapped and instead fails
        // deserialization.
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);

        // A single client means one cookie jar, so session cookies set by a v3 call are also sent
        // on v2 calls.
        OkHttpClient httpClient = getHttpClient(certificateWrapper, task, baseApiUrlV3, sessionHandlingProvider);

        apiV3 = new ExternalRestApi(baseApiUrlV3, requestHeaders, httpClient, mapper, ErrorResponseV3.class, sessionHandlingProvider);
        String baseApiUrlV2 = baseApiUrlV3.replaceAll("/v3", "/v2.0");
        apiV2 = new ExternalRestApi(baseApiUrlV2, requestHeaders, httpClient, mapper, ErrorResponseV2.class, sessionHandlingProvider);
        this.task = task;
    }

    /**
     * Asks the composite router whether legacy certificate configuration applies to the task's
     * hypervisor manager and storage provider.
     */
    private boolean usesLegacyCertConfig(Task task) {
        return NutanixCompositeRouter.toProd().isLegacyCertificateHandlingConfigurationUsed(task.getHypervisorManager(), task.getStorageProvider());
    }

    /**
     * A feature toggle picks the builder: when disabled, the legacy certificate setup builds the
     * client; when enabled, the registry's HTTP client factory does. Both paths add the same
     * cookie jar, response interceptor and timeouts.
     */
    private OkHttpClient getHttpClient(CertificateHandlingWrapper certificateWrapper, Task task, String baseApiUrlV3, SessionHandlingProvider sessionHandlingProvider) {
        // This runs before the toggle check, so a task with neither a hypervisor manager nor a
        // storage provider throws IllegalArgumentException on both paths.
        CertificateSource certificateSource = getCertificateSource(task);
        if (Registry.featureToggleClient().get(FeatureToggleDefinitions.OKHTTP_CERTIFICATE_HANDLING_WITH_REGISTRY).isDisabled()) {
            return SecureHttpsAndSshWithCertificate.toProd().getOkHttp3Builder(
                    OkHttpClientSetupCommand.create(certificateSource.getCertificateChainSourceGuid(),
                            certificateSource.getCertificateChainSourceType(),
                            null,
                            task.getHypervisorManagerType(),
                            task.getStorageProviderType(),
                            baseApiUrlV3,
                            task.getTrustedCertificateCreationTimesSet(),
                            certificateSource.isTrustAllCerts()))
                    .cookieJar(sessionHandlingProvider.getCookieJar())
                    .addInterceptor(OkHttp3ResponseInterceptor.createDefault())
                    .writeTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                    .readTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                    .connectTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                    .build();
        }
        // The registry path uses its own certificate source, built from the task plus the chosen
        // source object.
        HttpsCertificateSource newCertificateSource = getNewCertificateSource(task);
        // The lambda only customizes the builder; the registry creates the builder and finishes
        // the client.
        return Registry.httpClient().okHttpV3(newCertificateSource, builder -> builder
                .cookieJar(sessionHandlingProvider.getCookieJar())
                .addInterceptor(OkHttp3ResponseInterceptor.createDefault())
                .writeTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
        );
    }

    /**
     * The hypervisor manager wins when both are set; the storage provider is used only when the
     * manager is null.
     */
    private CertificateSource getCertificateSource(Task task) {
        if (task.getHypervisorManager() != null) {
            return task.getHypervisorManager();
        }
        if (task.getStorageProvider() != null) {
            return task.getStorageProvider();
        }
        throw new IllegalArgumentException("No HypervisorManager or StorageProvider found");
    }

    /**
     * Same precedence as getCertificateSource, so both toggle paths trust the same source object.
     */
    private HttpsCertificateSource getNewCertificateSource(Task task) {
        if (task.getHypervisorManager() != null) {
            return HttpsCertificateSource.certSource(task, task.getHypervisorManager());
        }
        if (task.getStorageProvider() != null) {
            return HttpsCertificateSource.certSource(task, task.getStorageProvider());
        }
        throw new IllegalArgumentException("No HypervisorManager or StorageProvider found");
    }

    /**
     * Returns the mapper instance handed to both REST clients, with the inclusion and feature
     * settings made in the constructor.
     */
    public ObjectMapper getMapper() {
        return mapper;
    }

    /**
     * Posts to the v3 vm_snapshots collection and returns the response as mapped from the server's
     * reply.
     */
    public SnapshotResponseV3 createSnapshot(CreateSnapshotRequestV3 requestV3) throws IOException {
        logger.info("Submitting snapshot creation request...");
        return apiV3.execPost(VM_SNAPSHOTS_API, requestV3, SnapshotResponseV3.class);
    }

    public SnapshotResponseV3 getSnapshot(String uuid) throws IOException {
        return apiV3.execGet(VM_SNAPSHOTS_API + "/" + uuid, SnapshotResponseV3.class);
    }

    /**
     * A null response type is passed, so nothing from the reply reaches the caller.
     */
    public void deleteSnapshot(String uuid) throws IOException {
        logger.info("Submitting snapshot removal request...");
        apiV3.execDelete(VM_SNAPSHOTS_API + "/" + uuid, null);
    }

    /**
     * Returns Object because the mapped type depends on apiVersion; callers cast to VmResponseV2
     * or VmResponseV3 to match, as startVmV3 does. The metadata string is sent as the raw PUT
     * body.
     */
    public Object updateVmWithMetadata(String uuid, String metadata, Version apiVersion) throws IOException {
        logger.info("Submitting VM update request...");
        ExternalRestApi apiToUse = getApi(apiVersion);
        Class<?> vmRespClass;
        vmRespClass = apiVersion == Version.V2 ? VmResponseV2.class : VmResponseV3.class;

        return apiToUse.execPut(VMS_API + "/" + uuid, metadata, vmRespClass);
    }

    public void deleteVmV3(String vmId) throws IOException {
        logger.info("Removing VM (V3)...");
        apiV3.execDelete(VMS_API + "/" + vmId, null);
    }

    /**
     * The staging path is resolved first, then metadata is fetched and written as UTF-8. The
     * cancellation check runs only after the write, so a cancelled task still leaves the file on
     * disk before the exception.
     */
    public String exportMetadataToFile(VirtualMachine vm, Version apiVersion, String fileName) throws IOException, TaskStateChangeException {
        logger.info(String.format("Exporting VM metadata (%s)...", apiVersion.name()));
        String metaFilePath = new LegacyExportStagingPath(this.task, vm).filePath(fileName);
        String metadata = exportMetadata(vm.getUuid(), apiVersion);
        FileUtils.writeStringToFile(new File(metaFilePath), metadata, StandardCharsets.UTF_8);
        TaskUtil.checkIfTaskCancelledOrFailed(this.task);
        return metaFilePath;
    }

    /**
     * With two enum constants the default branch is reached only by a constant added to Version
     * without a case here.
     */
    private ExternalRestApi getApi(Version version) {
        switch (version) {
            case V2:
                return apiV2;
            case V3:
                return apiV3;
            default:
                throw new UnsupportedOperationException(String.format("Nutanix API version %s is not supported", version));
        }
    }

    /**
     * For V2 the disk config query is appended so the dump includes disk details; V3 gets the
     * plain resource. The body is returned as an unparsed String, in the form createVmFromMetadata
     * and createVmfromMetadataString accept.
     */
    public String exportMetadata(String uuid, Version apiVersion) throws IOException {
        logger.info(String.format("Dumping VM metadata (%s)...", apiVersion.name()));
        ExternalRestApi apiToUse = getApi(apiVersion);

        String vmApiPart = VMS_API + "/" + uuid;
        if (apiVersion == Version.V2)
            vmApiPart += VM_DISK_CONFIG_TRUE;
        return apiToUse.execGet(vmApiPart, String.class);
    }

    /**
     * The v2 attach call returns only a task UUID; the task is fetched once right away without
     * polling, so the result may show the task still running and callers must poll getTaskV2 for
     * completion.
     */
    public TaskResponseV2 attachDiskV2(AttachDiskRequestV2 request) throws IOException {
        logger.info("Submitting disk attachment request...");
        TaskUuidResponseV2 uuidResponse = apiV2.execPost(VMS_API + "/" + request.getVmUuid() + "/disks/attach", request, TaskUuidResponseV2.class);
        return getTaskV2(uuidResponse.getTaskUuid());
    }

    /**
     * Uses the same attach endpoint and task lookup as attachDiskV2; only the request body type
     * differs.
     */
    public TaskResponseV2 attachEmptyDiskV2(AttachEmptyDiskRequestV2 request) throws IOException {
        logger.info("Submitting empty disk attachment request...");
        TaskUuidResponseV2 uuidResponse = apiV2.execPost(VMS_API + "/" + request.getVmUuid() + "/disks/attach", request, TaskUuidResponseV2.class);
        return getTaskV2(uuidResponse.getTaskUuid());
    }

    /**
     * Same submit-then-fetch-once pattern as attach, against the detach endpoint.
     */
    public TaskResponseV2 detachDiskV2(DetachDiskRequestV2 request) throws IOException {
        logger.info("Submitting disk detachment request...");
        TaskUuidResponseV2 uuidResponse = apiV2.execPost(VMS_API + "/" + request.getVmUuid() + "/disks/detach", request, TaskUuidResponseV2.class);
        return getTaskV2(uuidResponse.getTaskUuid());
    }

    public TaskResponseV2 getTaskV2(String taskUuid) throws IOException {
        return apiV2.execGet(TASKS_API + "/" + taskUuid, TaskResponseV2.class);
    }

    /**
     * Always asks for disk config, matching the shape exportMetadata returns for V2.
     */
    public VmResponseV2 getVmV2(String uuid) throws IOException {
        return apiV2.execGet(VMS_API + "/" + uuid + VM_DISK_CONFIG_TRUE, VmResponseV2.class);
    }

    public VmResponseV3 getVmV3(String uuid) throws IOException {
        return apiV3.execGet(VMS_API + "/" + uuid, VmResponseV3.class);
    }

    public VmListResponseV2 listVmsV2() throws IOException {
        return apiV2.execGet(VMS_API + VM_DISK_CONFIG_TRUE, VmListResponseV2.class);
    }

    public VmListResponseV2 listVmsWithNicsV2() throws IOException {
        return apiV2.execGet(VMS_API + VM_NIC_CONFIG_TRUE, VmListResponseV2.class);
    }

    /**
     * The v3 client and the "vms/list" path are handed to the paging helper, which issues the list
     * requests.
     */
    public VmListResponseV3 listVmsV3() throws IOException {
        return NutanixApiPaging.listVmsV3(apiV3, VMS_API + "/" + LIST_EP);
    }

    /**
     * A plain v2 GET with no query string or paging.
     */
    public NetworkListResponseV2 listNetworks() throws IOException {
        return apiV2.execGet(NETWORKS_API, NetworkListResponseV2.class);
    }

    public ProjectListResponseV3 listProjectsV3() throws IOException {
        return NutanixApiPaging.listProjectsV3(apiV3, PROJECTS_API + "/" + LIST_EP);
    }

    public HostListResponseV3 listHostsV3() throws IOException {
        return NutanixApiPaging.listHostsV3(apiV3, HOSTS_API + "/" + LIST_EP);
    }

    public ClusterListResponseV3 listClustersV3() throws IOException {
        return NutanixApiPaging.listClustersV3(apiV3, CLUSTERS_API + "/" + LIST_EP);
    }

    public SubnetListResponseV3 listSubnetsV3() throws IOException {
        return NutanixApiPaging.listSubnetsV3(apiV3, SUBNETS_API + "/" + LIST_EP);
    }

    public ImageListResponseV3 listImagesV3() throws IOException {
        return NutanixApiPaging.getImagesV3(apiV3, IMAGES_API + "/" + LIST_EP);
    }

    /**
     * Posts to the same idempotence_identifiers endpoint as getUuid, but with different request
     * and response types.
     */
    public IdempotenceIdentifierResponseV3 createIdempotenceIdentifier(IdempotenceIdentifierRequestV3 idempotenceIdentifierRequestV3) throws IOException {
        return apiV3.execPost(IDS_API, idempotenceIdentifierRequestV3, IdempotenceIdentifierResponseV3.class);
    }

    public StorageContainerListResponseV2 listStorageContainersV2() throws IOException {
        return apiV2.execGet(STORAGE_CONTAINERS_API, StorageContainerListResponseV2.class);
    }

    /**
     * Sends the raw JSON string to v3; createVmFromMetadata below does the same on v2.
     */
    public VmResponseV3 createVmfromMetadataString(String vmJSONMetaToCreate) throws IOException {
        return apiV3.execPost(VMS_API, vmJSONMetaToCreate, VmResponseV3.class);
    }

    public VmResponseV2 createVmFromMetadata(String vmJSONMetaToCreate) throws IOException {
        return apiV2.execPost(VMS_API, vmJSONMetaToCreate, VmResponseV2.class);
    }

    /**
     * Reaches the same endpoint as trackChangedRegionsVG, which uses the CHANGED_REGIONS constant.
     */
    public ChangedRegionsResponseV3 listChangedRegionsV3(ChangedRegionsRequestV3 changedRegionsRequestV3) throws IOException {
        return apiV3.execPost(DATA_API + "/changed_regions", changedRegionsRequestV3, ChangedRegionsResponseV3.class);
    }

    public VmResponseV2 startVmV2(String vmUuid) throws IOException {
        // String.join builds e.g. "vms/abc/set_power_state" and posts the fixed body
        // {"transition":"on"}.
        return apiV2.execPost(String.join("/", VMS_API, vmUuid, "set_power_state"), "{\"transition\":\"on\"}", VmResponseV2.class);
    }

    /**
     * Edits the full v3 VM JSON and PUTs it back instead of calling a power endpoint.
     */
    public VmResponseV3 startVmV3(String uuid, String vmMetaJSON) throws IOException {
        String powerStateKey = "power_state";
        String powerStateValue = "ON";
        // The lookbehind matches a word right after "power_state":", so {"power_state":"OFF"}
        // becomes {"power_state":"ON"}. Every such occurrence changes; whitespace after the colon
        // prevents a match and leaves the JSON unchanged.
        String metaChanged = vmMetaJSON.replaceAll("(?<=\"" + powerStateKey + "\":\")(\\w+)", powerStateValue);
        // The cast holds because updateVmWithMetadata maps V3 replies to VmResponseV3.
        return (VmResponseV3) updateVmWithMetadata(uuid, metaChanged, Version.V3);
    }

    public CategoriesResponseV3 listCategories() throws IOException {
        // Posts default list parameters in one request; unlike the other v3 lists this does not go
        // through the paging helper.
        return apiV3.execPost(CATEGORIES_API + "/" + LIST_EP, new ListParametersV3(), CategoriesResponseV3.class);
    }

    public ClusterResponseV3 getClusterV3(String clusterUuid) throws IOException {
        return apiV3.execGet(CLUSTERS_API + "/" + clusterUuid, ClusterResponseV3.class);
    }

    /**
     * volume_groups/list on v3, taking the caller's request body as is.
     */
    public ListVGResponseV3 listVG(ListVGRequestV3 listVGRequestV3) throws IOException {
        return apiV3.execPost(VOLUME_GROUPS + "/" + LIST_VG, listVGRequestV3, ListVGResponseV3.class);
    }

    public GetUuidResponseV3 getUuid(GetUuidRequestV3 getUuidRequestV3) throws IOException {
        return apiV3.execPost(IDENTIFIERS, getUuidRequestV3, GetUuidResponseV3.class);
    }

    public void removeIdempotenceIdentifier(String clientRequestIdentifier) throws IOException {
        // Passes Void.class as response type, where deleteSnapshot and deleteVmV3 pass null.
        apiV3.execDelete(IDENTIFIERS + "/" + clientRequestIdentifier, Void.class);
    }

    public RetrieveVGSnapshotResponseV3 retrieveVGSnapshot(String backupUuid) throws IOException {
        return apiV3.execGet(VG_SNAPSHOTS + "/" + backupUuid, RetrieveVGSnapshotResponseV3.class);
    }

    public CreateVGSnapshotResponseV3 createVGSnapshot(CreateVGSnapshotRequestV3 createVGSnapshotRequestV3) throws IOException {
        return apiV3.execPost(VG_SNAPSHOTS, createVGSnapshotRequestV3, CreateVGSnapshotResponseV3.class);
    }

    public TrackChangedRegionsResponseV3 trackChangedRegionsVG(TrackChangedRegionsRequestV3 trackChangedRegionsRequestV3) throws IOException {
        return apiV3.execPost(CHANGED_REGIONS, trackChangedRegionsRequestV3, TrackChangedRegionsResponseV3.class);
    }

    public ListVGSnapshotsResponseV3 listVGSnapshots(ListVGSnapshotsRequestV3 listVGSnapshotsRequestV3) throws IOException {
        return apiV3.execPost(VG_SNAPSHOTS + "/" + LIST_VG, listVGSnapshotsRequestV3, ListVGSnapshotsResponseV3.class);
    }

    public CreateVGResponseV3 createVG(CreateVGRequestV3 createVGRequestV3) throws IOException {
        return apiV3.execPost(VOLUME_GROUPS, createVGRequestV3, CreateVGResponseV3.class);

    }

    public DeleteVGResponseV3 deleteVG(String volumeGroupUuid) throws IOException {
        // Unlike the VM and snapshot deletes, this maps the reply into a DeleteVGResponseV3.
        return apiV3.execDelete(VOLUME_GROUPS + "/" + volumeGroupUuid, DeleteVGResponseV3.class);
    }

    public AddDiskResponseV2 addDisk(String sourceVolumeGroupUuid, AddDiskRequestV2 addDiskRequestV2) throws IOException {
        // Volume group disk calls use the v2 client, although the volume group resource itself is
        // reached through v3.
        return apiV2.execPost(VOLUME_GROUPS + "/" + sourceVolumeGroupUuid + "/" + DISKS, addDiskRequestV2, AddDiskResponseV2.class);
    }

    public UpdateDiskResponseV2 updateDisk(String targetVolumeGroupUuid, UpdateDiskRequestV2 updateDiskRequestV2) throws IOException {
        // PUT to the same volume_groups/{uuid}/disks path that addDisk POSTs to.
        return apiV2.execPut(VOLUME_GROUPS + "/" + targetVolumeGroupUuid + "/" + DISKS, updateDiskRequestV2, UpdateDiskResponseV2.class);
    }

    public GetClusterResponseV2 getCluster() throws IOException {
        // getCluster and getClusterVersionInfo both GET v2 "cluster" and read the same reply into
        // different types.
        return apiV2.execGet(CLUSTER, GetClusterResponseV2.class);
    }

    public RetrieveVGResponseV3 retrieveVG(String volumeGroupUuid) throws IOException {
        return apiV3.execGet(VOLUME_GROUPS + "/" + volumeGroupUuid, RetrieveVGResponseV3.class);
    }

    public UpdateVGResponseV3 updateVG(String volumeGroupUuidToRestore, UpdateVGRequestV3 updateVGRequestV3) throws IOException {
        return apiV3.execPut(VOLUME_GROUPS + "/" + volumeGroupUuidToRestore, updateVGRequestV3, UpdateVGResponseV3.class);
    }

    public DeleteVGSnapshotResponseV3 deleteVGSnapshot(String backupUuid) throws IOException {
        return apiV3.execDelete(VG_SNAPSHOTS + "/" + backupUuid, DeleteVGSnapshotResponseV3.class);
    }

    public UserResponseV3 getUserV3(String userUuid) throws IOException{
        return apiV3.execGet(USERS_API + "/" + userUuid, UserResponseV3.class);
    }

    public ImageResponseV3 getImage(String imageUuid) throws IOException {
        return apiV3.execGet(IMAGES_API + "/" + imageUuid, ImageResponseV3.class);
    }

    public ClusterVersionInfo getClusterVersionInfo() throws IOException {
        return apiV2.execGet(CLUSTER, ClusterVersionInfo.class);
    }

    /**
     * The caller's session provider is shared by both clients and supplies the cookie jar for the
     * HTTP client.
     */
    public static NutanixApi withSessionHandlingProvider(CertificateHandlingWrapper certificateWrapper, Task task, String baseApiUrlV3, String userName, String password, SessionHandlingProvider sessionHandlingProvider) {
        return new NutanixApi(certificateWrapper, task, baseApiUrlV3, userName, password, sessionHandlingProvider);
    }

    public static NutanixApi withLegacySessionHandlingProvider(CertificateHandlingWrapper certificateWrapper, Task task, String baseApiUrlV3, String userName, String password) {
        // Each call creates a new legacy session provider, so instances made here share no cookie
        // jar with each other.
        return new NutanixApi(certificateWrapper, task, baseApiUrlV3, userName, password, new LegacySessionHandlingProviderFactory().create());
    }
}
