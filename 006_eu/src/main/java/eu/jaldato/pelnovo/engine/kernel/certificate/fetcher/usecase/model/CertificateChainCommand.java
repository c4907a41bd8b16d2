/*
 * Immutable command carrying a provider id, chain source type and chain type, a host and port, and
 * a set of chain creation times. It can be turned into a provider query and rendered as text.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.time.OffsetDateTime;
import java.util.Set;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class CertificateChainCommand {

    private final String virtualProviderInternalId;

    private final TrustedCertificateChainSourceType certificateChainSourceType;
    private final TrustedCertificateChainType certificateChainType;

    private final String sourceHost;
    private final Integer sourcePort;
    private final Set<OffsetDateTime> certChainCreationTimesFromServer;

    /**
     * Copies the five lookup fields positionally into a CertificateChainFromProviderQuery, so
     * their order must match that constructor's parameters. The creation-time set is not carried
     * over.
     */
    public CertificateChainFromProviderQuery toFetchFromVirtualProviderQuery() {
        // TODO make QueryConverters for those

        return new CertificateChainFromProviderQuery(
                virtualProviderInternalId,
                certificateChainSourceType,
                certificateChainType,
                sourceHost,
                sourcePort
        );
    }

    public String toSecureString() {
        // Lists every field in declaration order and quotes the id and host. For example, host
        // localhost and port 3633 render as sourceHost='localhost', sourcePort=3633, and a null
        // field prints as null.
        return "CertificateChainCommand{" +
                "virtualProviderInternalId='" + virtualProviderInternalId + '\'' +
                ", certificateChainSourceType=" + certificateChainSourceType +
                ", certificateChainType=" + certificateChainType +
                ", sourceHost='" + sourceHost + '\'' +
                ", sourcePort=" + sourcePort +
                ", certChainCreationTimesFromServer=" + certChainCreationTimesFromServer +
                '}';
    }
}
