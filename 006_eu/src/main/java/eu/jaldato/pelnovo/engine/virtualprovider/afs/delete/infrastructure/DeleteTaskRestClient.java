/*
 * Sends mount-target deletions and task status queries to a file-services REST API for one storage
 * provider. createFrom loads the provider, its passwords and a certificate source, then builds
 * three ExternalRestApi clients that share one OkHttp client, one header map and one ObjectMapper
 * and differ only in the API path. delete looks up the file server through v3, then reads and
 * force-deletes the mount target through v4, and returns the resulting task id. getTaskInfo polls
 * that task through v2. IOExceptions are rethrown as DeleteRequestException or
 * TaskStatusQueryException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ErrorResponseV3;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsApiSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.AfsResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.TargetResponse;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.TaskInfo;
import eu.jaldato.pelnovo.engine.util.AuthUtil;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.exception.DeleteRequestException;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.exception.TaskStatusQueryException;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Rest client to external Nutanix files API
 */
public class DeleteTaskRestClient implements DeleteTaskClient {

    private static final Logger log = LogManager.getLogger(DeleteTaskRestClient.class);
    /**
     * Resolved from the Registry when the class is initialised, so the registry must be ready
     * before this class is first used.
     */
    private static final StorageProviderRepository storageProviderRepository = Registry.repo().storageProvider();

    private static final String API_V2_URL = "/api/nutanix/v2.0";
    private static final String API_V3_URL = "/api/nutanix/v3";
    private static final String API_V4_URL = "/api/files/v4.0.a4";
    private static final String FILE_SERVERS = "file_servers";
    /**
     * 5 × 60 = 300 seconds, used alike for connect, read and write timeouts.
     */
    private static final long API_TIMEOUT_SEC = 5 * 60L;
    /**
     * API bases for task status (v2), file server lookup (v3) and mount targets (v4).
     */
    private ExternalRestApi apiV2;
    private ExternalRestApi apiV3;
    private ExternalRestApi apiV4;

    public DeleteTaskRestClient(ExternalRestApi apiV2, ExternalRestApi apiV3, ExternalRestApi apiV4) {
        this.apiV2 = apiV2;
        this.apiV3 = apiV3;
        this.apiV4 = apiV4;
    }

    /**
     * Only the guid of virtualProvider is used; host, user, passwords and AFS settings are read
     * again from the repository by that guid.
     */
    public static DeleteTaskRestClient createFrom(Task task, StorageProvider virtualProvider) {

        StorageProvider storageProvider = storageProviderRepository.get(virtualProvider.getGuid());
        AfsApiSettings apiSettings = prepareSettings(storageProvider);
        Map<String, String> requestHeadersNutanixFiles = prepareRequestHeaders(apiSettings);
        ObjectMapper mapper = prepareObjectMapper();
        OkHttpClient httpClient = prepareHttpClient(task, storageProvider);

        ExternalRestApi apiV2 =  new ExternalRestApi(apiSettings.getBaseUrl() + API_V2_URL, requestHeadersNutanixFiles, httpClient, mapper, ErrorResponseV3.class);
        ExternalRestApi apiV3 =  new ExternalRestApi(apiSettings.getBaseUrl() + API_V3_URL, requestHeadersNutanixFiles, httpClient, mapper, ErrorResponseV3.class);
        ExternalRestApi apiV4 =  new ExternalRestApi(apiSettings.getBaseUrl() + API_V4_URL, requestHeadersNutanixFiles, httpClient, mapper, ErrorResponseV3.class);

        return new DeleteTaskRestClient(apiV2, apiV3, apiV4);
    }

    /**
     * The base URL is the provider's full host. Both passwords are read from the repository by
     * guid rather than taken from the provider object.
     */
    private static AfsApiSettings prepareSettings(StorageProvider storageProvider) {
        String host = storageProvider.getFullHost();
        String user = storageProvider.getUser();
        String password = storageProviderRepository.getPassword(storageProvider.getGuid());
        String prismElementHost = storageProvider.getAfsSettings().getAfsPrismElementHost();
        String prismElementUser = storageProvider.getAfsSettings().getAfsPrismElementUser();
        String prismElementPassword = storageProviderRepository.getAfsPrismElementPassword(storageProvider.getGuid());
        return AfsApiSettings.builder()
                .baseUrl(host)
                .prismElementHost(prismElementHost)
                .prismElementUser(prismElementUser)
                .prismElementPassword(prismElementPassword)
                .userName(user)
                .password(password)
                .build();
    }

    /**
     * The same headers go to all three APIs: a Basic Authorization token built from the user name
     * (with domain when present) and password, and an If-Match header with an empty value.
     */
    private static Map<String, String> prepareRequestHeaders(AfsApiSettings apiSettings) {
        Map<String, String> requestHeadersNutanixFiles = new TreeMap<>();
        requestHeadersNutanixFiles.put("Authorization", AuthUtil.prepareBasicAuthToken(apiSettings.getUsernameAndDomainIfPresent(), apiSettings.getPassword()));
        requestHeadersNutanixFiles.put("If-Match", "");
        return requestHeadersNutanixFiles;
    }

    /**
     * Request JSON leaves out null fields and null map values. When reading responses, unknown
     * fields are ignored, a single value is not accepted in place of an array, and an empty string
     * becomes null for an object-typed field.
     */
    private static ObjectMapper prepareObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        return mapper;
    }

    /**
     * The certificate source depends on both the task and the provider, so each created client
     * gets its own OkHttp client, with the default OkHttp3ResponseInterceptor and 300-second
     * timeouts.
     */
    private static OkHttpClient prepareHttpClient(Task task, StorageProvider storageProvider) {
        HttpsCertificateSource newCertificateSource = HttpsCertificateSource.certSource(task, storageProvider);
        return Registry.httpClient().okHttpV3(newCertificateSource, builder -> builder
                .addInterceptor(OkHttp3ResponseInterceptor.createDefault())
                .writeTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
        );
    }

    @Override
    public AfsDeleteStorageTask delete(AfsDeleteStorageCommand command) {
        try {
            // The file server uuid is looked up again on every delete. With uuid fs1 and external
            // id mt9, the path becomes config/file-servers/fs1/mount-targets/mt9.
            String fileServerUuid = getFileServerInfo().getStatus().getFileServerUuid();
            log.info("Delete share {} from file server: {}", command.storageExternalId(), fileServerUuid);
            String url = String.format("config/file-servers/%s/mount-targets/%s", fileServerUuid, command.storageExternalId());
            // query the mount target first; the delete is sent only after this call succeeds
            apiV4.execGet(url, TargetResponse.class);
            // force=true is added as a query parameter on the same path. The mount target's extId
            // in the response becomes the task id that getTaskInfo later queries under tasks/.
            TargetResponse response = apiV4.execDelete(url + "?force=true", TargetResponse.class);
            return new AfsDeleteStorageTask(response.getMountTarget().getExtId());
        } catch (IOException e) {
            throw new DeleteRequestException(e);
        }
    }

    private AfsResponse getFileServerInfo() throws IOException {
        log.info("Getting file server info");
        return apiV3.execGet(FILE_SERVERS, AfsResponse.class);
    }

    @Override
    public AfsDeleteTaskStatusInfo getTaskInfo(AfsDeleteStorageTask task) {
        log.info("Getting task [{}] status", task.externalId());
        // The id is the one returned by delete, looked up under the v2 tasks path.
        String url = String.format("tasks/%s", task.externalId());
        TaskInfo result;
        try {
            result = apiV2.execGet(url, TaskInfo.class);
        } catch (IOException e) {
            throw new TaskStatusQueryException(e);
        }
        // Only the progress status and the message are carried over from the task info.
        return new AfsDeleteTaskStatusInfo(result.getProgressStatus(), result.getMessage());
    }
}
