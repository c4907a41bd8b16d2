/*
 * Implements the chain client by passing each lookup and each save straight to the trusted
 * certificate chain repository from Registry.repo(). It adds no checks, caching or conversion of
 * its own.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.trustedcertificatechainclient;

import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificateChain;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Optional;

public class DefaultTrustedCertificateChainClient implements TrustedCertificateChainClient {

    @Override
    public Optional<TrustedCertificateChain> getTrustedCertificateChainOrNone(
            TrustedCertificateChainSourceType trustedCertificateChainSourceType,
            String virtualProviderInternalId,
            TrustedCertificateChainType trustedCertificateChainType,
            String sourceHost,
            Integer sourcePort
    ) {
        // The five arguments go to the repository in the order the interface declares them, and
        // whatever it returns, including an empty Optional, reaches the caller unchanged.
        return Registry.repo().trustedCertificateChain().getTrustedCertificateChainOrNone(
                trustedCertificateChainSourceType,
                virtualProviderInternalId,
                trustedCertificateChainType,
                sourceHost,
                sourcePort
        );
    }

    @Override
    public TrustedCertificateChain createOrUpdateTrustedCertificateChain(TrustedCertificateChain trustedCertificateChain) {
        // Returns the repository's result, not the argument passed in.
        return Registry.repo().trustedCertificateChain().createOrUpdateTrustedCertificateChain(trustedCertificateChain);
    }
}
