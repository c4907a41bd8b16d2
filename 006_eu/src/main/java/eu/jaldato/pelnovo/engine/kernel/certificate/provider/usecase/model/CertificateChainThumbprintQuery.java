/*
 * Describes which remote certificate chain to look up, built either from a thumbprint command or
 * from an HTTPS certificate source, and turns that description into the two fetcher query types.
 * Both factories copy the provider id, source type, host, port, creation times and handling
 * strategy as they are; only the HTTPS path has to parse a URL to get the host and port.
 * toFetchQuery passes the creation times on, while toFetchDirectlyFromProviderQuery leaves them
 * out. Both queries always ask for X509 chains.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.Sha1ThumbprintCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainFromProviderQuery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.net.MalformedURLException;
import java.net.URL;
import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.Set;

/**
 * Aggregates all data needed to identify the certificate chain. This class consists of abstract data that was about to
 * be examined in a concrete certificate chain source. Such data can come from two different sources, namely:
 * <ul>
 * <li>Query built from a {@link Sha1ThumbprintCommand}</li>
 * <li>Query built from a {@link HttpsCertificateSource}</li>
 * </ul>
 */
@Builder(toBuilder = true)
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@Getter
public final class CertificateChainThumbprintQuery {

    /**
     * Lombok builds getters, equals and hashCode over all six fields, so two queries holding equal
     * values compare equal and hash alike.
     */
    private final String                            virtualProviderInternalId;
    private final TrustedCertificateChainSourceType certificateChainSourceType;
    /**
     * For an HTTPS source these come from the first URL's host and its effective port; for a
     * thumbprint command they are taken from the command unchanged.
     */
    private final String                            sourceHost;
    private final Integer                           sourcePort;
    /**
     * Certificate creation times from the server response (see {@link Sha1ThumbprintCommand}).
     */
    private final Set<OffsetDateTime>               certChainCreationTimesFromServer;
    /**
     * Decides, through isShouldSkipSSLCertificateCheck, whether consumers of this query verify the
     * server certificate.
     */
    private final CertificateHandlingStrategy       certificateHandlingStrategy;

    /**
     * Delegates to the strategy: true for TRUST_ALL_CERTS_OPTION and
     * CERTIFICATE_HANDLING_NOT_SUPPORTED, and false only for CERTIFICATE_HANDLING_SUPPORTED.
     */
    public boolean isShouldSkipSSLCertificateCheck() {
        return certificateHandlingStrategy.isShouldSkipSSLCertificateCheck();
    }

    /**
     * The chain type is not stored on the query; it is fixed to X509 here and in
     * toFetchDirectlyFromProviderQuery.
     */
    public CertificateChainCommand toFetchQuery() {
        return new CertificateChainCommand(
                virtualProviderInternalId, certificateChainSourceType, TrustedCertificateChainType.X509, sourceHost,
                sourcePort, certChainCreationTimesFromServer);
    }

    /**
     * Same arguments as toFetchQuery, minus certChainCreationTimesFromServer.
     */
    public CertificateChainFromProviderQuery toFetchDirectlyFromProviderQuery() {
        return new CertificateChainFromProviderQuery(
                virtualProviderInternalId, certificateChainSourceType, TrustedCertificateChainType.X509, sourceHost,
                sourcePort);
    }

    public static CertificateChainThumbprintQuery of(Sha1ThumbprintCommand command) {
        return new CertificateChainThumbprintQuery(
                command.getVirtualProviderInternalId(),
                command.getCertificateChainSourceType(),
                command.getHost(),
                command.getPort(),
                command.getTrustedCertificateCreationTimes(),
                command.getCertificateHandlingStrategy()
        );
    }

    public static CertificateChainThumbprintQuery of(HttpsCertificateSource certificateSource) {
        // Checked first so that a null source fails with a named message before getUrls is
        // dereferenced.
        Objects.requireNonNull(certificateSource, "certificateSource must not be null");
        // Only the first URL the collection yields is used. An empty collection raises
        // IllegalArgumentException, the same exception type as a malformed URL.
        String sourceUrl = certificateSource.getUrls()
                .stream()
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("certificateSource must contain a URL"));

        try {
            URL url = new URL(sourceUrl);
            // default HTTPS port when the URL has none
            int port = url.getPort() == -1 ? 443 : url.getPort();
            return new CertificateChainThumbprintQuery(
                    certificateSource.getVirtualizationProviderInternalId(),
                    certificateSource.getCertificateChainSourceType(),
                    url.getHost(),
                    port,
                    certificateSource.getCertificateCreationTimes(),
                    certificateSource.getCertificateHandlingStrategy()
            );
        } catch (MalformedURLException exception) {
            // The checked MalformedURLException is rethrown unchecked with its cause kept, so
            // callers handle one exception type for every bad-source case.
            throw new IllegalArgumentException("Invalid certificate source URL: " + sourceUrl, exception);
        }
    }
}
