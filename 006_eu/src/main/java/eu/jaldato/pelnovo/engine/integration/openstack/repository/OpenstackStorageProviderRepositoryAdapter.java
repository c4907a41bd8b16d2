/*
 * Gives OpenStack code read access to storage providers, their Ceph and Pure settings, and the
 * creation times of their trusted certificates. Provider and settings data come from the engine's
 * storage provider repository and are copied into OpenStack model objects by overloaded private
 * map methods, each of which returns null for null input. Certificate data comes from the trusted
 * certificate chain repository, which is why the adapter holds two dependencies set once through
 * the factory.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificateChain;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.CephSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.api.repository.TrustedCertificateChainRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackStorageProviderRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackCephSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackPureSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;

import io.swagger.client.model.CephSettingsDetails;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public final class OpenstackStorageProviderRepositoryAdapter implements OpenstackStorageProviderRepository {

    private final StorageProviderRepository delegate;
    /**
     * Used only by getTrustedCertificateCreationTimes; the provider and settings lookups never
     * touch it.
     */
    private final TrustedCertificateChainRepository trustedCertificateChainRepository;

    private OpenstackStorageProviderRepositoryAdapter(StorageProviderRepository delegate,
            TrustedCertificateChainRepository trustedCertificateChainRepository) {
        this.delegate = delegate;
        this.trustedCertificateChainRepository = trustedCertificateChainRepository;
    }

    public static OpenstackStorageProviderRepository of(StorageProviderRepository delegate,
            TrustedCertificateChainRepository trustedCertificateChainRepository) {
        return new OpenstackStorageProviderRepositoryAdapter(delegate, trustedCertificateChainRepository);
    }

    @Override
    public OpenstackStorageProvider get(String guid) {
        StorageProvider provider = delegate.get(guid);
        return map(provider);
    }

    @Override
    public OpenstackCephSettings getCephSettingDetails(String guid) {
        // The delegate returns the Swagger client's CephSettingsDetails here, so the overload for
        // that type is chosen, not the one for the domain CephSettings.
        return map(delegate.getCephSettingDetails(guid));
    }

    @Override
    public OpenstackPureSettings getPureSettings(String guid) {
        return map(delegate.getPureSettings(guid));
    }

    @Override
    public Set<OffsetDateTime> getTrustedCertificateCreationTimes(String guid) {
        // Requests X509 chains whose source is the storage provider with this GUID, then collects
        // their creation times into a set. Chains with a null creation time are skipped, and equal
        // times collapse, so two chains created at the same instant give a set of size one.
        return trustedCertificateChainRepository.getTrustedCertificateChainList(
                TrustedCertificateChainSourceType.STORAGE_PROVIDER,
                guid,
                TrustedCertificateChainType.X509
        ).stream()
                .map(TrustedCertificateChain::getCreationTime)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    /**
     * Copies guid, user, type, the mapped Ceph settings and the trust-all-certs flag. Null Ceph
     * settings stay null inside the model because every map overload returns null for null. Pure
     * settings are not copied here and are only reachable through getPureSettings.
     */
    private static OpenstackStorageProvider map(StorageProvider provider) {
        if (provider == null) {
            return null;
        }
        return new OpenstackStorageProvider(
                provider.getGuid(),
                provider.getUser(),
                provider.getType(),
                map(provider.getCephSettings()),
                provider.isTrustAllCerts()
        );
    }

    /**
     * Two Ceph overloads share the same body because the settings arrive as two unrelated types,
     * the Swagger model and the domain class; both copy the auth key and configuration.
     */
    private static OpenstackCephSettings map(CephSettingsDetails settings) {
        if (settings == null) {
            return null;
        }
        return new OpenstackCephSettings(settings.getCephAuthKey(), settings.getCephConfiguration());
    }

    private static OpenstackCephSettings map(CephSettings settings) {
        if (settings == null) {
            return null;
        }
        return new OpenstackCephSettings(settings.getCephAuthKey(), settings.getCephConfiguration());
    }

    /**
     * Copies the URL and token into the Pure model; null input gives null.
     */
    private static OpenstackPureSettings map(PureSettings settings) {
        if (settings == null) {
            return null;
        }
        return new OpenstackPureSettings(settings.getUrl(), settings.getToken());
    }
}
