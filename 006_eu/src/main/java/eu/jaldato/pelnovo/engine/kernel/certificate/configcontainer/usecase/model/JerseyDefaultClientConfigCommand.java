/*
 * Immutable settings for a default Jersey client, with one factory per kind of remote endpoint:
 * standalone hypervisor, managed hypervisor, hypervisor manager, storage provider and backup
 * destination. Each factory passes CertificateHandlingStrategy.from the trust-all flag and the
 * manager, hypervisor, storage and backup types in that order, leaving null every type slot that
 * does not apply. The chosen chain source is written to both the strategy and the record field.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;

@Value
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class JerseyDefaultClientConfigCommand {
    String virtualProviderInternalId;
    String url;
    Set<OffsetDateTime> certificateCreationTimes;
    boolean fetchCertificatesEagerly;
    CertificateHandlingStrategy certificateHandlingStrategy;
    TrustedCertificateChainSourceType certificateChainSourceType;

    /**
     * Only the hypervisor type slot is set, and the chain source is HYPERVISOR.
     */
    public static JerseyDefaultClientConfigCommand forStandaloneHypervisor(
            String virtualProviderInternalId,
            String url,
            HypervisorType hypervisorType,
            Set<OffsetDateTime> certificateCreationTimes,
            boolean trustAllCerts,
            boolean fetchCertificatesEagerly) {
        return new JerseyDefaultClientConfigCommand(
                virtualProviderInternalId,
                url,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        null,
                        hypervisorType,
                        null,
                        null,
                        TrustedCertificateChainSourceType.HYPERVISOR
                ),
                TrustedCertificateChainSourceType.HYPERVISOR
        );
    }

    /**
     * Sets both manager and hypervisor types, but the chain source remains HYPERVISOR rather than
     * HYPERVISOR_MANAGER.
     */
    public static JerseyDefaultClientConfigCommand  forManagedHypervisor(
            String virtualProviderInternalId,
            String url,
            HypervisorType hypervisorType,
            HypervisorManagerType hypervisorManagerType,
            Set<OffsetDateTime> certificateCreationTimes,
            boolean trustAllCerts,
            boolean fetchCertificatesEagerly) {
        return new JerseyDefaultClientConfigCommand(
                virtualProviderInternalId,
                url,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        hypervisorManagerType,
                        hypervisorType,
                        null,
                        null,
                        TrustedCertificateChainSourceType.HYPERVISOR
                ),
                TrustedCertificateChainSourceType.HYPERVISOR
        );
    }

    public static JerseyDefaultClientConfigCommand forHypervisorManager(
            String virtualProviderInternalId,
            @Deprecated String url,
            HypervisorManagerType hypervisorManagerType,
            Set<OffsetDateTime> certificateCreationTimes,
            boolean trustAllCerts,
            boolean fetchCertificatesEagerly) {
        return new JerseyDefaultClientConfigCommand(
                virtualProviderInternalId,
                url,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        hypervisorManagerType,
                        null,
                        null,
                        null,
                        TrustedCertificateChainSourceType.HYPERVISOR_MANAGER
                ),
                TrustedCertificateChainSourceType.HYPERVISOR_MANAGER
        );
    }

    public static JerseyDefaultClientConfigCommand forStorageProvider(
            String virtualProviderInternalId,
            @Deprecated String url,
            StorageProviderType storageProviderType,
            Set<OffsetDateTime> certificateCreationTimes, 
            boolean trustAllCerts,
            boolean fetchCertificatesEagerly) {
        return new JerseyDefaultClientConfigCommand(
                virtualProviderInternalId,
                url,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        null,
                        null,
                        storageProviderType,
                        null,
                        TrustedCertificateChainSourceType.STORAGE_PROVIDER
                ),
                TrustedCertificateChainSourceType.STORAGE_PROVIDER
        );
    }

    /**
     * Only the backup destination slot, the last type argument before the chain source, is filled,
     * and the chain source is BACKUP_DESTINATION.
     */
    public static JerseyDefaultClientConfigCommand forBackupDestination(
            String virtualProviderInternalId,
            String url,
            BackupDestinationType backupDestinationType,
            Set<OffsetDateTime> certificateCreationTimes,
            boolean trustAllCerts,
            boolean fetchCertificatesEagerly) {
        return new JerseyDefaultClientConfigCommand(
                virtualProviderInternalId,
                url,
                certificateCreationTimes,
                fetchCertificatesEagerly,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        null,
                        null,
                        null,
                        backupDestinationType,
                        TrustedCertificateChainSourceType.BACKUP_DESTINATION
                ),
                TrustedCertificateChainSourceType.BACKUP_DESTINATION
        );
    }
}
