/*
 * Builds a trust manager from a given key store with the SunX509 trust manager factory algorithm,
 * and returns the first X509ExtendedTrustManager that the factory produces.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.trustmanagerfactory;

import eu.jaldato.pelnovo.engine.exception.CompositeTrustManagerException;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultInternalTrustManagerFactory implements InternalTrustManagerFactory {

    private static final Logger log = LogManager.getLogger(DefaultInternalTrustManagerFactory.class);

    @SuppressWarnings({"all"})
    @Override
    public X509ExtendedTrustManager getTrustManager(KeyStore keystore) {
        String algorithm = "SunX509";
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(algorithm);
            // The factory must be initialised before getTrustManagers is called, otherwise the JDK
            // throws IllegalStateException.
            factory.init(keystore);
            // Only an X509ExtendedTrustManager fits the return type, so the array is filtered and
            // the first match is taken. If there is none, a plain RuntimeException is thrown
            // rather than the wrapped exception below.
            return (X509ExtendedTrustManager) Arrays.stream(factory.getTrustManagers())
                    .filter(X509ExtendedTrustManager.class::isInstance)
                    .findFirst()
                    .orElseThrow(() -> new RuntimeException("Missing trust manager"));
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Checked lookup and key store failures are rethrown unchecked, with the original
            // cause kept.
            throw new CompositeTrustManagerException(String.format("Exception thrown while getting a trust manager (algorithm: %s, keystore: %s)", TrustManagerFactory.getDefaultAlgorithm(), keystore), e);
        }
    }
}
