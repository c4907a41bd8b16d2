/*
 * Describes where and how HTTPS certificates for one provider are to be checked: an internal id,
 * the URLs to register, the accepted certificate creation times, whether to fetch eagerly, a
 * handling strategy and the chain source type. The static certSource overloads fill these from a
 * Task together with a Hypervisor, HypervisorManager, StorageProvider or Credentials. They narrow
 * down to a few builder-based overloads that fix the source type. Instances have only getters and
 * a builder, so they are set once at build time. SecureHttpsAndSshWithCertificate reads them back
 * URL by URL when registering, and toOkHttpCommand hands the whole object to
 * OkHttpClientSetupCommand.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.OkHttpClientSetupCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.net.URL;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Builder;
import lombok.Getter;
import lombok.val;

import static eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy.TRUST_ALL_CERTS_OPTION;
import static eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy.from;

@Builder
@Getter
public class HttpsCertificateSource {
    /**
     * Identifier under which certificates are registered. It comes from the guid of the
     * hypervisor, manager or storage provider, from the Credentials chain-source guid, or is a
     * fixed string in trustAll.
     */
    private String virtualizationProviderInternalId;
    /**
     * Each entry becomes its own registration, so an empty list, as the storage-provider overload
     * without URLs gives, registers nothing.
     */
    private List<String> urls;
    private Set<OffsetDateTime> certificateCreationTimes;
    /**
     * Only the HypervisorManager overload that takes this flag can set it to true; every other
     * factory sets false.
     */
    private boolean fetchCertificatesEagerly;
    /**
     * Chosen by CertificateHandlingStrategy.from from the task or provider settings, except in
     * trustAll, which sets TRUST_ALL_CERTS_OPTION directly.
     */
    CertificateHandlingStrategy certificateHandlingStrategy;
    private TrustedCertificateChainSourceType certificateChainSourceType;

    public OkHttpClientSetupCommand toOkHttpCommand() {
        return OkHttpClientSetupCommand.of(this);
    }

    public static HttpsCertificateSource certSource(Task task, HypervisorManager hypervisorManager, List<String> urls) {
        return certSource(task, hypervisorManager, urls, false);
    }

    /**
     * HYPERVISOR_MANAGER is passed both to the strategy lookup and as the source type, so the two
     * always agree for manager sources; creation times come from the task.
     */
    public static HttpsCertificateSource certSource(Task task, HypervisorManager hypervisorManager, List<String> urls, boolean fetchCertificatesEagerly) {
        return HttpsCertificateSource.builder()
                .virtualizationProviderInternalId(hypervisorManager.getGuid())
                .certificateCreationTimes(task.getTrustedCertificateCreationTimesSet())
                .fetchCertificatesEagerly(fetchCertificatesEagerly)
                .certificateHandlingStrategy(from(task, hypervisorManager, TrustedCertificateChainSourceType.HYPERVISOR_MANAGER))
                .certificateChainSourceType(TrustedCertificateChainSourceType.HYPERVISOR_MANAGER)
                .urls(urls)
                .build();
    }

    public static HttpsCertificateSource certSource(
            Task task,
            HypervisorManager hypervisorManager,
            String url
    ) {
        return certSource(task, hypervisorManager, List.of(url));
    }

    public static HttpsCertificateSource certSource(
            Task task,
            HypervisorManager hypervisorManager
    ) {
        // Registers only the manager's own URL, rendered with URL.toString.
        return certSource(task, hypervisorManager, List.of(hypervisorManager.getUrl().toString()));
    }

    public static HttpsCertificateSource certSource(
            Task task,
            Hypervisor hypervisor
    ) {
        // One entry per source URL of the hypervisor, in the order getSourceUrls returns them.
        return certSource(task, hypervisor, hypervisor.getSourceUrls().stream().map(URL::toString).toList());
    }

    public static HttpsCertificateSource certSource(
            Task task,
            Hypervisor hypervisor,
            OffsetDateTime certificateCreationTime
    ) {
        // Unlike the other hypervisor overloads, creation times are not read from the task: the
        // set holds just the given time, or is empty when it is null. The task still decides the
        // strategy.
        val certCreationTimes = new HashSet<OffsetDateTime>();
        if (certificateCreationTime != null) {
            certCreationTimes.add(certificateCreationTime);
        }
        val strategy = from(task, hypervisor, TrustedCertificateChainSourceType.HYPERVISOR);

        return certSource(
                strategy,
                hypervisor,
                certCreationTimes,
                hypervisor.getSourceUrls().stream().map(URL::toString).toList()
        );
    }

    public static HttpsCertificateSource certSource(
            Task task,
            Hypervisor hypervisor,
            String url
    ) {
        return certSource(task, hypervisor, List.of(url));
    }

    /**
     * Same shape as the manager variant, but with HYPERVISOR as source type and eager fetching
     * always off.
     */
    public static HttpsCertificateSource certSource(
            Task task,
            Hypervisor hypervisor,
            List<String> urls
    ) {
        return HttpsCertificateSource.builder()
                .virtualizationProviderInternalId(hypervisor.getGuid())
                .certificateCreationTimes(task.getTrustedCertificateCreationTimesSet())
                .fetchCertificatesEagerly(false)
                .certificateHandlingStrategy(from(task, hypervisor, TrustedCertificateChainSourceType.HYPERVISOR))
                .certificateChainSourceType(TrustedCertificateChainSourceType.HYPERVISOR)
                .urls(urls)
                .build();
    }

    /**
     * Takes a ready strategy and creation-time set instead of a task, so callers such as the
     * OffsetDateTime overload can supply their own; the source type is still fixed to HYPERVISOR.
     */
    public static HttpsCertificateSource certSource(
            CertificateHandlingStrategy certificateHandlingStrategy,
            Hypervisor hypervisor,
            Set<OffsetDateTime> certificateCreationTimes,
            List<String> urls
    ) {
        return HttpsCertificateSource.builder()
                .virtualizationProviderInternalId(hypervisor.getGuid())
                .certificateCreationTimes(certificateCreationTimes)
                .fetchCertificatesEagerly(false)
                .certificateHandlingStrategy(certificateHandlingStrategy)
                .certificateChainSourceType(TrustedCertificateChainSourceType.HYPERVISOR)
                .urls(urls)
                .build();
    }

    public static HttpsCertificateSource certSourceForCredentials(
            Task task,
            Credentials credentials,
            String url
    ) {
        // Here the source type comes from the credentials themselves and is used both for the
        // strategy and for the result, unlike the fixed types of the other factories.
        val certificateChainSourceType = credentials.getCertificateChainSourceType();
        final CertificateHandlingStrategy strategy;
        // Only Hypervisor and HypervisorManager credentials are accepted; any other implementation
        // fails with IllegalArgumentException naming its class, before anything is built.
        if (credentials instanceof Hypervisor hypervisor) {
            strategy = from(task, hypervisor, certificateChainSourceType);
        } else if (credentials instanceof HypervisorManager hypervisorManager) {
            strategy = from(task, hypervisorManager, certificateChainSourceType);
        } else {
            throw new IllegalArgumentException("Unsupported HTTPS certificate source: " + credentials.getClass());
        }

        return HttpsCertificateSource.builder()
                .virtualizationProviderInternalId(credentials.getCertificateChainSourceGuid())
                .urls(List.of(url))
                .certificateCreationTimes(task.getTrustedCertificateCreationTimesSet())
                .fetchCertificatesEagerly(false)
                .certificateHandlingStrategy(strategy)
                .certificateChainSourceType(certificateChainSourceType)
                .build();
    }

    /**
     * Passes no URLs, so registering this source adds nothing; it still carries the provider's id,
     * strategy and creation times.
     */
    public static HttpsCertificateSource certSource(Task task, StorageProvider storageProvider) {
        return certSource(task, storageProvider, List.of());
    }

    public static HttpsCertificateSource certSource(
            Task task,
            StorageProvider storageProvider,
            List<String> urls
    ) {
        return certSource(
                storageProvider.getGuid(),
                storageProvider.getType(),
                storageProvider.isTrustAllCerts(),
                task.getTrustedCertificateCreationTimesSet(),
                urls
        );
    }

    /**
     * The strategy depends on the provider's trust-all flag and type rather than on a task; when a
     * task is involved it contributes only the creation times.
     */
    public static HttpsCertificateSource certSource(
            String storageProviderGuid,
            StorageProviderType storageProviderType,
            boolean trustAllCerts,
            Set<OffsetDateTime> certificateCreationTimes,
            List<String> urls
    ) {
        return HttpsCertificateSource.builder()
                .virtualizationProviderInternalId(storageProviderGuid)
                .certificateCreationTimes(certificateCreationTimes)
                .fetchCertificatesEagerly(false)
                .certificateHandlingStrategy(from(trustAllCerts, null, storageProviderType, TrustedCertificateChainSourceType.STORAGE_PROVIDER))
                .certificateChainSourceType(TrustedCertificateChainSourceType.STORAGE_PROVIDER)
                .urls(urls)
                .build();
    }

    /**
     * Uses a fixed id, the HYPERVISOR source type, TRUST_ALL_CERTS_OPTION and an empty set of
     * creation times for a single URL.
     */
    public static HttpsCertificateSource trustAll(String url) {
        return HttpsCertificateSource.builder()
                .virtualizationProviderInternalId("certificate-source-internal-id")
                .certificateChainSourceType(TrustedCertificateChainSourceType.HYPERVISOR)
                .certificateHandlingStrategy(TRUST_ALL_CERTS_OPTION)
                .urls(List.of(url))
                .fetchCertificatesEagerly(false)
                .certificateCreationTimes(Set.of())
                .build();
    }

    public static HttpsCertificateSource trustAll() {
        // Supplies a fixed placeholder URL when the caller has none.
        return trustAll("https://example.com");
    }
}
