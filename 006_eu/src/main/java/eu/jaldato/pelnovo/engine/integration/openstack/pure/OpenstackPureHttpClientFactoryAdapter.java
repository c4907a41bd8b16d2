/*
 * Creates HTTP clients for a Pure storage API and sessions that read block diffs. The create
 * method sets up an OkHttp client that trusts certificates for the storage provider and settings
 * URL, logs responses, retries rate-limited calls and uses 300 second timeouts. The returned
 * client must be authenticated first: authenticate posts the API token to the login endpoint and
 * turns the returned x-auth-token into a session. Each call on that session GETs a path and maps
 * the items to PureDiff values.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.pure;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.httpclient.HttpClientRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.OpenstackPureHttpClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.OpenstackPureHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.OpenstackPureHttpSession;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.PureDiff;
import eu.jaldato.pelnovo.engine.shared.pure.PureDiffResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.PureErrorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackPureSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

public final class OpenstackPureHttpClientFactoryAdapter implements OpenstackPureHttpClientFactory {
    /**
     * Used as a separate limit for connect, read and write, each 300 seconds.
     */
    private static final long API_TIMEOUT_SEC = 300;

    private final HttpClientRegistry httpClientRegistry;
    private final ThreadOps threadOps;

    private OpenstackPureHttpClientFactoryAdapter(
            HttpClientRegistry httpClientRegistry,
            ThreadOps threadOps
    ) {
        this.httpClientRegistry = httpClientRegistry;
        this.threadOps = threadOps;
    }

    public static OpenstackPureHttpClientFactoryAdapter of(
            HttpClientRegistry httpClientRegistry,
            ThreadOps threadOps
    ) {
        return new OpenstackPureHttpClientFactoryAdapter(httpClientRegistry, threadOps);
    }

    @Override
    public OpenstackPureHttpClient create(
            OpenstackPureSettings settings,
            OpenstackStorageProvider storageProvider,
            Set<OffsetDateTime> trustedCertificateCreationTimes
    ) {
        // Certificate trust is scoped to this provider's guid and type, its trust-all flag, the
        // accepted certificate creation times and the single settings URL.
        HttpsCertificateSource certificateSource = HttpsCertificateSource.certSource(
                storageProvider.getGuid(),
                storageProvider.getType(),
                storageProvider.isTrustAllCerts(),
                trustedCertificateCreationTimes,
                List.of(settings.getUrl())
        );
        // Application interceptors run in the order added, so the response logger wraps the
        // rate-limit interceptor and sees only the final response after any 429 retries.
        OkHttpClient httpClient = httpClientRegistry.okHttpV3(certificateSource, builder -> builder
                .addInterceptor(OkHttp3ResponseInterceptor.createDefault())
                .addInterceptor(new OpenstackPureRateLimitInterceptor(threadOps))
                .connectTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS)
                .writeTimeout(API_TIMEOUT_SEC, TimeUnit.SECONDS));
        // Response fields with no matching property are ignored instead of failing
        // deserialization.
        ObjectMapper objectMapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return new PureHttpClient(settings, httpClient, objectMapper);
    }

    /**
     * Stores no token: every authenticate call performs a fresh login and returns a new session.
     */
    private record PureHttpClient(
            OpenstackPureSettings settings,
            OkHttpClient httpClient,
            ObjectMapper objectMapper
    ) implements OpenstackPureHttpClient {
        private static final String LOGIN_ENDPOINT = "login";
        private static final String HEADER_API_TOKEN = "api-token";
        private static final String HEADER_X_AUTH_TOKEN = "x-auth-token";

        @Override
        @SneakyThrows
        public OpenstackPureHttpSession authenticate() {
            // An empty-body POST to the base URL plus "/login". For a settings URL "x/api/", the
            // base becomes "x/api" and the login goes to "x/api/login".
            Request loginRequest = new Request.Builder()
                    .url(baseApiUrl() + "/" + LOGIN_ENDPOINT)
                    .post(RequestBody.create(new byte[0]))
                    .addHeader(HEADER_API_TOKEN, settings.getToken())
                    .build();
            // Try-with-resources closes the response on both the success and the failure path.
            try (Response response = httpClient.newCall(loginRequest).execute()) {
                // Any non-2xx code fails with ExternalAPIException. A 429 arrives here only after
                // the interceptor has used up its retries.
                if (!response.isSuccessful()) {
                    throw new ExternalAPIException("Pure authentication failed, HTTP code: " + response.code());
                }
                String authenticationToken = response.header(HEADER_X_AUTH_TOKEN);
                // A missing header and a blank one both fail, so a session never holds an empty
                // token.
                if (StringUtils.isBlank(authenticationToken)) {
                    throw new ExternalAPIException("Pure authentication failed: x-auth-token is missing");
                }
                return createSession(authenticationToken);
            }
        }

        private OpenstackPureHttpSession createSession(String authenticationToken) {
            // Every request on the session carries the auth token and a JSON content type.
            Map<String, String> headers = new TreeMap<>();
            headers.put(HEADER_X_AUTH_TOKEN, authenticationToken);
            headers.put("Content-Type", "application/json");
            ExternalRestApi api = new ExternalRestApi(
                    baseApiUrl(),
                    headers,
                    httpClient,
                    objectMapper,
                    PureErrorResponse.class
            );
            // The session is a lambda over the API object, so each call reuses the same token and
            // headers with a path relative to the base URL.
            return path -> fetchDiffs(api, path);
        }

        private List<PureDiff> fetchDiffs(ExternalRestApi api, String path) throws IOException {
            PureDiffResponse response = api.execGet(path, PureDiffResponse.class, false, false);
            // A response with no items becomes an empty list, never null. Each item is carried over
            // into the OpenStack module's diff type.
            return response.getItems() == null ? List.of() : response.getItems().stream()
                    .map(item -> new PureDiff(item.getOffset(), item.getLength()))
                    .toList();
        }

        /**
         * removeEnd strips one trailing slash only: "x/api//" becomes "x/api/".
         */
        private String baseApiUrl() {
            return Strings.CS.removeEnd(settings.getUrl(), "/");
        }
    }
}
