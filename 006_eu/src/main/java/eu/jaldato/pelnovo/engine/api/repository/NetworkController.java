/*
 * Looks up networks through the generated client, maps the replies to domain Network objects, and
 * rethrows ApiException as APIErrorException. The six-filter list is the only method that calls
 * the list endpoint; the shorter list methods only fill its arguments with nulls.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.mapper.NetworkMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.NetworkControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class NetworkController {
    private final static NetworkControllerApi API = new NetworkControllerApi();
    private static final NetworkMapper MAP = Mappers.getMapper(NetworkMapper.class);

    public static Network get(String guid) {
        try {
            return MAP.toDomain(API.getNetwork(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Network> list(String hvGuid, String hvmGuid, String projectGuid, String projectUuid,
                                     String dataCenterGuid, String hvCluster) {
        try {
            // Of listNetworks' sixteen positional arguments, only the six filters are set, each in
            // the slot the client defines. Moving an argument changes which filter it sets, and
            // the compiler cannot catch it because every slot is a String.
            return MAP.toDomainsDetailed(API.listNetworks(null, null, null, null, null, null, hvGuid,
                    hvmGuid, null, null, projectGuid, projectUuid, dataCenterGuid,
                    hvCluster, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Network> list() {
        return list(null, null, null, null, null, null);
    }

    public static List<Network> listByHypervisorManager(String hvmGuid) {
        // Sets only the second filter, hvmGuid, and leaves the rest null.
        return list(null, hvmGuid, null, null, null, null);
    }

    private NetworkController() {
    }
}
