/*
 * Pairs the SSL socket factory and hostname verifier that ConfiguredUrl applies to HTTPS
 * connections. systemDefault fills both from the JVM's default SSL context and
 * HttpsURLConnection's default verifier.
 */
package eu.jaldato.pelnovo.engine.shared.certificate;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public record RequestContextConfiguration(
        SSLSocketFactory sslSocketFactory,
        HostnameVerifier hostnameVerifier
) {

    public static RequestContextConfiguration systemDefault() {
        try {
            return new RequestContextConfiguration(
                    SSLContext.getDefault().getSocketFactory(),
                    HttpsURLConnection.getDefaultHostnameVerifier()
            );
        } catch (NoSuchAlgorithmException e) {
            // SSLContext.getDefault declares NoSuchAlgorithmException, which is rewrapped here as
            // an unchecked exception so that callers need no checked handling.
            throw new IllegalStateException("Could not create the default HTTPS client configuration", e);
        }
    }
}
