/*
 * Builds URL objects whose connections use a given SSL socket factory and hostname verifier
 * instead of the JVM-wide HTTPS defaults. The URL carries a custom stream handler. When a
 * connection is opened, that handler re-parses the URL with the default handler and opens a normal
 * connection. Only if the connection is an HttpsURLConnection does it apply the configuration's
 * factory and verifier.
 */
package eu.jaldato.pelnovo.engine.shared.certificate;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import javax.net.ssl.HttpsURLConnection;

public final class ConfiguredUrl {

    private ConfiguredUrl() {
    }

    public static URL create(String url, RequestContextConfiguration configuration) throws MalformedURLException {
        return new URL(null, url, new ConfiguredHttpsUrlStreamHandler(configuration));
    }

    private static final class ConfiguredHttpsUrlStreamHandler extends URLStreamHandler {

        private final RequestContextConfiguration configuration;

        private ConfiguredHttpsUrlStreamHandler(RequestContextConfiguration configuration) {
            this.configuration = configuration;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            // A fresh URL built from the external form uses the protocol's default handler, so
            // opening it does not recurse back into this handler.
            return configure(new URL(url.toExternalForm()).openConnection());
        }

        @Override
        protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
            return configure(new URL(url.toExternalForm()).openConnection(proxy));
        }

        private URLConnection configure(URLConnection connection) {
            // Non-HTTPS connections, such as http or file, are returned unchanged.
            if (connection instanceof HttpsURLConnection httpsConnection) {
                httpsConnection.setSSLSocketFactory(configuration.sslSocketFactory());
                httpsConnection.setHostnameVerifier(configuration.hostnameVerifier());
            }
            return connection;
        }
    }
}
