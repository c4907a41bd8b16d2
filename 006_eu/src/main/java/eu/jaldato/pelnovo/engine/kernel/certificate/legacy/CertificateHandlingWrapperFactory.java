/*
 * A static factory for the certificate handling wrapper. createByCurrentReleaseToggle reads no
 * toggle and always returns the module-based wrapper. Each call builds a fresh wrapper from
 * production collaborators.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy;

import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.DefaultSshFingerprintHandlingStrategyFactoryFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateThumbprintProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateTrustStoreProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateValidatorProvider;

/**
 * The class is responsible for creating one of the certificate handling wrappers.
 * At the moment only certificate module wrapper is used.
 */
public final class CertificateHandlingWrapperFactory {

    public static CertificateHandlingWrapper createByCurrentReleaseToggle() {
        return createCertificateModuleWrapper();
    }

    private static CertificateHandlingWrapper createCertificateModuleWrapper() {
        // The first two arguments are validator providers: one from
        // withGlobalTrustManagerAndTrustStore and one from withNewTrustManagerAndTrustStore. They
        // are followed by the production trust store, thumbprint and SSH fingerprint factories.
        return new LegacySecureHttpsAndSshWithCertificate(
                X509CertificateValidatorProvider.withGlobalTrustManagerAndTrustStore(),
                X509CertificateValidatorProvider.withNewTrustManagerAndTrustStore(),
                X509CertificateTrustStoreProvider.toProd(),
                X509CertificateThumbprintProvider.toProd(),
                DefaultSshFingerprintHandlingStrategyFactoryFactory.toProd());
    }

    /**
     * Throwing here also blocks reflective instantiation, not just construction from outside the
     * class.
     */
    private CertificateHandlingWrapperFactory() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
