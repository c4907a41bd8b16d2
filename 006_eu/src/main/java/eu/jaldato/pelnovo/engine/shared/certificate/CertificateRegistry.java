/*
 * Facade that turns an HttpsCertificateSource into the forms callers need: a trust store file on
 * disk, an in-memory KeyStore, a SHA-1 thumbprint string, or an SSL socket factory paired with a
 * hostname verifier. create wires the three toProd use-case objects into the nested Production
 * class, whose constructor is private. Production hands each request to one use case. The
 * in-memory trust store and the request configuration both first register the source with the same
 * certificate configurator and then read from that configurator.
 */
package eu.jaldato.pelnovo.engine.shared.certificate;

import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.TrustStoreConfiguration;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.SetUpCertificateHandlingUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateThumbprintProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateTrustStoreProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideCertificateChainThumbprintUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideTrustStoreUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateChainThumbprintQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.FetchAndSaveCommand;

import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

public interface CertificateRegistry {

    TrustStoreConfiguration getTrustStore(HttpsCertificateSource certificateSource, String trustStorePassword, String targetDirectoryPath);

    KeyStore getInMemoryTrustStore(HttpsCertificateSource certificateSource);

    String getSha1Thumbprint(HttpsCertificateSource certificateSource);

    RequestContextConfiguration getRequestContextConfiguration(HttpsCertificateSource certificateSource);

    /**
     * Every call constructs a new Production around the objects returned by the three toProd
     * factories.
     */
    static CertificateRegistry create() {
        return new Production(
                X509CertificateTrustStoreProvider.toProd(),
                SecureHttpsAndSshWithCertificate.toProd(),
                X509CertificateThumbprintProvider.toProd()
        );
    }

    /**
     * Lombok generates a private constructor taking the three final fields in their declaration
     * order.
     */
    @RequiredArgsConstructor(access = AccessLevel.PRIVATE)
    class Production implements CertificateRegistry {

        private final ProvideTrustStoreUseCase trustStoreProvider;
        private final SetUpCertificateHandlingUseCase certificateConfigurator;
        private final ProvideCertificateChainThumbprintUseCase thumbprintProvider;

        @Override
        public TrustStoreConfiguration getTrustStore(HttpsCertificateSource certificateSource, String trustStorePassword, String targetDirectoryPath) {
            Objects.requireNonNull(certificateSource, "certificateSource must not be null");
            // The trust store path is the target directory joined with the source's provider
            // internal id; for example, "/tmp/certs" and "vc-1" give "/tmp/certs/vc-1". The same
            // path goes to the use case and into the returned configuration.
            String path = Path.of(targetDirectoryPath, certificateSource.getVirtualizationProviderInternalId()).toString();
            trustStoreProvider.fetchCertificatesAndSaveToTrustStore(
                    FetchAndSaveCommand.of(certificateSource, path, trustStorePassword)
            );
            return new TrustStoreConfiguration(path);
        }

        @Override
        public KeyStore getInMemoryTrustStore(HttpsCertificateSource certificateSource) {
            Objects.requireNonNull(certificateSource, "certificateSource must not be null");
            // The source is registered before the trust store is read from the configurator's
            // default validator provider, and getRequestContextConfiguration uses the same
            // configurator.
            certificateConfigurator.registerCertificateSource(certificateSource);
            return certificateConfigurator
                    .getDefaultValidatorProvider()
                    .provideCertificateValidators()
                    .getTrustStore();
        }

        @Override
        public String getSha1Thumbprint(HttpsCertificateSource certificateSource) {
            // No null check is made here; the source goes straight into the query object.
            return thumbprintProvider.provideThumbprint(
                    CertificateChainThumbprintQuery.of(certificateSource)
            ).getThumbprint();
        }

        @Override
        public RequestContextConfiguration getRequestContextConfiguration(HttpsCertificateSource certificateSource) {
            Objects.requireNonNull(certificateSource, "certificateSource must not be null");
            certificateConfigurator.registerCertificateSource(certificateSource);
            // The socket factory comes from an SSL context built on the configurator's cached
            // certificates, and the hostname verifier is requested from the configurator with the
            // class's default verifier as its argument.
            return new RequestContextConfiguration(
                    certificateConfigurator.createAndInitializeSSLContextUsingCachedCertificates().getSocketFactory(),
                    certificateConfigurator.getHostnameVerifier(SecureHttpsAndSshWithCertificate.DEFAULT_HTTPS_URL_CONNECTION_HOSTNAME_VERIFIER)
            );
        }
    }
}
