package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.certificatechaindownloadclient;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.List;

public interface CertificateChainDownloadClient {

    /**
     * Get the certificate chain presented by the server behind a URL resource.
     *
     * @param url - https URL string
     * @return - the X509 certificate chain
     */
    List<X509Certificate> getServerCertificateChain(String url) throws IOException;

}
