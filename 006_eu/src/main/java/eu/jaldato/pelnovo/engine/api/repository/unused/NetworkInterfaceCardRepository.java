/*
 * Public interface for network interface card lookups. Production, obtained through
 * internalServer(), forwards each call unchanged to the static NetworkInterfaceCardController.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;

import java.util.List;

@Deprecated
public interface NetworkInterfaceCardRepository {

    NetworkInterfaceCard get(String guid);

    /**
     * Arguments reach the client in this order: network, virtualMachine, hvGuid, hvmGuid,
     * hvCluster, computeZone. Because all six are strings, swapping two of them still compiles but
     * changes the query.
     */
    List<NetworkInterfaceCard> list(String network, String virtualMachine, String hvGuid, String hvmGuid, String hvCluster, String computeZone);

    /**
     * Delegates to the controller's no-argument list, which sends null for all six arguments.
     */
    List<NetworkInterfaceCard> list();

    static NetworkInterfaceCardRepository internalServer() {
        return new Production();
    }

    final class Production implements NetworkInterfaceCardRepository {
        private Production() {
        }

        @Override
        public NetworkInterfaceCard get(String guid) {
            return NetworkInterfaceCardController.get(guid);
        }

        @Override
        public List<NetworkInterfaceCard> list(String network, String virtualMachine, String hvGuid, String hvmGuid, String hvCluster, String computeZone) {
            return NetworkInterfaceCardController.list(network, virtualMachine, hvGuid, hvmGuid, hvCluster, computeZone);
        }

        @Override
        public List<NetworkInterfaceCard> list() {
            return NetworkInterfaceCardController.list();
        }
    }

}
