/*
 * Immutable settings for configuring an HTTPS URL connection. Three factories cover a standalone
 * hypervisor, a hypervisor behind a manager, and the manager itself. Each factory fills the
 * strategy's hypervisor and manager type slots for its case and leaves the storage and backup
 * slots null. The same chain source is used for both the strategy and the record field, so the two
 * never disagree when built through these factories.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

/**
 * urlOrBasePath is stored exactly as given, either a full URL or a base path. The canonical
 * constructor stays public, so the factory consistency is not enforced on direct construction.
 */
public record HttpsUrlConnectionConfigurationCommand(
        String virtualProviderInternalId,
        String urlOrBasePath,
        Set<OffsetDateTime> certificateCreationTimes,
        boolean fetchCertificatesEagerly,
        CertificateHandlingStrategy certificateHandlingStrategy,
        TrustedCertificateChainSourceType certificateChainSourceType) {

    /**
     * Manager type is null and the chain source is HYPERVISOR, so certificates are tied to the
     * hypervisor alone.
     */
    public static HttpsUrlConnectionConfigurationCommand forStandaloneHypervisor(
            String virtualProviderInternalId,
            String urlOrBasePath,
            HypervisorType hypervisorType,
            Set<OffsetDateTime> certificateCreationTimes,
            boolean trustAllCerts,
            boolean fetchCertificatesEagerly) {
        return new HttpsUrlConnectionConfigurationCommand(
                virtualProviderInternalId,
                urlOrBasePath,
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
     * Both hypervisor and manager types are filled, yet the chain source stays HYPERVISOR. The
     * manager type only informs the strategy, and trust is still anchored at the hypervisor.
     */
    public static HttpsUrlConnectionConfigurationCommand forManagedHypervisor(
            String virtualProviderInternalId,
            String urlOrBasePath,
            HypervisorType hypervisorType,
            HypervisorManagerType hypervisorManagerType,
            Set<OffsetDateTime> certificateCreationTimes,
            boolean trustAllCerts,
            boolean fetchCertificatesEagerly) {
        return new HttpsUrlConnectionConfigurationCommand(
                virtualProviderInternalId,
                urlOrBasePath,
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

    /**
     * Hypervisor type is null and the chain source is HYPERVISOR_MANAGER, so the manager's
     * certificate chain is the trust source.
     */
    public static HttpsUrlConnectionConfigurationCommand forHypervisorManager(
            String virtualProviderInternalId,
            String urlOrBasePath,
            HypervisorManagerType hypervisorManagerType,
            Set<OffsetDateTime> certificateCreationTimes,
            boolean trustAllCerts,
            boolean fetchCertificatesEagerly) {
        return new HttpsUrlConnectionConfigurationCommand(
                virtualProviderInternalId,
                urlOrBasePath,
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
}
