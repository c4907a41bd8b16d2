/*
 * Port for a certificate chain store, where fetch looks a chain up by query and may find none, and
 * add stores a chain and returns its stored form.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;

import java.util.Optional;

public interface CertificateServer {
    Optional<CachedCertificateChain> fetch(CertificateChainSbrServerQuery query);
    CachedCertificateChain add(CertificateChainSbrServerAdd add);
}
