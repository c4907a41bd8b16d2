/*
 * Wraps one CachedCertificateChain as the argument for adding to CertificateChainCache; Lombok's
 * @Value makes it immutable with a getter and value equality.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;
import lombok.Value;

@Value
public class CertificateChainCacheAdd {
    CachedCertificateChain certificateChain;

    public CertificateChainCacheAdd(CachedCertificateChain certificateChain) {
        this.certificateChain = certificateChain;
    }
}
