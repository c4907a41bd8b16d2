package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.exception.OvirtApiException;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Builds the HTTP client of the engine's JSON API. Requests carry a bearer token from the engine's
 * SSO (password grant with the manager's user and password). The token is fetched on first use,
 * and fetched again once when a request is refused with 401.
 */
public class OkHttpClientFactoryForOvirtApi {
    private static final Logger log = LogManager.getLogger(OkHttpClientFactoryForOvirtApi.class);

    private static final String TOKEN_PATH = "ovirt-engine/sso/oauth/token";
    private static final String SCOPE = "ovirt-app-api";
    private static final long TIMEOUT_SEC = 300;

    private final URL baseUrl;
    private final HypervisorManager hvManager;
    private final Task task;
    private final ObjectMapper mapper = new ObjectMapper();
    private OkHttpClient tokenClient;
    private volatile String authToken;

    public OkHttpClient createClient() {
        return buildClient().newBuilder()
                .addInterceptor(createAuthInterceptor())
                .build();
    }

    /**
     * The current token, fetched first when none is held.
     */
    public synchronized String getAuthToken() {
        if (authToken == null) {
            authToken = requestToken();
        }
        return authToken;
    }

    private synchronized String refreshAuthToken() {
        authToken = requestToken();
        return authToken;
    }

    private Interceptor createAuthInterceptor() {
        return chain -> {
            Request original = chain.request();
            Response response = chain.proceed(withToken(original, getAuthToken()));
            if (response.code() == 401) {
                response.close();
                return chain.proceed(withToken(original, refreshAuthToken()));
            }
            return response;
        };
    }

    private static Request withToken(Request request, String token) {
        return request.newBuilder().header("Authorization", "Bearer " + token).build();
    }

    private String requestToken() {
        String password = Registry.repo().hypervisorManager().getPassword(hvManager.getGuid());
        Request request = new Request.Builder()
                .url(baseUrl.toString().replaceAll("/+$", "") + "/" + TOKEN_PATH)
                .header("Accept", "application/json")
                .post(new FormBody.Builder()
                        .add("grant_type", "password")
                        .add("scope", SCOPE)
                        .add("username", hvManager.getUser())
                        .add("password", password == null ? "" : password)
                        .build())
                .build();
        try (Response response = getTokenClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            String content = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                throw new OvirtApiException(String.format("Could not get a token from the engine (HTTP %d): %s", response.code(), content));
            }
            JsonNode token = mapper.readTree(content).get("access_token");
            if (token == null || token.asText().isEmpty()) {
                throw new OvirtApiException("The engine returned no access token");
            }
            log.debug("Received a token from {}", baseUrl);
            return token.asText();
        } catch (IOException e) {
            throw new OvirtApiException(e);
        }
    }

    private synchronized OkHttpClient getTokenClient() {
        if (tokenClient == null) {
            tokenClient = buildClient();
        }
        return tokenClient;
    }

    private OkHttpClient buildClient() {
        return Registry.httpClient().okHttpV3(HttpsCertificateSource.certSource(task, hvManager),
                builder -> builder.connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                        .writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS));
    }

    public static OkHttpClientFactoryForOvirtApi createFactory(URL baseUrl, HypervisorManager hvManager, Task task) {
        return new OkHttpClientFactoryForOvirtApi(baseUrl, hvManager, task);
    }

    private OkHttpClientFactoryForOvirtApi(URL baseUrl, HypervisorManager hvManager, Task task) {
        this.baseUrl = baseUrl;
        this.hvManager = hvManager;
        this.task = task;
    }
}
