/*
 * Immutable command describing one connection target. The create factory checks that a hypervisor
 * manager exists when one is required. It then maps the chain source and manager flag to the
 * hypervisor and manager types, and passes them to CertificateHandlingStrategy.from to build the
 * strategy held in the record.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

public record BasicConnectionCommand (
        String virtualProviderInternalId,
        String url,
        Set<OffsetDateTime> certificateCreationTimes,
        boolean fetchCertificatesEagerly,
        CertificateHandlingStrategy certificateHandlingStrategy,
        TrustedCertificateChainSourceType certificateChainSourceType) {

    /**
     * Maps only HYPERVISOR to ESXI; every other chain source, including null, gives null. equals
     * is called on the constant, so a null argument does not throw.
     */
    private static HypervisorType getHypervisorType(TrustedCertificateChainSourceType trustedCertificateChainSourceType) {
        if (TrustedCertificateChainSourceType.HYPERVISOR.equals(trustedCertificateChainSourceType)) {
            return HypervisorType.ESXI;
        }

        return null;
    }

    /**
     * True maps to VCENTER and false to null, so the manager type slot of the strategy is empty
     * when there is no manager.
     */
    private static HypervisorManagerType getHypervisorManagerType(boolean hasHypervisorManager) {
        if (hasHypervisorManager) {
            return HypervisorManagerType.VCENTER;
        }

        return null;
    }

    public static BasicConnectionCommand create(
            String virtualProviderInternalId,
            TrustedCertificateChainSourceType trustedCertificateChainSourceType,
            boolean hasHypervisorManager,
            String url,
            Set<OffsetDateTime> certificateCreationTimes,
            boolean trustAllCerts) {
        // A HYPERVISOR_MANAGER chain source with hasHypervisorManager false is rejected. For
        // example, (HYPERVISOR_MANAGER, false) throws, while (HYPERVISOR_MANAGER, true) builds
        // with manager type VCENTER and hypervisor type null.
        if (TrustedCertificateChainSourceType.HYPERVISOR_MANAGER.equals(trustedCertificateChainSourceType) && !hasHypervisorManager) {
            throw new IllegalArgumentException("Missing hypervisor manager");
        }

        // The eager fetch flag is always false here whatever the caller passes. Storage provider
        // and backup destination are null because this factory only covers hypervisor and manager
        // targets.
        return new BasicConnectionCommand(
                virtualProviderInternalId,
                url,
                certificateCreationTimes,
                false,
                CertificateHandlingStrategy.from(
                        trustAllCerts,
                        getHypervisorManagerType(hasHypervisorManager),
                        getHypervisorType(trustedCertificateChainSourceType),
                        null,
                        null,
                        trustedCertificateChainSourceType),
                trustedCertificateChainSourceType
        );
    }
}
