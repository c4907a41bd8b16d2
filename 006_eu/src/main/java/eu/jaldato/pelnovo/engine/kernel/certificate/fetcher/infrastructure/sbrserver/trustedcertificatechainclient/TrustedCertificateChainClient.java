/*
 * Declares two operations on trusted certificate chains: a lookup keyed by source type, provider
 * id, chain type, host and port, and a combined create-or-update.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.trustedcertificatechainclient;

import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificateChain;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;

import java.util.Optional;

public interface TrustedCertificateChainClient {

    /**
     * An empty Optional means no stored chain matches all five keys.
     */
    Optional<TrustedCertificateChain> getTrustedCertificateChainOrNone(
            TrustedCertificateChainSourceType trustedCertificateChainSourceType,
            String virtualProviderInternalId,
            TrustedCertificateChainType trustedCertificateChainType,
            String sourceHost,
            Integer sourcePort
    );

    TrustedCertificateChain createOrUpdateTrustedCertificateChain(TrustedCertificateChain trustedCertificateChain);
}
