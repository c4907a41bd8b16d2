package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;

import java.util.Optional;

/**
 * Represents memory cache for {@link CachedCertificateChain}
 */
public interface CertificateChainCache {

    /**
     * Receives certificate chain with given parameters
     * @param query Query with parameters
     * @return Optional.empty - if not found, Optional(certificateChain) - if found cached object
     */
    Optional<CachedCertificateChain> fetch(CertificateChainCacheQuery query);

    /**
     * Adds object to cache and returns stored entity.
     */
    CachedCertificateChain add(CertificateChainCacheAdd certificateChain);

    /**
     * Removes matching certificate
     */
    void remove(CertificateChainCacheQuery certificateChainCacheQuery);

}
