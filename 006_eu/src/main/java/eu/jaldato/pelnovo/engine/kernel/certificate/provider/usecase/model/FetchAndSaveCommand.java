/*
 * Immutable Lombok value that carries what is needed to fetch a certificate chain and save it to a
 * path under a password. It is built from either a connection command or an HTTPS certificate
 * source. A caller then asks it for a fetch request for a given host and port, and checks
 * shouldSkipFetchAndSave. toSecureString gives a log-friendly text form.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.RhvConnectionCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainCommand;

import java.time.OffsetDateTime;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@AllArgsConstructor
@Builder(toBuilder = true)
public class FetchAndSaveCommand {
    String virtualProviderInternalId;
    TrustedCertificateChainSourceType certificateChainSourceType;
    String url;
    Set<OffsetDateTime> certChainCreationTimesFromServer;
    CertificateHandlingStrategy certificateHandlingStrategy;
    String path;
    String password;

    /**
     * Delegates to the handling strategy, so a null certificateHandlingStrategy makes this throw
     * NullPointerException.
     */
    public boolean shouldSkipFetchAndSave() {
        return certificateHandlingStrategy.isShouldSkipSSLCertificateCheck();
    }

    /**
     * Host and port come from the caller rather than being parsed from url, and the chain type is
     * fixed to X509 whatever the source.
     */
    public CertificateChainCommand getFetchCommand(String host, Integer port) {
        return new CertificateChainCommand(
                virtualProviderInternalId,
                certificateChainSourceType,
                TrustedCertificateChainType.X509,
                host,
                port,
                certChainCreationTimesFromServer);
    }

    /**
     * The save password is the connection's trust store password.
     */
    public static FetchAndSaveCommand of(RhvConnectionCommand command, String path) {
        return new FetchAndSaveCommand(command.getVirtualProviderInternalId(), command.getSourceType(),
                command.getUrl(), command.getTrustedCertificateCreationTimes(),
                command.getCertificateHandlingStrategy(), path, command.getTrustStorePassword());
    }

    /**
     * Only the first of the source's URLs is kept, so any further URLs are ignored here.
     */
    public static FetchAndSaveCommand of(HttpsCertificateSource source, String path, String password) {
        return new FetchAndSaveCommand(source.getVirtualizationProviderInternalId(),
                source.getCertificateChainSourceType(), source.getUrls().get(0), source.getCertificateCreationTimes(),
                source.getCertificateHandlingStrategy(), path, password);
    }

    public String toSecureString() {
        return "FetchAndSaveCommand{" +
                "virtualProviderInternalId='" + virtualProviderInternalId + '\'' +
                ", certificateChainSourceType=" + certificateChainSourceType +
                ", url='" + url + '\'' +
                ", certChainCreationTimesFromServer=" + certChainCreationTimesFromServer +
                ", certificateHandlingStrategy=" + certificateHandlingStrategy +
                ", path='" + path + '\'' +
                '}';
    }
}
