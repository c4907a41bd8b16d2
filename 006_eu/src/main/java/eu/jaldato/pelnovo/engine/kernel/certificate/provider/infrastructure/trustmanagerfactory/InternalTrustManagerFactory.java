package eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.trustmanagerfactory;

import java.security.KeyStore;

import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Creates {@link X509ExtendedTrustManager} instances.
 **/
public interface InternalTrustManagerFactory {

    /**
     * Generate a new instance of {@link X509ExtendedTrustManager}.
     *
     * @param keystore The set of certificates which will be used to verify other certificates.
     */
    X509ExtendedTrustManager getTrustManager(KeyStore keystore);
}
