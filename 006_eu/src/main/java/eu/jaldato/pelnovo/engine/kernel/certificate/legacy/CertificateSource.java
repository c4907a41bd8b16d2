/*
 * Describes where a trusted certificate chain comes from: a guid, a source type, a trust-all flag
 * and source URLs. Its default methods turn the URLs into host and port pairs. They require at
 * least one pair, or exactly one in the single-host variant.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.exception.CertificateSourceException;

import java.net.URL;
import java.util.List;
import java.util.stream.Collectors;

public interface CertificateSource {
    String getCertificateChainSourceGuid();

    TrustedCertificateChainSourceType getCertificateChainSourceType();

    boolean isTrustAllCerts();

    List<URL> getSourceUrls();

    /**
     * URL.getPort returns -1 when the URL has no explicit port, so a HostAndPort may hold -1
     * rather than the scheme's default. getSourceUrls is called twice here, once for the empty
     * check and once for the mapping.
     */
    default List<HostAndPort> getSourceHosts() {
        var sourceUrls = getSourceUrls();
        if (sourceUrls.isEmpty()) {
            throw new CertificateSourceException("Missing host for source: " + this);
        }

        return getSourceUrls().stream().map(url -> new HostAndPort(url.getHost(), url.getPort())).collect(Collectors.toList());
    }

    /**
     * An empty list never reaches get(0), because getSourceHosts already throws. The error lists
     * distinct host names, so two URLs for the same host on different ports report a count of 2
     * but show one name.
     */
    default HostAndPort getSingleSourceHost() {
        var results = getSourceHosts();
        if (results.size() > 1) {
            throw new CertificateSourceException(String.format(
                    "Exactly one host expected for source %s - instead we got %s (%s)",
                    this,
                    results.size(),
                    results.stream().map(HostAndPort::getHost).distinct().collect(Collectors.joining(", ")))
            );
        }
        return results.get(0);
    }

    CertificateSourceType getType();

}
