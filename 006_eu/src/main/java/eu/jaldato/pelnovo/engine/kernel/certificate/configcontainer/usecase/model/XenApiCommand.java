/*
 * Carries an immutable request for a Xen API endpoint, whose address may be a full URL or a bare
 * host or base path. getUrl normalises it on each read by adding an https scheme when none is
 * present. The create factory takes hypervisor and manager types straight from the caller instead
 * of deriving them, and always sets fetchCertificatesEagerly to false.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.exception.XenApiCommandException;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.time.OffsetDateTime;
import java.util.Set;

public record XenApiCommand(String virtualProviderInternalId,
                            String urlOrBasePath,
                            Set<OffsetDateTime> certificateCreationTimes,
                            boolean fetchCertificatesEagerly,
                            CertificateHandlingStrategy certificateHandlingStrategy,
                            TrustedCertificateChainSourceType certificateChainSourceType) {

    public String getUrl() {
        if (isUrl(urlOrBasePath)) {
            return urlOrBasePath;
        } else {
            return "https://" + urlOrBasePath;
        }
    }

    /**
     * A null address is reported as XenApiCommandException rather than NullPointerException, so
     * getUrl surfaces it as an incorrect URL value.
     */
    private boolean isUrl(String value) {
        if (value == null) {
            throw new XenApiCommandException("Incorrect URL value");
        }

        return value.startsWith("http://") || value.startsWith("https://");
    }

    public static XenApiCommand create(String virtualProviderInternalId,
                                       TrustedCertificateChainSourceType trustedCertificateChainSourceType,
                                       HypervisorType hypervisorType,
                                       HypervisorManagerType hypervisorManagerType,
                                       String urlOrBasePath,
                                       Set<OffsetDateTime> certificateCreationTimes,
                                       boolean trustAllCerts) {
        // No manager-presence check happens here; both types and the chain source are passed to
        // CertificateHandlingStrategy.from exactly as received.
        return new XenApiCommand(virtualProviderInternalId,
                urlOrBasePath, certificateCreationTimes, false,
                CertificateHandlingStrategy.from(trustAllCerts,
                        hypervisorManagerType, hypervisorType,
                        null, null,
                        trustedCertificateChainSourceType),
                trustedCertificateChainSourceType);
    }

}
