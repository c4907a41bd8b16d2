/*
 * Immutable key that identifies a cached certificate chain by virtual provider id, source type,
 * chain type, host and port. Queries are built from a fetch command, from a fetch-or-put command
 * via its fetch form, or expanded from a stored chain into one query per host and port it covers.
 * Lombok's @Value compares all five fields in equals and hashCode, so any differing field,
 * including a null versus a set port, makes a different key.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainFetchOrPutCommand;
import lombok.Value;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Represents query to certificate cache made by {@link CertificateChainCache}
 */
@Value
public class CertificateChainCacheQuery {

    String virtualProviderInternalId;
    TrustedCertificateChainSourceType trustedCertificateChainSourceType;
    TrustedCertificateChainType trustedCertificateChainType;
    String sourceHost;
    /**
     * Nullable and not normalised here, so a null port and an explicit port are distinct keys.
     */
    Integer sourcePort;

    /**
     * Yields one query per host-and-port entry of the chain, in list order, sharing the provider
     * id and both types; a chain with no entries yields an empty list. Example: entries a:443 and
     * b:8443 give two queries differing only in host and port.
     */
    public static List<CertificateChainCacheQuery> getMatchingQueriesFrom(CachedCertificateChain cachedObject) {
        return cachedObject.getSourceHostAndPortList().stream()
                .map(hostAndPort -> new CertificateChainCacheQuery(
                        cachedObject.getVirtualProviderInternalId(),
                        cachedObject.getTrustedCertificateChainSourceType(),
                        cachedObject.getTrustedCertificateChainType(),
                        hostAndPort.getSourceHost(),
                        hostAndPort.getSourcePort()
                ))
                .collect(Collectors.toList());
    }

    public static CertificateChainCacheQuery from(CertificateChainCommand originalCommand) {
        return new CertificateChainCacheQuery(
                originalCommand.getVirtualProviderInternalId(),
                originalCommand.getCertificateChainSourceType(),
                originalCommand.getCertificateChainType(),
                originalCommand.getSourceHost(),
                originalCommand.getSourcePort()
        );
    }

    /**
     * Goes through toFetchCommand and copies the same five getters, so the key equals what the
     * CertificateChainCommand overload gives for that fetch command.
     */
    public static CertificateChainCacheQuery from(CertificateChainFetchOrPutCommand originalCommand) {
        CertificateChainCommand fetchCommand = originalCommand.toFetchCommand();
        return new CertificateChainCacheQuery(
                fetchCommand.getVirtualProviderInternalId(),
                fetchCommand.getCertificateChainSourceType(),
                fetchCommand.getCertificateChainType(),
                fetchCommand.getSourceHost(),
                fetchCommand.getSourcePort()
        );
    }

    /**
     * No validation; any argument may be null and is stored as given.
     */
    public CertificateChainCacheQuery(String virtualProviderInternalId, TrustedCertificateChainSourceType trustedCertificateChainSourceType, TrustedCertificateChainType trustedCertificateChainType, String sourceHost, Integer sourcePort) {
        this.virtualProviderInternalId = virtualProviderInternalId;
        this.trustedCertificateChainSourceType = trustedCertificateChainSourceType;
        this.trustedCertificateChainType = trustedCertificateChainType;
        this.sourceHost = sourceHost;
        this.sourcePort = sourcePort;
    }
}
