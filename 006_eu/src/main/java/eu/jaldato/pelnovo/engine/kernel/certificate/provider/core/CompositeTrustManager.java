/*
 * Combines two X509 trust managers so that a certificate chain is accepted when the primary trusts
 * it or, failing that, the secondary does. Each of the six check methods calls the primary first.
 * Only a CertificateException from the primary triggers a logged warning and a retry on the
 * secondary. If the secondary also throws, a new CertificateException is raised that carries just
 * the primary's message. Accepted issuers are the two managers' lists joined, primary first, and
 * the static factory builds the secondary from the platform's default TrustManagerFactory
 * initialised with no key store.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception.CompositeTrustManagerException;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CompositeTrustManager extends X509ExtendedTrustManager {
    private final static Logger log = LogManager.getLogger(CompositeTrustManager.class);

    private final static String LOG_MSG = "Primary trust manager doesn't trust certificate: {}";

    /**
     * Consulted first by every check; its rejection message is the one reported when both managers
     * reject.
     */
    private X509ExtendedTrustManager primary;
    /**
     * Asked only after the primary throws CertificateException; a normal return from it makes the
     * chain count as trusted.
     */
    private X509ExtendedTrustManager secondary;

    public CompositeTrustManager(X509ExtendedTrustManager primary, X509ExtendedTrustManager secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Logs only the exception message at warn level, so a fallback to the secondary leaves a trace
     * even when the secondary then accepts the chain.
     */
    private void logWarnPrimaryDoesNotTrust(Exception exception) {
        log.warn(LOG_MSG, exception.getMessage());
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType, Socket socket) throws CertificateException {
        // Other exception types from the primary are not caught here and propagate without trying
        // the secondary; the same pattern repeats in the five check methods below.
        try {
            primary.checkClientTrusted(x509Certificates, authType, socket);
        } catch (CertificateException e) {
            logWarnPrimaryDoesNotTrust(e);
            try {
                secondary.checkClientTrusted(x509Certificates, authType, socket);
            } catch (CertificateException e2) {
                // The secondary's exception e2 is dropped; the thrown message is built from the
                // primary's failure.
                throwFinalException(e);
            }
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType, Socket socket) throws CertificateException {
        try {
            primary.checkServerTrusted(x509Certificates, authType, socket);
        } catch (CertificateException e) {
            logWarnPrimaryDoesNotTrust(e);
            try {
                secondary.checkServerTrusted(x509Certificates, authType, socket);
            } catch (CertificateException e2) {
                throwFinalException(e);
            }
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType, SSLEngine sslEngine) throws CertificateException {
        try {
            primary.checkClientTrusted(x509Certificates, authType, sslEngine);
        } catch (CertificateException e) {
            logWarnPrimaryDoesNotTrust(e);
            try {
                secondary.checkClientTrusted(x509Certificates, authType, sslEngine);
            } catch (CertificateException e2) {
                throwFinalException(e);
            }
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType, SSLEngine sslEngine) throws CertificateException {
        try {
            primary.checkServerTrusted(x509Certificates, authType, sslEngine);
        } catch (CertificateException e) {
            logWarnPrimaryDoesNotTrust(e);
            try {
                secondary.checkServerTrusted(x509Certificates, authType, sslEngine);
            } catch (CertificateException e2) {
                throwFinalException(e);
            }
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        try {
            primary.checkClientTrusted(x509Certificates, authType);
        } catch (CertificateException e) {
            logWarnPrimaryDoesNotTrust(e);
            try {
                secondary.checkClientTrusted(x509Certificates, authType);
            } catch (CertificateException e2) {
                throwFinalException(e);
            }
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        try {
            primary.checkServerTrusted(x509Certificates, authType);
        } catch (CertificateException e) {
            logWarnPrimaryDoesNotTrust(e);
            try {
                secondary.checkServerTrusted(x509Certificates, authType);
            } catch (CertificateException e2) {
                throwFinalException(e);
            }
        }
    }

    /**
     * Always throws, with no cause attached; for example, a primary message "bad chain" yields
     * "Certificate validation failed:" followed by a newline and " - bad chain".
     */
    private void throwFinalException(CertificateException primaryException) throws CertificateException {
        throw new CertificateException("Certificate validation failed:\n - " + primaryException.getMessage());
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Duplicates are kept: an issuer present in both managers appears twice, with the
        // primary's entries first.
        List<X509Certificate> result = new ArrayList<>();
        Collections.addAll(result, primary.getAcceptedIssuers());
        Collections.addAll(result, secondary.getAcceptedIssuers());
        return result.toArray(new X509Certificate[0]);
    }

    public static CompositeTrustManager withDefaultJavaTrustManagerAsSecondary(X509ExtendedTrustManager primary) {
        // TrustManagerFactory.init with a null KeyStore uses the platform's default trust
        // material, so the secondary trusts what the JVM trusts by default.
        X509ExtendedTrustManager secondary = getTrustManager(
                TrustManagerFactory.getDefaultAlgorithm(),
                null);
        return new CompositeTrustManager(primary, secondary);
    }

    private static X509ExtendedTrustManager getTrustManager(
            String algorithm,
            KeyStore keystore
    ) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(algorithm);
            factory.init(keystore);
            // A factory may return several managers; the first one that is an
            // X509ExtendedTrustManager is used, and if none matches a
            // CompositeTrustManagerException is thrown.
            return (X509ExtendedTrustManager) Arrays.stream(factory.getTrustManagers())
                    .filter(X509ExtendedTrustManager.class::isInstance)
                    .findFirst()
                    .orElseThrow(() -> CompositeTrustManager.getExceptionForMissingTrustManager(algorithm, keystore)
                    );
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Checked lookup and initialisation failures are rethrown unchecked, with the
            // algorithm and key store in the message; on the default path the key store prints as
            // null.
            throw new CompositeTrustManagerException(
                    String.format(
                            "Exception thrown while getting a trust manager (algorithm: %s, keystore: %s)",
                            algorithm,
                            keystore
                    ),
                    e
            );
        }
    }

    private static CompositeTrustManagerException getExceptionForMissingTrustManager(
            String algorithm,
            KeyStore keyStore
    ) {
        return new CompositeTrustManagerException(
                String.format(
                        "Couldn't get a trust manager (algorithm: %s, keystore: %s)",
                        algorithm,
                        keyStore
                )
        );
    }
}
