/*
 * Wraps the generated trusted-certificate-chain client in static calls that send source type and
 * chain type as their names, map results to domain objects and turn ApiException into
 * APIErrorException. The package-private overloads take the client as a parameter, while the
 * public ones pass the shared static instance. getTrustedCertificateChainOrNone builds on
 * getTrustedCertificateChain and turns a not-found error into an empty Optional. Any other error
 * is rethrown unchanged.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificateChain;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.api.mapper.TrustedCertificateChainMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TrustedCertificateChainControllerApi;

import java.util.List;
import java.util.Optional;

import org.mapstruct.factory.Mappers;

@Deprecated
class TrustedCertificateChainController {

    private static final TrustedCertificateChainControllerApi API = new TrustedCertificateChainControllerApi();
    private static final TrustedCertificateChainMapper MAP = Mappers.getMapper(TrustedCertificateChainMapper.class);

    private TrustedCertificateChainController() {
    }

    public static Optional<TrustedCertificateChain> getTrustedCertificateChainOrNone(TrustedCertificateChainSourceType sourceType,
                                                                                     String sourceId, TrustedCertificateChainType type, String host, Integer port) {
        // Delegates with the shared static client.
        return getTrustedCertificateChainOrNone(API, sourceType, sourceId, type, host, port);
    }

    static Optional<TrustedCertificateChain> getTrustedCertificateChainOrNone(TrustedCertificateChainControllerApi api, TrustedCertificateChainSourceType sourceType,
                                                                              String sourceId, TrustedCertificateChainType type, String host, Integer port) {
        try {
            TrustedCertificateChain result = getTrustedCertificateChain(api, sourceType, sourceId, type, host, port);
            // ofNullable also turns a null mapped result into an empty Optional.
            return Optional.ofNullable(result);
        } catch (APIErrorException e) {
            // Not-found is recognised only by the text DB_ENTITY_NOT_FOUND inside the exception
            // message, so the check depends on that code reaching the message. Every other
            // APIErrorException propagates.
            if (e.getMessage().contains("DB_ENTITY_NOT_FOUND"))
               return Optional.empty();
            throw e;
        }
    }

    public static List<TrustedCertificateChain> getTrustedCertificateChainList(TrustedCertificateChainSourceType sourceType,
                                                                               String sourceId, TrustedCertificateChainType type) {
        try {
            // sourceType and type must be non-null because getName is called on both; the two
            // trailing arguments are left null.
            return MAP.toDomainList(API.listTrustedCertificateChains(sourceId, sourceType.getName(), type.getName(), null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static TrustedCertificateChain getTrustedCertificateChain(TrustedCertificateChainSourceType sourceType,
                                                                     String sourceId, TrustedCertificateChainType type, String host, Integer port) {
        return getTrustedCertificateChain(API, sourceType, sourceId, type, host, port);
    }

    static TrustedCertificateChain getTrustedCertificateChain(TrustedCertificateChainControllerApi api, TrustedCertificateChainSourceType sourceType,
                                                              String sourceId, TrustedCertificateChainType type, String host, Integer port) {
        try {
            return MAP.toDomain(api.getTrustedCertificateChain(sourceId, sourceType.getName(), type.getName(), host, port));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Synchronized on the class, so concurrent create-or-update calls from this JVM are
     * serialized. A single endpoint handles both creating and updating.
     */
    public static synchronized TrustedCertificateChain createOrUpdateTrustedCertificateChain(TrustedCertificateChain trustedCertificateChain) {
        try {
            return MAP.toDomain(API.createOrUpdateTrustedCertificateChain(MAP.toRequest(trustedCertificateChain)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
