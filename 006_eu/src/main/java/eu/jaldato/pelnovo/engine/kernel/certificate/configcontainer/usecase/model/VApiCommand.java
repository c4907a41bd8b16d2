/*
 * Holds an immutable request for a vAPI endpoint URL, with the certificate creation times and the
 * chain source to check against. The create factory rejects a hypervisor-manager source without a
 * manager, then derives hypervisor and manager types and hands them with the trust-all flag to
 * CertificateHandlingStrategy.from. The resulting strategy later answers whether SSL checks are
 * skipped.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

public record VApiCommand(String virtualProviderInternalId,
                          String url,
                          Set<OffsetDateTime> certificateCreationTimes,
                          CertificateHandlingStrategy certificateHandlingStrategy,
                          TrustedCertificateChainSourceType certificateChainSourceType) {

    /**
     * Delegates to the strategy, so a record built through the canonical constructor with a null
     * strategy throws NullPointerException here.
     */
    public boolean isShouldSkipSSLCertificateCheck() {
        return certificateHandlingStrategy.isShouldSkipSSLCertificateCheck();
    }

    /**
     * HYPERVISOR maps to ESXI and any other source to null; a null source throws
     * NullPointerException from equals.
     */
    private static HypervisorType getHypervisorType(TrustedCertificateChainSourceType sourceType) {
        if (sourceType.equals(TrustedCertificateChainSourceType.HYPERVISOR)) {
            return HypervisorType.ESXI;
        }
        return null;
    }

    private static HypervisorManagerType getHypervisorManagerType(boolean hasHypervisorManager) {
        if (hasHypervisorManager) {
            return HypervisorManagerType.VCENTER;
        }
        return null;
    }

    public static VApiCommand create(String virtualProviderInternalId,
                                     TrustedCertificateChainSourceType trustedCertificateChainSourceType,
                                     boolean hasHypervisorManager,
                                     String url,
                                     Set<OffsetDateTime> certificateCreationTimes,
                                     boolean trustAllCerts) {
        // A null source passes this check because the constant is the receiver, but then fails in
        // getHypervisorType.
        if (TrustedCertificateChainSourceType.HYPERVISOR_MANAGER.equals(trustedCertificateChainSourceType) && !hasHypervisorManager) {
            throw new IllegalArgumentException("Missing hypervisor manager");
        }

        // Unlike the SHA-1 command there is no port; the URL is stored as given, with no default
        // or format check.
        return new VApiCommand(virtualProviderInternalId,
                url, certificateCreationTimes,
                CertificateHandlingStrategy.from(trustAllCerts,
                        getHypervisorManagerType(hasHypervisorManager), getHypervisorType(trustedCertificateChainSourceType),
                        null, null,
                        trustedCertificateChainSourceType),
                trustedCertificateChainSourceType);
    }

}
