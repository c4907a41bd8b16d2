/*
 * Looks up network interface cards through the generated NetworkInterfaceCardControllerApi and
 * maps them to the domain NetworkInterfaceCard, rethrowing ApiException as APIErrorException. The
 * filtered list passes its six arguments to the client in the same order. The no-argument list
 * reuses the filtered one.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.mapper.NetworkInterfaceCardMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.NetworkInterfaceCardControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class NetworkInterfaceCardController {
    private static final NetworkInterfaceCardControllerApi API = new NetworkInterfaceCardControllerApi();
    private static final NetworkInterfaceCardMapper MAP = Mappers.getMapper(NetworkInterfaceCardMapper.class);

    public static NetworkInterfaceCard get(String guid) {
        try {
            return MAP.toDomain(API.getNetworkInterfaceCard(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<NetworkInterfaceCard> list(String network, String virtualMachine, String hvGuid, String hvmGuid, String hvCluster, String computeZone) {
        try {
            return MAP.toDomainsDetailed(API.listNetworkInterfaceCard(network, virtualMachine, hvGuid, hvmGuid, hvCluster, computeZone));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<NetworkInterfaceCard> list() {
        // Passes null for all six filter arguments, so it shares the filtered call's mapping and
        // error handling.
        return list(null, null, null, null, null, null);
    }

    private NetworkInterfaceCardController() {

    }
}
