/*
 * Immutable commands that describe how an HTTP client should handle certificates for one endpoint
 * of a virtualization provider. Each public factory picks a trusted-certificate-chain source
 * (hypervisor, hypervisor manager, storage provider or backup destination). It passes the
 * trust-all flag and the endpoint type that fits that source into
 * CertificateHandlingStrategy.from, then stores the resulting strategy with the provider id, the
 * certificate creation times and the eager-fetch flag. The constructor is private, so instances
 * come only from these factories or from copying an HttpsCertificateSource. Lombok supplies
 * getters, value equality and toString over all five fields.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.time.OffsetDateTime;
import java.util.Set;

import static eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType.VCENTER;
import static eu.jaldato.pelnovo.engine.api.enums.HypervisorType.ESXI;
import static eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType.BACKUP_DESTINATION;
import static eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType.HYPERVISOR;
import static eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType.HYPERVISOR_MANAGER;
import static eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType.STORAGE_PROVIDER;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class OkHttpClientSetupCommand {

    private final String virtualProviderInternalId;
    /**
     * The set is stored as the factories receive it, and the commands never read it themselves.
     */
    private final Set<OffsetDateTime> certificateCreationTimes;
    private final boolean fetchCertificatesEagerly;
    /**
     * Built from the trust-all flag and the endpoint types, except in of(...), where it is taken
     * over as is.
     */
    private final CertificateHandlingStrategy certificateHandlingStrategy;
    /**
     * Each factory in this class passes the same source type here that it gives to
     * CertificateHandlingStrategy.from, so the two stay in agreement.
     */
    private final TrustedCertificateChainSourceType certificateChainSourceType;

    /**
     * A standalone hypervisor has no manager, so getHypervisorManagerType(false) puts null in the
     * manager slot. Only the hypervisor type and the HYPERVISOR source reach the strategy.
     */
    public static OkHttpClientSetupCommand forStandaloneHypervisor(String virtualizationProviderId, String url, HypervisorType hypervisorType, Set<OffsetDateTime> certificateCreationTimes, boolean trustAllCerts, boolean fetchCertificatesEagerly) {
        return new OkHttpClientSetupCommand(
                virtualizationProviderId,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        getHypervisorManagerType(false),
                        hypervisorType,
                        null,
                        null,
                        HYPERVISOR
                ),
                HYPERVISOR
        );
    }

    /**
     * Like the standalone case, but the caller's manager type is passed through, so the strategy
     * sees both the hypervisor and the manager type while the chain source stays HYPERVISOR.
     */
    public static OkHttpClientSetupCommand forManagedHypervisor(String virtualizationProviderId, String url, HypervisorType hypervisorType, HypervisorManagerType hypervisorManagerType, Set<OffsetDateTime> certificateCreationTimes, boolean trustAllCerts, boolean fetchCertificatesEagerly) {
        return new OkHttpClientSetupCommand(
                virtualizationProviderId,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        hypervisorManagerType,
                        hypervisorType,
                        null,
                        null,
                        HYPERVISOR
                ),
                HYPERVISOR
        );
    }

    /**
     * Given the same other arguments, this builds the same command as the overload below that
     * takes no url.
     */
    public static OkHttpClientSetupCommand forHypervisorManager(String virtualizationProviderId, @Deprecated String url, HypervisorManagerType hypervisorManagerType, Set<OffsetDateTime> certificateCreationTimes, boolean trustAllCerts, boolean fetchCertificatesEagerly) {
        return new OkHttpClientSetupCommand(
                virtualizationProviderId,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        hypervisorManagerType,
                        null,
                        null,
                        null,
                        HYPERVISOR_MANAGER
                ),
                HYPERVISOR_MANAGER
        );
    }

    /**
     * Only the manager type reaches the strategy, and the hypervisor, storage and backup slots are
     * null. A null manager type goes on to from(...) as is, while create(...) rejects that case.
     */
    public static OkHttpClientSetupCommand forHypervisorManager(String virtualizationProviderId, HypervisorManagerType hypervisorManagerType, Set<OffsetDateTime> certificateCreationTimes, boolean trustAllCerts, boolean fetchCertificatesEagerly) {
        return new OkHttpClientSetupCommand(
                virtualizationProviderId,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        hypervisorManagerType,
                        null,
                        null,
                        null,
                        HYPERVISOR_MANAGER
                ),
                HYPERVISOR_MANAGER
        );
    }

    /**
     * Only the storage provider slot of the strategy is filled, and the source is
     * STORAGE_PROVIDER.
     */
    public static OkHttpClientSetupCommand forStorageProvider(String virtualizationProviderId, StorageProviderType storageProviderType, Set<OffsetDateTime> certificateCreationTimes, boolean trustAllCerts, boolean fetchCertificatesEagerly) {
        return new OkHttpClientSetupCommand(
                virtualizationProviderId,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        null,
                        null,
                        storageProviderType,
                        null,
                        STORAGE_PROVIDER
                ),
                STORAGE_PROVIDER
        );
    }

    /**
     * Given the same other arguments, this builds the same command as the overload above that
     * takes no url.
     */
    public static OkHttpClientSetupCommand forStorageProvider(String virtualizationProviderId, @Deprecated String url, StorageProviderType storageProviderType, Set<OffsetDateTime> certificateCreationTimes, boolean trustAllCerts, boolean fetchCertificatesEagerly) {
        return new OkHttpClientSetupCommand(
                virtualizationProviderId,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        null,
                        null,
                        storageProviderType,
                        null,
                        STORAGE_PROVIDER
                ),
                STORAGE_PROVIDER
        );
    }

    /**
     * The only factory that fills the backup destination slot of CertificateHandlingStrategy.from.
     */
    public static OkHttpClientSetupCommand forBackupDestination(String virtualizationProviderId, String url, BackupDestinationType backupDestinationType, Set<OffsetDateTime> certificateCreationTimes, boolean trustAllCerts, boolean fetchCertificatesEagerly) {
        return new OkHttpClientSetupCommand(
                virtualizationProviderId,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        null,
                        null,
                        null,
                        backupDestinationType,
                        BACKUP_DESTINATION
                ),
                BACKUP_DESTINATION
        );
    }

    /**
     * HYPERVISOR maps to ESXI, and any other source maps to null. Calling equals on the constant
     * keeps a null argument from throwing.
     */
    private static HypervisorType getHypervisorType(TrustedCertificateChainSourceType trustedCertificateChainSourceType) {
        if (HYPERVISOR.equals(trustedCertificateChainSourceType)) {
            return ESXI;
        }
        return null;
    }

    /**
     * true yields VCENTER and false yields null. forStandaloneHypervisor passes false, so its
     * manager slot is always null.
     */
    private static HypervisorManagerType getHypervisorManagerType(boolean hasHypervisorManager) {
        if (hasHypervisorManager) {
            return VCENTER;
        }
        return null;
    }

    /**
     * General factory for callers that already hold the source type and all endpoint types.
     */
    public static OkHttpClientSetupCommand create(String virtualizationProviderId,
                                                  TrustedCertificateChainSourceType trustedCertificateChainSourceType,
                                                  HypervisorType hypervisorType,
                                                  HypervisorManagerType hypervisorManagerType,
                                                  StorageProviderType storageProviderType,
                                                  String url,
                                                  Set<OffsetDateTime> certificateCreationTimes,
                                                  boolean trustAllCerts) {
        // Example: create(id, HYPERVISOR_MANAGER, null, null, null, url, times, false) throws here
        // before any strategy is built. Other sources accept null types.
        if (HYPERVISOR_MANAGER.equals(trustedCertificateChainSourceType) && hypervisorManagerType == null) {
            throw new IllegalArgumentException("Missing hypervisor manager");
        }

        // The eager-fetch flag is fixed to false, and the backup destination slot is always null
        // here, so a BACKUP_DESTINATION source gets no backup type through this path.
        return new OkHttpClientSetupCommand(
                virtualizationProviderId,
                certificateCreationTimes,
                false,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        hypervisorManagerType,
                        hypervisorType,
                        storageProviderType,
                        null,
                        trustedCertificateChainSourceType
                ),
                trustedCertificateChainSourceType
        );
    }

    /**
     * Copies the five values from an existing source one to one in constructor order. The source's
     * strategy is reused rather than rebuilt through CertificateHandlingStrategy.from.
     */
    public static OkHttpClientSetupCommand of(HttpsCertificateSource source) {
        return new OkHttpClientSetupCommand(
                source.getVirtualizationProviderInternalId(),
                source.getCertificateCreationTimes(),
                source.isFetchCertificatesEagerly(),
                source.getCertificateHandlingStrategy(),
                source.getCertificateChainSourceType()
        );
    }
}
