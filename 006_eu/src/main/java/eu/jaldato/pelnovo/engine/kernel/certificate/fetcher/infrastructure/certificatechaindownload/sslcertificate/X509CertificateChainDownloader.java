/*
 * Downloads the certificate chain a TLS server presents at a host and port taken from a query, and
 * turns each certificate into a PEM-encoded cached entry stamped with its expiry. fetch builds an
 * https URL from the query and passes it to the injected download client. Checked I/O failures
 * become X509CertificateChainSourceException, and each returned X509Certificate is then converted.
 * The fallback port and the client are fixed at construction through toProd or toTest.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.sslcertificate;

import eu.jaldato.pelnovo.engine.kernel.certificate.CertificateConverter;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainFromSourceQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainSourceClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.certificatechaindownloadclient.CertificateChainDownloadClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.certificatechaindownloadclient.DefaultCertificateChainDownloadClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception.X509CertificateChainSourceException;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificate;
import eu.jaldato.pelnovo.engine.util.TrustAllCerts;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

public class X509CertificateChainDownloader implements CertificateChainSourceClient {

    /**
     * Port that toProd passes in; toTest may supply any other value.
     */
    private static final int DEFAULT_FALLBACK_HTTPS_PORT = 443;

    /**
     * Used whenever the query's port is null, zero or negative.
     */
    private final int fallbackHttpsPort;
    private final CertificateChainDownloadClient certificateChainDownloadClient;

    @Override
    public List<CachedCertificate> fetch(CertificateChainFromSourceQuery query) {
        // Result order follows the order the client returns the chain in; the expiry comes from
        // getNotAfter, placed in the JVM's default zone, so the stored offset depends on the
        // host's zone setting.
        return downloadCertificates(prepareSourceURL(query))
                .stream()
                .map(x509 -> new CachedCertificate(
                        CertificateConverter.toPEM(x509),
                        OffsetDateTime.ofInstant(x509.getNotAfter().toInstant(), ZoneId.systemDefault())
                ))
                .collect(Collectors.toList());
    }

    /**
     * MalformedURLException, ConnectException and SSLException all extend IOException, so their
     * clauses must stay above the IOException one or Java rejects them as unreachable; each wraps
     * the cause with a message naming the URL.
     */
    private List<X509Certificate> downloadCertificates(String sourceURL) {
        try {
            return this.certificateChainDownloadClient.getServerCertificateChain(sourceURL);
        } catch (MalformedURLException e) {
            String msg = String.format("Malformed URL: %s", sourceURL);
            throw new X509CertificateChainSourceException(msg, e);
        } catch (ConnectException e) {
            String msg = String.format("Couldn't download certificates from URL: %s - connection error", sourceURL);
            throw new X509CertificateChainSourceException(msg, e);
        } catch (SSLException e) {
            String msg = String.format("Couldn't download certificates from URL: %s - make sure the source supports certificates", sourceURL);
            throw new X509CertificateChainSourceException(msg, e);
        } catch (IOException e) {
            String msg = String.format("Couldn't download certificates from URL: %s", sourceURL);
            throw new X509CertificateChainSourceException(msg, e);
        }
    }

    private HttpsURLConnection getConnectionTrustingAllCertificates(String sourceURL) throws IOException {
        URL url = new URL(sourceURL);

        TrustAllCerts trustAllCerts = TrustAllCerts.getInstance();

        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setSSLSocketFactory(trustAllCerts.getSslContext().getSocketFactory());
        connection.setHostnameVerifier(trustAllCerts.getAllHostsValid());
        return connection;
    }

    private String prepareSourceURL(CertificateChainFromSourceQuery query) {
        return "https://" + query.getSourceHost() + ":" + getPort(query);
    }

    /**
     * Example: port -1 or 0 falls back, so in production it becomes 443; port 8443 is returned as
     * is.
     */
    private int getPort(CertificateChainFromSourceQuery query) {
        if (query.getSourcePort() == null || query.getSourcePort() <= 0) {
            return this.fallbackHttpsPort;
        }
        return query.getSourcePort();
    }

    public static X509CertificateChainDownloader toProd(){
        return new X509CertificateChainDownloader(DEFAULT_FALLBACK_HTTPS_PORT, new DefaultCertificateChainDownloadClient());
    }

    public static X509CertificateChainDownloader toTest(int fallbackHttpsPort, CertificateChainDownloadClient certificateChainDownloadClient){
        return new X509CertificateChainDownloader(fallbackHttpsPort, certificateChainDownloadClient);
    }

    /**
     * Private, so instances are only made through the two factory methods.
     */
    private X509CertificateChainDownloader(int fallbackHttpsPort,
                                           CertificateChainDownloadClient certificateChainDownloadClient){
        this.fallbackHttpsPort = fallbackHttpsPort;
        this.certificateChainDownloadClient = certificateChainDownloadClient;
    }

}
