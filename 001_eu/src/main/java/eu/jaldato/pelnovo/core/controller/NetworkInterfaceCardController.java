/*
 * Looks up network interface cards by guid, or lists them by up to five filters, through a shared
 * generated client. Responses are mapped with MapStruct, and ApiException is rethrown as the
 * unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.NetworkInterfaceCardMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.NetworkInterfaceCardControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

/**
 * Lombok makes the only constructor private, so the class is used only through its static methods.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class NetworkInterfaceCardController {

    private static final NetworkInterfaceCardControllerApi API = new NetworkInterfaceCardControllerApi();
    private static final NetworkInterfaceCardMapper MAP = Mappers.getMapper(NetworkInterfaceCardMapper.class);

    public static NetworkInterfaceCard get(String guid) {
        try {
            return MAP.toDomain(API.getNetworkInterfaceCard(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The five filters fill the first five positional slots in parameter order and the sixth slot
     * is always null; each filter may be null to leave it unset.
     */
    public static List<NetworkInterfaceCard> list(String network, String virtualMachine,
                                                  String hvGuid, String hvmGuid, String hvCluster) {
        try {
            return MAP.toDomainsDetailed(API.listNetworkInterfaceCard(
                    network,
                    virtualMachine,
                    hvGuid,
                    hvmGuid,
                    hvCluster,
                    null
            ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Passing null for every filter gives the unfiltered list.
     */
    public static List<NetworkInterfaceCard> list() {
        return list(null, null, null, null, null);
    }

}
