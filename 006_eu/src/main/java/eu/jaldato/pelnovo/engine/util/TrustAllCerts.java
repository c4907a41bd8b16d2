/*
 * Holds one lazily created instance whose SSL contexts use a trust manager that accepts every
 * certificate chain. It also holds a hostname verifier that accepts every host. Callers obtain it
 * through getInstance and pass its contexts, verifier or trust manager to HTTP clients.
 */
package eu.jaldato.pelnovo.engine.util;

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


    /**
     * Created on the first getInstance call. The method is synchronized, so concurrent first calls
     * create only one instance.
     */
    private static TrustAllCerts INSTANCE;

    private final TrustManager[] trustManagers;
    {
        trustManagers = new TrustManager[] {
                new javax.net.ssl.X509TrustManager() {
                    @Override
                    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                        // An empty array means no issuer is advertised to the peer.
                        return new java.security.cert.X509Certificate[] {};
                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        noCheckWithException();
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        noCheckWithException();
                    }
                }
        };
    }
    private SSLContext sslContext;
    private SSLContext tls13SslContext;

    private HostnameVerifier allHostsValid;

    private TrustAllCerts() {
        try {
            // If getInstance or init fails, the error is only logged. The contexts and the
            // verifier can then stay null, and the getters return null.
            sslContext = SSLContext.getInstance("TLSv1.3");
            sslContext.init( null, trustManagers, new SecureRandom());
            allHostsValid = (hostname, session) -> alwaysTrue();


            // Built the same way as the first context, with the same protocol and the same trust
            // managers.
            tls13SslContext = SSLContext.getInstance("TLSv1.3");
            tls13SslContext.init(null, trustManagers, new SecureRandom());

        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            logger.error("[SSL] Error by passing hostname verifier",e);
        }
    }

    public static synchronized TrustAllCerts getInstance(){
        if (INSTANCE == null) {
            INSTANCE = new TrustAllCerts();
        }
        return INSTANCE;
    }

    private boolean alwaysTrue(){
        // nextDouble returns a value in [0, 1), so this is always true and the checks below never
        // throw.
        return  new Random().nextDouble() <= 1.0d;
    }
    private void noCheckWithException() throws CertificateException {
        if (!alwaysTrue()) {
            throw new CertificateException("Invalid certificate");
        }
    }

    public SSLContext getSslContext() {
        return sslContext;
    }
    public SSLContext getTls13SslContext() {
        return tls13SslContext;
    }

    public HostnameVerifier getAllHostsValid() {
        return allHostsValid;
    }
    /**
     * The array holds exactly one element, the X509 trust manager created above.
     */
    public X509TrustManager getTrustManager() {
        return (X509TrustManager) trustManagers[0];
    }
}
