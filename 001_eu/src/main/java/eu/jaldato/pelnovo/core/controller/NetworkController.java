/*
 * Reads, lists and deletes networks through a shared generated client, mapping responses with a
 * MapStruct mapper and rethrowing ApiException as the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Network;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.NetworkMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.NetworkControllerApi;

import java.util.List;

import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

/**
 * Lombok's default access here is public, so unlike the other controllers this class can be
 * instantiated, though every member is static.
 */
@NoArgsConstructor
public class NetworkController {

    private static final NetworkControllerApi API = new NetworkControllerApi();
    private static final NetworkMapper MAP = Mappers.getMapper(NetworkMapper.class);

    public static Network get(String guid) {
        try {
            return MAP.toDomain(API.getNetwork(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * All sixteen filters are null; the result goes through the detailed mapping.
     */
    public static List<Network> list() {
        try {
            return MAP.toDomainsDetailed(API.listNetworks(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns nothing; a failed delete surfaces only as APIErrorException.
     */
    public static void deleteNetwork(String networkGuid) {
        try {
            API.deleteNetwork(networkGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
