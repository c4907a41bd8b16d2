package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.certificatechaindownloadclient;

import eu.jaldato.pelnovo.engine.util.TrustAllCerts;

import java.io.IOException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;

public class DefaultCertificateChainDownloadClient implements CertificateChainDownloadClient {

    /**
     * Get the certificate chain presented by the server behind a URL resource.
     * This client always trusts the certificates in the server chain, then extracts them and returns them as List of X509Certificate.
     *
     * @param url - https URL string
     * @return - the X509 certificate chain
     * @throws IOException - when the connection cannot be opened or established
     */
    @Override
    public List<X509Certificate> getServerCertificateChain(String url) throws IOException {
        final HttpsURLConnection connection = getConnectionTrustingAllCertificates(url);
        try {
            connection.connect();
            return Arrays.stream(connection.getServerCertificates()).map(X509Certificate.class::cast).collect(Collectors.toList());
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Opens a connection that accepts any server certificate and any host name,
     * so the certificates can be downloaded even when they are not trusted.
     *
     * @param sourceURL - https URL string
     * @return - HTTPS URL connection which trusts the server and its certificates.
     */
    private HttpsURLConnection getConnectionTrustingAllCertificates(String sourceURL) throws IOException {
        URL url = new URL(sourceURL);
        final TrustAllCerts trustAllCerts = TrustAllCerts.getInstance();
        HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
        con.setSSLSocketFactory(trustAllCerts.getSslContext().getSocketFactory());
        con.setHostnameVerifier(trustAllCerts.getAllHostsValid());
        return con;
    }
}
