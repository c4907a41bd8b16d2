/*
 * Wraps a list of networks made through of, or EMPTY for none; list returns the stored reference
 * rather than a copy, so changes through it show here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

public class NetworkListOpenstack {
    public static final NetworkListOpenstack EMPTY = new NetworkListOpenstack(List.of());
    private List<NetworkOpenstack> networkOpenstackList;

    NetworkListOpenstack(List<NetworkOpenstack> networkOpenstacks) {
        this.networkOpenstackList = networkOpenstacks;
    }

    public static NetworkListOpenstack of(List<NetworkOpenstack> networkOpenstacks) {
        return new NetworkListOpenstack(networkOpenstacks);
    }

    public List<NetworkOpenstack> list() {
        return this.networkOpenstackList;
    }
}
