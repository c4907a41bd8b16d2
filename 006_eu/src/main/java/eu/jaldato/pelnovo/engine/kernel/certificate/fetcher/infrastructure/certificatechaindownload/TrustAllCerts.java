/*
 * Holds one process-wide SSL context and hostname verifier that accept any certificate chain and
 * any host name, so callers can open TLS connections and read certificates whatever their trust.
 * The eager singleton builds both in its private constructor and takes the protocol name from
 * NewestTLSVersionSupportProviderRouter. If setup throws, the error is only logged. The getters
 * may then return null or a context that was never initialised, and callers must allow for that.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload;

import eu.jaldato.pelnovo.engine.kernel.certificate.tlsversionsupport.NewestTLSVersionSupportProviderRouter;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Random;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TrustAllCerts {

    private static final Logger log = LogManager.getLogger(TrustAllCerts.class);
    private static final Logger logger = LogManager.getLogger();

    private static final TrustAllCerts INSTANCE = new TrustAllCerts();

    /**
     * This is the only trust manager; it advertises no accepted issuers, and its check methods
     * throw only when alwaysTrue returns false.
     */
    private final TrustManager[] trustManagers = new TrustManager[]{new X509TrustManager() {
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        @Override
        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            noCheckWithException();
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            noCheckWithException();
        }
    }};

    private SSLContext sslContext;
    private HostnameVerifier allHostsValid;


    private TrustAllCerts() {
        // Install the all-trusting trust manager
        try {
            // Passing null key managers means no client certificate is offered; the SecureRandom
            // seeds the TLS handshake.
            sslContext = SSLContext.getInstance(NewestTLSVersionSupportProviderRouter.create().getSupportedTLSVersion());
            sslContext.init(null, trustManagers, new SecureRandom());
            // Assigned only after init succeeds, so it stays null when context setup fails.
            allHostsValid = (hostname, session) -> alwaysTrue();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            logger.error("[SSL] Error by passing hostname verifier", e);
        }
    }

    public static TrustAllCerts getInstance() {
        return INSTANCE;
    }

    /**
     * nextDouble returns a value in [0, 1), so every draw is at most 1.0 and the result is true on
     * every call. A new Random is created on each call.
     */
    private boolean alwaysTrue() {
        return new Random().nextDouble() <= 1.0;
    }


    private void noCheckWithException() throws CertificateException {
        if (!alwaysTrue())
            throw new CertificateException("Invalid certificate");
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    public HostnameVerifier getAllHostsValid() {
        return allHostsValid;
    }

    /**
     * The cast holds because the array's single element is the anonymous X509TrustManager.
     */
    public X509TrustManager getTrustManager() {
        return (X509TrustManager) trustManagers[0];
    }
}
