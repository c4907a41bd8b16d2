/*
 * Builds the immutable lookup key used to ask a certificate server for a chain: provider id,
 * source type, chain type, host and port. Three factories fill it from a fetch command, from a
 * fetch-or-put command through its fetch form, or from a cached chain plus one host and port pair.
 * getMatchingQueries applies the last of these to every pair, so one chain yields one key per
 * source endpoint.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainFetchOrPutCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.SourceHostAndPort;
import lombok.Value;

import java.util.List;
import java.util.stream.Collectors;

@Value
public class CertificateChainSbrServerQuery {
    String virtualProviderInternalId;

    TrustedCertificateChainSourceType trustedCertificateChainSourceType;

    TrustedCertificateChainType trustedCertificateChainType;

    String sourceHost;

    Integer sourcePort;

    /**
     * Copies the five fields one to one from the fetch command with no checks, so null fields,
     * including a null Integer port, pass straight through.
     */
    public static CertificateChainSbrServerQuery of(CertificateChainCommand originalQuery) {
        return new CertificateChainSbrServerQuery(
                originalQuery.getVirtualProviderInternalId(),
                originalQuery.getCertificateChainSourceType(),
                originalQuery.getCertificateChainType(),
                originalQuery.getSourceHost(),
                originalQuery.getSourcePort()
        );
    }

    /**
     * Converts the fetch-or-put command to its fetch form first, so keys built from either command
     * type line up field for field.
     */
    public static CertificateChainSbrServerQuery of(CertificateChainFetchOrPutCommand originalCommand) {
        CertificateChainCommand fetchCommand = originalCommand.toFetchCommand();
        return new CertificateChainSbrServerQuery(
                fetchCommand.getVirtualProviderInternalId(),
                fetchCommand.getCertificateChainSourceType(),
                fetchCommand.getCertificateChainType(),
                fetchCommand.getSourceHost(),
                fetchCommand.getSourcePort()
        );
    }

    /**
     * A chain listing two host and port pairs gives two queries that share provider id and types
     * and differ only in host and port, while an empty list gives an empty result.
     */
    public static List<CertificateChainSbrServerQuery> getMatchingQueries(CachedCertificateChain chain) {
        return chain.getSourceHostAndPortList()
                .stream()
                .map(hostAndPort -> of(chain, hostAndPort))
                .collect(Collectors.toList());
    }

    /**
     * Takes the identity and type fields from the chain and only the endpoint from the given pair,
     * which need not be one of the chain's own pairs.
     */
    public static CertificateChainSbrServerQuery of(CachedCertificateChain from, SourceHostAndPort hostAndPort) {
        return new CertificateChainSbrServerQuery(
                from.getVirtualProviderInternalId(),
                from.getTrustedCertificateChainSourceType(),
                from.getTrustedCertificateChainType(),
                hostAndPort.getSourceHost(),
                hostAndPort.getSourcePort()
        );
    }
}
