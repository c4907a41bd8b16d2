/*
 * Wraps a KvmNetworkNameList so NetworkFetcher can treat null as empty and read the plain names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.model.KvmNetworkNameList;

import java.util.List;

class NetworkNameList {

    KvmNetworkNameList kvmNetworkNameList;

    /**
     * Dereferences the wrapped list directly, so a null one throws NullPointerException here;
     * check isEmpty first.
     */
    List<String> listNetworkNames() {
        return kvmNetworkNameList.getNetworkNames();
    }

    static NetworkNameList of(KvmNetworkNameList kvmNetworkNameList) {
        return new NetworkNameList(kvmNetworkNameList);
    }

    boolean isEmpty() {
        return kvmNetworkNameList == null || kvmNetworkNameList.isEmpty();
    }

    private NetworkNameList(KvmNetworkNameList kvmNetworkNameList) {
        this.kvmNetworkNameList = kvmNetworkNameList;
    }
}
