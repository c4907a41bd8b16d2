/*
 * Builds an HTTP client for one storage provider's v3 REST API and lists that provider's mount
 * targets through it. createFrom reloads the provider record by guid and reads its passwords from
 * the repository. It builds a basic-auth header map, a lenient Jackson mapper and an OkHttp client
 * with the provider's certificate source and long timeouts, then wraps them in an ExternalRestApi
 * rooted at the host plus the v3 path. listMountTargets posts one page request through that API
 * and maps each returned entity to a MountTarget.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure;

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
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsApiSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.MountListResponse;
import eu.jaldato.pelnovo.engine.util.AuthUtil;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure.exception.StorageClientException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StorageRestClient implements StorageClient {
    private static final Logger log = LogManager.getLogger(StorageRestClient.class);
    /**
     * Looked up once at class load and used only in prepareSettings to fetch passwords; createFrom
     * reads the provider record through Registry.base() instead.
     */
    private static final StorageProviderRepository storageProviderRepository = Registry.repo().storageProvider();
    private static final String API_V3_URL = "/api/nutanix/v3";
    private static final String MOUNT_TARGETS_LIST = "mount_targets/list";
    /**
     * One value serves as write, read and connect timeout, so each phase of a call may take up to
     * 300 seconds.
     */
    private static final long API_TIMEOUT_SEC = 300;

    private final ExternalRestApi apiV3;

    public StorageRestClient(ExternalRestApi apiV3) {
        this.apiV3 = apiV3;
    }

    /**
     * The provider passed in supplies only its guid; host, user and settings come from the stored
     * record fetched here, so unsaved changes on the argument are not used.
     */
    public static StorageRestClient createFrom(Task task, StorageProvider virtualProvider) {
        BaseRegistry base = Registry.base();
        StorageProvider storageProvider = base.repo().storageProvider().get(virtualProvider.getGuid());
        AfsApiSettings apiSettings = prepareSettings(storageProvider);
        Map<String, String> requestHeadersNutanixFiles = prepareRequestHeaders(apiSettings);
        ObjectMapper mapper = prepareObjectMapper();
        OkHttpClient httpClient = prepareHttpClient(task, storageProvider);
        // The base URL is the provider's full host with the v3 path appended, and error bodies are
        // mapped to ErrorResponseV3.
        ExternalRestApi apiV3 = new ExternalRestApi(apiSettings.getBaseUrl() + API_V3_URL,
                requestHeadersNutanixFiles, httpClient, mapper, ErrorResponseV3.class);
        return new StorageRestClient(apiV3);
    }

    private static AfsApiSettings prepareSettings(StorageProvider storageProvider) {
        String host = storageProvider.getFullHost();
        String user = storageProvider.getUser();
        // Passwords are not taken from the provider object but read from the repository by guid,
        // for both the main user and the element user.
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

    private static Map<String, String> prepareRequestHeaders(AfsApiSettings apiSettings) {
        // A TreeMap keeps header names in sorted order.
        Map<String, String> requestHeadersNutanixFiles = new TreeMap<>();
        // Basic auth is built from getUsernameAndDomainIfPresent and the main password; the
        // element host credentials go into the settings but not into this header.
        requestHeadersNutanixFiles.put("Authorization", AuthUtil.prepareBasicAuthToken(
                apiSettings.getUsernameAndDomainIfPresent(), apiSettings.getPassword()));
        // If-Match is sent with an empty value on every request made through this client.
        requestHeadersNutanixFiles.put("If-Match", "");
        return requestHeadersNutanixFiles;
    }

    private static ObjectMapper prepareObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // Nulls are left out when writing, unknown JSON fields are ignored, a lone value is not
        // read as an array, an empty string reads as a null object, and null map values are not
        // written.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        return mapper;
    }

    private static OkHttpClient prepareHttpClient(Task task, StorageProvider storageProvider) {
        // The certificate source is built from both the task and the provider and is passed to the
        // shared client factory, which applies the customizer below.
        HttpsCertificateSource newCertificateSource = HttpsCertificateSource.certSource(task, storageProvider);
        return Registry.httpClient().okHttpV3(
                newCertificateSource,
                builder -> builder.addInterceptor(OkHttp3ResponseInterceptor.createDefault())
                .writeTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS));
    }

    @Override
    public MountTargetList listMountTargets(ListMountTargetsQuery command) {
        log.info("Getting mount targets list.");
        try {
            MountListResponse apiV3Response = apiV3.execPost(
                    MOUNT_TARGETS_LIST,
                    "{\"offset\": " + command.offset() + "}",
                    MountListResponse.class);
            List<MountTarget> mountPoints = apiV3Response.getEntities().stream()
                    .map(e -> new MountTarget(
                            e.getMetadata().getUuid(),
                            e.getStatus().getName(),
                            e.getStatus().getResource().getProtocolTypeList(),
                            e.getStatus().getResource().getSharePath()))
                    .toList();
            return new MountTargetList(mountPoints);
        } catch (IOException e) {
            throw new StorageClientException(e);
        }
    }

    @Override
    public int getMaxElementNumber() {
        return 20;
    }

}
