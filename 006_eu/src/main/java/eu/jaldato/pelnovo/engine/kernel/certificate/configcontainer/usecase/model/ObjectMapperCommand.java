/*
 * Immutable certificate settings for a connection that is configured through an object mapper. It
 * only has factories for a managed hypervisor and for a hypervisor manager, so there is no
 * standalone hypervisor case here. Both factories build the strategy with storage and backup types
 * set to null, and reuse the chosen chain source in the record field.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

/**
 * The canonical constructor is public, so callers can bypass the factories. When they do, the
 * strategy and the chain source field are not kept consistent.
 */
public record ObjectMapperCommand(
        String virtualProviderInternalId,
        String url,
        Set<OffsetDateTime> certificateCreationTimes, 
        boolean fetchCertificatesEagerly,
        CertificateHandlingStrategy certificateHandlingStrategy,
        TrustedCertificateChainSourceType certificateChainSourceType
) {

    /**
     * Fills both manager and hypervisor types, with the chain source set to HYPERVISOR for both
     * the strategy and the record.
     */
    public static ObjectMapperCommand forManagedHypervisor(
            String virtualProviderInternalId,
            String url,
            HypervisorType hypervisorType,
            HypervisorManagerType hypervisorManagerType,
            Set<OffsetDateTime> certificateCreationTimes,
            boolean trustAllCerts,
            boolean fetchCertificatesEagerly) {
        return new ObjectMapperCommand(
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

    /**
     * Leaves the hypervisor type null and sets the chain source to HYPERVISOR_MANAGER for both the
     * strategy and the record.
     */
    public static ObjectMapperCommand forHypervisorManager(
            String virtualProviderInternalId,
            String url,
            HypervisorManagerType hypervisorManagerType,
            Set<OffsetDateTime> certificateCreationTimes,
            boolean trustAllCerts,
            boolean fetchCertificatesEagerly) {
        return new ObjectMapperCommand(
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
}
