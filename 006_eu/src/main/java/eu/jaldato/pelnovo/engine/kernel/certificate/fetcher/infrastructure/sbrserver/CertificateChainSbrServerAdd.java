/*
 * Immutable Lombok value that wraps one cached certificate chain as the payload of a certificate
 * server add call.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;
import lombok.Value;

@Value
public class CertificateChainSbrServerAdd {
    CachedCertificateChain chain;

    public CertificateChainSbrServerAdd(CachedCertificateChain chain) {
        this.chain = chain;
    }
}
