/*
 * Holds one cached certificate chain together with the time it was last read, so that
 * MemoryCertificateChainCache can find entries nobody has used for a long time. Entries are
 * immutable. A read never changes an entry: it builds a new one with a newer lastAccessTime
 * through the copying factory. toCachedCertificateChain strips the access time before data leaves
 * the cache, so callers only ever see the plain chain type.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.impl;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.SourceHostAndPort;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

/**
 * CachedCertificateChain, that is only used internally by the MemoryCertificateChainCache class.
 * Additionally holds the lastAccessTime of the cache entry.
 */
@Value
@AllArgsConstructor
@Builder(toBuilder = true)
public class InternalCachedCertificateChain {
    OffsetDateTime creationTime;
    String virtualProviderInternalId;
    TrustedCertificateChainSourceType trustedCertificateChainSourceType;
    TrustedCertificateChainType trustedCertificateChainType;
    List<SourceHostAndPort> sourceHostAndPortList;
    List<CachedCertificate> certificates;
    /**
     * Only this field differs from CachedCertificateChain. The stale-entry sweep compares it with
     * a threshold.
     */
    OffsetDateTime lastAccessTime;

    /**
     * Builds a copy of an existing entry in which only the access time changes. The lists are
     * passed on as references, not copied, so both entries share them.
     */
    public static InternalCachedCertificateChain of(InternalCachedCertificateChain old, OffsetDateTime lastAccessTime){
        return new InternalCachedCertificateChain(
            old.creationTime,
            old.virtualProviderInternalId,
            old.trustedCertificateChainSourceType,
            old.trustedCertificateChainType,
            old.sourceHostAndPortList,
            old.certificates,
            lastAccessTime
        );
    }

    /**
     * Wraps a chain coming from outside with an initial access time. The cache calls this both
     * when adding a chain and when preloading entries.
     */
    public static InternalCachedCertificateChain of(CachedCertificateChain external, OffsetDateTime lastAccessTime){
        return new InternalCachedCertificateChain(
            external.getCreationTime(),
            external.getVirtualProviderInternalId(),
            external.getTrustedCertificateChainSourceType(),
            external.getTrustedCertificateChainType(),
            external.getSourceHostAndPortList(),
            external.getCertificates(),
            lastAccessTime
        );
    }

    /**
     * Drops lastAccessTime and passes the other six fields, in the same order, to the external
     * chain type.
     */
    public CachedCertificateChain toCachedCertificateChain(){
        return new CachedCertificateChain(
            creationTime,
            virtualProviderInternalId,
            trustedCertificateChainSourceType,
            trustedCertificateChainType,
            sourceHostAndPortList,
            certificates
        );
    }
}
