/*
 * Wraps the network entries. Unlike the other list wrappers, it has a public constructor as well
 * as the of factory.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;

public class NetworkListCoreInv {
    public static final NetworkListCoreInv TEST_EMPTY = new NetworkListCoreInv(List.of());
    private List<NetworkCoreInv> networkList;

    /**
     * The given list is stored by reference, so list() returns that same object.
     */
    public NetworkListCoreInv(List<NetworkCoreInv> networkList) {
        this.networkList = networkList;
    }

    public static NetworkListCoreInv of(List<NetworkCoreInv> networkDTOList) {
        return new NetworkListCoreInv(networkDTOList);
    }

    public List<NetworkCoreInv> list() {
        return networkList;
    }

}
