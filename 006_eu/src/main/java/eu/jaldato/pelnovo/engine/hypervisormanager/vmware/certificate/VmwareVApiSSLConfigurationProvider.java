/*
 * Builds the vAPI SSL configuration for VMware connections and, along the way, installs
 * process-wide defaults for HttpsURLConnection. Each call registers the command's certificate
 * source with the validator provider, then builds a TLSv1.3 SSLContext from the provider's trust
 * manager. It sets that context's socket factory and a hostname verifier as JVM defaults, which
 * affect every HttpsURLConnection opened afterwards. The returned configuration either disables
 * certificate and hostname checks, when the command asks to skip them, or uses the provider's
 * trust store. Two static factories wire the provider for production or for tests.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.vmware.certificate;

import com.vmware.vapi.protocol.HttpConfiguration;

import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.exception.CertificateHandlingConfiguratorException;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.VApiCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.VirtualProviderCertificateFetcher;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.certificatechaindownloadclient.CertificateChainDownloadClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.trustedcertificatechainclient.TrustedCertificateChainClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateValidatorProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideX509CertificateValidatorsUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceCommand;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public class VmwareVApiSSLConfigurationProvider {

    /**
     * Shared by every call, so sources registered by earlier commands stay with the same provider.
     */
    private final ProvideX509CertificateValidatorsUseCase globalHttpsUrlConnectionValidatorProvider;

    public HttpConfiguration.SslConfiguration getVApiSSLConfiguration(VApiCommand command){
        // Registration must come first, because the trust manager and trust store read below come
        // from this provider.
        globalHttpsUrlConnectionValidatorProvider.registerVirtualProvider(RegisterCertificateSourceCommand.of(command));

        // Runs even when the command skips certificate checks, so the JVM-wide defaults are
        // replaced on every call.
        configureHttpsURLConnection(globalHttpsUrlConnectionValidatorProvider);

        HttpConfiguration.SslConfiguration.Builder builder = new HttpConfiguration.SslConfiguration.Builder();
        if(command.isShouldSkipSSLCertificateCheck()) {
            builder
                    .disableCertificateValidation()
                    .disableHostnameVerification();
        } else {
            // The vAPI client validates against the same provider's trust store that backs the
            // global trust manager.
            builder.setTrustStore(globalHttpsUrlConnectionValidatorProvider.provideCertificateValidators().getTrustStore());
        }
        return builder.getConfig();
    }

    private void configureHttpsURLConnection(ProvideX509CertificateValidatorsUseCase globalHttpsUrlConnectionValidatorProvider) {
        SSLContext sslContext = createAndInitializeSSLContextUsingCachedCertificates(globalHttpsUrlConnectionValidatorProvider);
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        // The verifier is built by the provider's factory from the default HttpsURLConnection
        // verifier constant.
        HttpsURLConnection.setDefaultHostnameVerifier(globalHttpsUrlConnectionValidatorProvider.provideCertificateValidators().getHostnameVerifierFactory().create(SecureHttpsAndSshWithCertificate.DEFAULT_HTTPS_URL_CONNECTION_HOSTNAME_VERIFIER));
    }

    private SSLContext createAndInitializeSSLContextUsingCachedCertificates(ProvideX509CertificateValidatorsUseCase globalHttpsUrlConnectionValidatorProvider){
        try {
            // If the runtime lacks TLSv1.3, the NoSuchAlgorithmException is rethrown as
            // CertificateHandlingConfiguratorException.
            SSLContext sslContext = SSLContext.getInstance("TLSv1.3");
            // Null key managers mean no client certificate is offered; only the provider's trust
            // manager decides which server certificates are accepted.
            sslContext.init(null,
                    List.of(globalHttpsUrlConnectionValidatorProvider.provideCertificateValidators().getTrustManager()).toArray(new X509TrustManager[0]),
                    new SecureRandom());
            return sslContext;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new CertificateHandlingConfiguratorException("Error when creating SSL context", e);
        }
    }

    /**
     * Production wiring, with a provider that gets a new trust manager and trust store.
     */
    public static VmwareVApiSSLConfigurationProvider toProd() {
        return new VmwareVApiSSLConfigurationProvider(X509CertificateValidatorProvider.withNewTrustManagerAndTrustStore());
    }

    /**
     * Test wiring: the certificate fetcher gets the injected clients and port number, and the
     * validator provider is built over that fetcher.
     */
    public static VmwareVApiSSLConfigurationProvider forImprovedTests(
            TrustedCertificateChainClient trustedCertificateChainClient,
            int numberOfSecondaryVApiPortWhereFetchCertificateFromServer,
            CertificateChainDownloadClient certificateChainDownloadClient
    ) {
        VirtualProviderCertificateFetcher certificateFetcher = VirtualProviderCertificateFetcher.forConfiguratorTests(
                trustedCertificateChainClient, numberOfSecondaryVApiPortWhereFetchCertificateFromServer, certificateChainDownloadClient
        );
        X509CertificateValidatorProvider validatorProvider = X509CertificateValidatorProvider.forConfiguratorTests(certificateFetcher);

        return new VmwareVApiSSLConfigurationProvider(validatorProvider);
    }



    public VmwareVApiSSLConfigurationProvider(ProvideX509CertificateValidatorsUseCase globalHttpsUrlConnectionValidatorProvider) {
        this.globalHttpsUrlConnectionValidatorProvider = globalHttpsUrlConnectionValidatorProvider;
    }


}
