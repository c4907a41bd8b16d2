/*
 * Builds an OpenStackPureApi by treating the volume type argument as a hypervisor storage UUID,
 * resolving that storage to its storage provider, and loading the provider's Pure settings. It
 * then creates an HTTP client with the set of certificate creation times to accept. An unknown
 * UUID, storage without a provider, or null or incomplete settings each stop the call with
 * ExternalAPIException before any client is built. For providers without trust-all, the
 * repository's trusted creation times are loaded once per provider GUID and cached for the life of
 * this instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackStorageProviderRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackPureSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;
import lombok.RequiredArgsConstructor;

import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@RequiredArgsConstructor
public final class OpenStackPureApiProvider {
    private final OpenstackHypervisorStorageRepository hypervisorStorageRepository;
    private final OpenstackStorageProviderRepository storageProviderRepository;
    private final OpenstackPureHttpClientFactory httpClientFactory;
    /**
     * Filled lazily per provider GUID by computeIfAbsent and never refreshed or removed here, so
     * repository changes after the first load are not seen by this instance; the concurrent map
     * makes the lookup thread-safe.
     */
    private final Map<String, Set<OffsetDateTime>> certificateCreationTimesByStorageProvider = new ConcurrentHashMap<>();

    public OpenStackPureApi get(String volumeType, Set<OffsetDateTime> trustedCertificateCreationTimes) {
        String storageProviderGuid = fetchPureStorageProviderGuid(volumeType);
        OpenstackStorageProvider storageProvider = storageProviderRepository.get(storageProviderGuid);
        OpenstackPureSettings pureSettings = storageProviderRepository.getPureSettings(storageProviderGuid);
        // A provider without Pure settings and one with partial settings fail the same way, with a
        // message that does not name the provider.
        if (pureSettings == null || !pureSettings.isComplete()) {
            throw new ExternalAPIException("Pure settings are not configured");
        }

        OpenstackPureHttpClient httpClient = httpClientFactory.create(
            pureSettings,
            storageProvider,
            certificateCreationTimes(storageProvider, trustedCertificateCreationTimes));
        return OpenStackPureApi.create(pureSettings, httpClient);
    }

    private Set<OffsetDateTime> certificateCreationTimes(OpenstackStorageProvider storageProvider, Set<OffsetDateTime> taskCertificateCreationTimes) {
        // With trust-all the caller's set is returned as is, neither copied nor merged, and the
        // repository is not queried.
        if (storageProvider.isTrustAllCerts()) {
            return taskCertificateCreationTimes;
        }

        // Copies the caller's set so that neither it nor the cached set is changed; e.g. task
        // times {A} plus cached {B, C} give {A, B, C}, and a time present in both appears once.
        Set<OffsetDateTime> creationTimes = new HashSet<>(taskCertificateCreationTimes);
        creationTimes.addAll(certificateCreationTimesByStorageProvider.computeIfAbsent(storageProvider.getGuid(), storageProviderRepository::getTrustedCertificateCreationTimes));
        return creationTimes;
    }

    /**
     * Two lookups that can fail: no storage row for the UUID, then a row whose provider is unset;
     * the second message names the storage and its GUID for diagnosis.
     */
    private String fetchPureStorageProviderGuid(String targetStorageId) {
        OpenstackHypervisorStorage hypervisorStorage = hypervisorStorageRepository.getByUuid(targetStorageId);
        if (hypervisorStorage == null) {
            throw new ExternalAPIException("No storage with uuid %s found in database".formatted(targetStorageId));
        }
        if (hypervisorStorage.getStorageProvider() == null) {
            throw new ExternalAPIException("Storage Provider is not set for Hypervisor Storage: %s [%s]".formatted(hypervisorStorage.getName(), hypervisorStorage.getGuid()));
        }

        return hypervisorStorage.getStorageProvider().getGuid();
    }
}
