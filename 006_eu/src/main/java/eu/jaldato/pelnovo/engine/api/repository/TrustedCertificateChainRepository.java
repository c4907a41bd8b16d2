/*
 * Gives callers an interface for looking up, listing and saving trusted certificate chains, plus a
 * factory for its one implementation. Single lookups are keyed by source type, source id, chain
 * type, host and port, while the list lookup uses only the first three. Production passes each
 * call and its arguments unchanged to the static methods of TrustedCertificateChainController, so
 * results and failures come from there.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificateChain;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;

import java.util.List;
import java.util.Optional;

public interface TrustedCertificateChainRepository {
    /**
     * Reports the absence of a match as an Optional, whereas getTrustedCertificateChain returns
     * the chain directly for the same five keys.
     */
    Optional<TrustedCertificateChain> getTrustedCertificateChainOrNone(TrustedCertificateChainSourceType sourceType, String sourceId, TrustedCertificateChainType type, String host, Integer port);

    /**
     * Leaves out host and port, so it can return several chains that share a source and type.
     */
    List<TrustedCertificateChain> getTrustedCertificateChainList(TrustedCertificateChainSourceType sourceType, String sourceId, TrustedCertificateChainType type);

    TrustedCertificateChain getTrustedCertificateChain(TrustedCertificateChainSourceType sourceType, String sourceId, TrustedCertificateChainType type, String host, Integer port);

    /**
     * Returns whatever chain the controller hands back after the save, not the object that was
     * passed in.
     */
    TrustedCertificateChain createOrUpdateTrustedCertificateChain(TrustedCertificateChain trustedCertificateChain);

    /**
     * Builds a new Production on each call; because the constructor is private, this factory is
     * the only way to get one.
     */
    static TrustedCertificateChainRepository internalServer() {
        return new Production();
    }

    final class Production implements TrustedCertificateChainRepository {

        private Production() {
        }

        @Override
        public Optional<TrustedCertificateChain> getTrustedCertificateChainOrNone(TrustedCertificateChainSourceType sourceType, String sourceId, TrustedCertificateChainType type, String host, Integer port) {
            return TrustedCertificateChainController.getTrustedCertificateChainOrNone(sourceType, sourceId, type, host, port);
        }

        @Override
        public List<TrustedCertificateChain> getTrustedCertificateChainList(TrustedCertificateChainSourceType sourceType, String sourceId, TrustedCertificateChainType type) {
            return TrustedCertificateChainController.getTrustedCertificateChainList(sourceType, sourceId, type);
        }

        @Override
        public TrustedCertificateChain getTrustedCertificateChain(TrustedCertificateChainSourceType sourceType, String sourceId, TrustedCertificateChainType type, String host, Integer port) {
            return TrustedCertificateChainController.getTrustedCertificateChain(sourceType, sourceId, type, host, port);
        }

        @Override
        public TrustedCertificateChain createOrUpdateTrustedCertificateChain(TrustedCertificateChain trustedCertificateChain) {
            return TrustedCertificateChainController.createOrUpdateTrustedCertificateChain(trustedCertificateChain);
        }
    }
}
