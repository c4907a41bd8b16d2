/*
 * Builds and caches OkHttp clients for Prism Element calls described by a
 * NutanixHttpClientCommand. createClient turns the command into a key made of the source id, trust
 * flag, manager and storage provider types and certificate creation times. It returns the client
 * cached under that key, creating one on first use from the registry with this command's
 * certificate source. These clients keep no cookies, have no authenticator and follow no
 * redirects, so any credentials must arrive with each request.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory;

import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class OkHttpClientFactoryForNutanixPrismElementApi implements OkHttpClientFactory {

    /**
     * Shared by all instances, and nothing here ever removes an entry.
     */
    private static final ConcurrentHashMap<ClientCacheKey, OkHttpClient> CLIENTS = new ConcurrentHashMap<>();

    private final NutanixHttpClientCommand command;

    @Override
    public OkHttpClient createClient() {
        var clientKey = ClientCacheKey.from(command);

        // Base URL, credentials, certificate handling strategy and chain source type are not in
        // the key. Commands that differ only in those get the client built from the first
        // command's certificate source.
        return CLIENTS.computeIfAbsent(clientKey, key -> createNewClient());
    }

    private record ClientCacheKey(
            String protectedEntitySourceInternalId,
            boolean trustAllCerts,
            String hypervisorManagerType,
            String storageProviderType,
            Set<OffsetDateTime> certificateCreationTimestamps
    ) {
        /**
         * Null manager or storage types become null key parts instead of failing. A null timestamp
         * set counts as empty and is copied into a sorted TreeSet, so the key does not change with
         * the command's own set.
         */
        private static ClientCacheKey from(NutanixHttpClientCommand command) {
            return new ClientCacheKey(
                    command.getProtectedEntitySourceInternalId(),
                    command.isTrustAllCerts(),
                    command.getHypervisorManagerType() == null ? null : command.getHypervisorManagerType().name(),
                    command.getStorageProviderType() == null ? null : command.getStorageProviderType().name(),
                    new TreeSet<>(command.getCertificateCreationTimestamps() == null ? Collections.emptySet() : command.getCertificateCreationTimestamps())
            );
        }
    }


    private OkHttpClient createNewClient() {
        HttpsCertificateSource newCertificateSource = certSource(command);
        return Registry.httpClient()
                .okHttpV3(newCertificateSource,
                        builder -> builder.cookieJar(CookieJar.NO_COOKIES)
                                          .authenticator(Authenticator.NONE)
                                          .followRedirects(false)
                                          .followSslRedirects(false)
                                          .writeTimeout(300, TimeUnit.SECONDS)
                                          .readTimeout(300, TimeUnit.SECONDS)
                                          .connectTimeout(300, TimeUnit.SECONDS)
                                          .build());
    }

    /**
     * Each call builds a new factory; only the client it returns may be shared.
     */
    public static OkHttpClientFactoryForNutanixPrismElementApi createFactory(NutanixHttpClientCommand command) {
        return new OkHttpClientFactoryForNutanixPrismElementApi(command);
    }

    /**
     * Timestamps go in exactly as the command holds them, null included, unlike the normalized set
     * in the key.
     */
    private static HttpsCertificateSource certSource(NutanixHttpClientCommand httpClientCommand) {
        return HttpsCertificateSource.builder()
                .virtualizationProviderInternalId(httpClientCommand.getProtectedEntitySourceInternalId())
                .certificateCreationTimes(httpClientCommand.getCertificateCreationTimestamps())
                .fetchCertificatesEagerly(false)
                .certificateHandlingStrategy(httpClientCommand.getCertificateHandlingStrategy())
                .certificateChainSourceType(httpClientCommand.getTrustedCertificateChainSourceType())
                .build();
    }

    private OkHttpClientFactoryForNutanixPrismElementApi(NutanixHttpClientCommand command) {
        this.command = command;
    }
}
