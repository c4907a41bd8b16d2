/*
 * Builds and caches OkHttp clients for calls to a Nutanix API described by a NutanixApiCommand.
 * createClient derives a cache key from the command's source id, base URL, credentials and
 * certificate settings. It returns the client stored under that key, building one only the first
 * time through the shared registry with this command's certificate source. Each built client logs
 * headers at trace level, keeps cookies in a NutanixCookieJar and never follows redirects. An
 * interceptor sends Basic credentials until a Nutanix session cookie is seen and retries once with
 * credentials on a 401.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory;

import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixCookieJar;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OkHttpClientFactoryForNutanixApi implements OkHttpClientFactory {
    private static final Logger log = LogManager.getLogger(OkHttpClientFactoryForNutanixApi.class);

    /**
     * Shared by all factory instances in the JVM. Nothing here removes entries, so every distinct
     * key keeps its client for the life of the process.
     */
    private static final ConcurrentHashMap<ClientCacheKey, OkHttpClient> CLIENTS = new ConcurrentHashMap<>();

    private final NutanixApiCommand command;
    /**
     * Set once a response carries a Nutanix session cookie and cleared on a 401. The interceptor
     * reads this instance's flag, so every later factory whose key hits the same cached client
     * shares the flag of the factory that built it.
     */
    private final AtomicBoolean haveSession = new AtomicBoolean(false);

    @Override
    public OkHttpClient createClient() {
        var clientKey = ClientCacheKey.from(command);

        // computeIfAbsent runs createNewClient at most once per key, and concurrent callers with
        // an equal key wait and receive the same client. The lambda ignores key and builds from
        // this factory's command.
        return CLIENTS.computeIfAbsent(clientKey, key -> createNewClient());
    }

    private OkHttpClient createNewClient() {
        // Messages go to trace level, so they appear only when trace is enabled for this class.
        // HEADERS logs request and response headers but no bodies.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(msg -> log.trace("HTTP {}", msg));
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Session cookies must not end up in the logs
        logging.redactHeader("Set-Cookie");

        // Certificate trust for a cached client is fixed here, from whichever command first misses
        // the cache.
        HttpsCertificateSource newCertificateSource = certSource(command);
        // Logging is added before the auth interceptor, so it runs outside it. It logs each
        // request before Authorization is added and logs the final response after any retry.
        // Connect, read and write each get their own 300 second timeout.
        return Registry.httpClient()
                .okHttpV3(newCertificateSource,
                        builder -> builder.addInterceptor(logging)
                                          .cookieJar(new NutanixCookieJar())
                                          .followRedirects(false)
                                          .followSslRedirects(false)
                                          .writeTimeout(300, TimeUnit.SECONDS)
                                          .readTimeout(300, TimeUnit.SECONDS)
                                          .connectTimeout(300, TimeUnit.SECONDS)
                                          .addInterceptor(createAuthInterceptor()));
    }

    private Interceptor createAuthInterceptor() {
        // Encoded once, with UTF-8, per built client. New credentials only take effect through a
        // new cache key, which includes username and password.
        String basicAuth = Credentials.basic(command.getUsername(), command.getPassword(), StandardCharsets.UTF_8);
        return chain -> {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();

            // Once a session cookie has been seen, requests go out without the Authorization
            // header.
            if (!haveSession.get()) {
                builder.header("Authorization", basicAuth);
            }

            Response response = chain.proceed(builder.build());
            // The scan stops at the first cookie starting with either session name; other cookies
            // leave the flag as it was.
            for (String setCookie : response.headers("Set-Cookie")) {
                if (setCookie.startsWith("NTNX_IAM_SESSION") || setCookie.startsWith("NTNX_MERCURY_IAM_SESSION")) {
                    haveSession.set(true);
                    break;
                }
            }

            // A 401 clears the session flag and repeats the request once with Basic credentials.
            // The retry's response is returned as is, even if it is another 401, and its
            // Set-Cookie headers are not scanned. haveSession therefore stays false until a later
            // response carries the cookie.
            if (response.code() == 401) {
                haveSession.set(false);
                // Closes the rejected response to release its connection before the chain is used
                // again.
                response.close();
                Request retry = original.newBuilder()
                                        .header("Authorization", basicAuth)
                                        .build();
                return chain.proceed(retry);
            }
            return response;
        };
    }

    /**
     * Everything that must match for two commands to share a client. Example: two commands with
     * the same source, URL, user, password and trust settings, with creation times {t2, t1} and
     * {t1, t2}, produce equal keys. Adding a new trusted certificate time produces a new key and a
     * new client.
     */
    private record ClientCacheKey(
            String protectedEntitySourceInternalId,
            String baseUrl,
            String username,
            String password,
            boolean trustAllCertificates,
            String trustedCertificateChainSourceType,
            Set<OffsetDateTime> certificateCreationTimestamps
    ) {
        private static ClientCacheKey from(NutanixApiCommand command) {
            // A command without a task, or a task returning null, counts as having no trusted
            // certificate times. The TreeSet copy sorts the times and detaches the key from the
            // task's set, so later changes to that set cannot alter the key's hash while it sits
            // in the map. Base URL and chain source type must be non-null, since toString and name
            // are called on them directly.
            var trustedCertificateCreationTimesSet = command.getTask() == null
                    ? Collections.<OffsetDateTime>emptySet()
                    : command.getTask().getTrustedCertificateCreationTimesSet();
            return new ClientCacheKey(
                    command.getProtectedEntitySourceInternalId(),
                    command.getBaseUrl().toString(),
                    command.getUsername(),
                    command.getPassword(),
                    command.isTrustAllCertificates(),
                    command.getTrustedCertificateChainSourceType().name(),
                    new TreeSet<>(trustedCertificateCreationTimesSet == null ? Collections.emptySet() : trustedCertificateCreationTimesSet)
            );
        }
    }

    /**
     * Each call creates a fresh factory with its own session flag, though the client it returns
     * may be one cached earlier.
     */
    public static OkHttpClientFactoryForNutanixApi createFactory(NutanixApiCommand command) {
        return new OkHttpClientFactoryForNutanixApi(command);
    }

    /**
     * Certificates are not fetched eagerly. Unlike the cache key, the task's set of creation times
     * is passed through without a null check or copy.
     */
    public static HttpsCertificateSource certSource(NutanixApiCommand nutanixApiCommand) {
        return HttpsCertificateSource.builder()
                                     .virtualizationProviderInternalId(nutanixApiCommand.getProtectedEntitySourceInternalId())
                                     .certificateCreationTimes(nutanixApiCommand.getTask() == null
                                             ? Collections.<OffsetDateTime>emptySet()
                                             : nutanixApiCommand.getTask().getTrustedCertificateCreationTimesSet())
                                     .fetchCertificatesEagerly(false)
                                     .certificateHandlingStrategy(nutanixApiCommand.getCertificateHandlingStrategy())
                                     .certificateChainSourceType(nutanixApiCommand.getTrustedCertificateChainSourceType())
                                     .build();
    }

    private OkHttpClientFactoryForNutanixApi(NutanixApiCommand command) {
        this.command = command;
    }

}
