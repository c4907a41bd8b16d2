/*
 * Immutable command naming a certificate chain by virtual provider id, source type, chain type,
 * source host, port and server-side creation times, with cached certificates carried in
 * putIfNotFound. Lombok adds getters, equality and a builder whose toBuilder copies an instance.
 * toFetchCommand narrows it to a lookup, and toSecureString renders every field.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Set;

@Value
@AllArgsConstructor
@Builder(toBuilder = true)
public class CertificateChainFetchOrPutCommand {
    String virtualProviderInternalId;
    TrustedCertificateChainSourceType certificateChainSourceType;
    TrustedCertificateChainType certificateChainType;
    String sourceHost;
    Integer sourcePort;
    Set<OffsetDateTime> certChainCreationTimesFromServer;
    List<CachedCertificate> putIfNotFound;

    /**
     * Passes the six lookup fields positionally in declaration order and leaves out putIfNotFound.
     */
    public CertificateChainCommand toFetchCommand() {
        return new CertificateChainCommand(
                virtualProviderInternalId,
                certificateChainSourceType,
                certificateChainType,
                sourceHost,
                sourcePort,
                certChainCreationTimesFromServer
        );
    }

    /**
     * Includes putIfNotFound and the creation-time set through their own toString, and null fields
     * print as "null".
     */
    public String toSecureString() {
        return "CertificateChainFetchOrPutCommand{" +
                "virtualProviderInternalId='" + virtualProviderInternalId + '\'' +
                ", certificateChainSourceType=" + certificateChainSourceType +
                ", certificateChainType=" + certificateChainType +
                ", sourceHost='" + sourceHost + '\'' +
                ", sourcePort=" + sourcePort +
                ", certChainCreationTimesFromServer=" + certChainCreationTimesFromServer +
                ", putIfNotFound=" + putIfNotFound +
                '}';
    }

}
