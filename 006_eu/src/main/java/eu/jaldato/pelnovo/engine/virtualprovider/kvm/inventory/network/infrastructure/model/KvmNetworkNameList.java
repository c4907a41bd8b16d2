/*
 * Wraps a list of network names behind a private constructor, and isEmpty treats a null list the
 * same as an empty one. EMPTY is a shared instance that holds an empty list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.model;

import java.util.List;

import lombok.Getter;

@Getter
public class KvmNetworkNameList {
    public static final KvmNetworkNameList EMPTY = new KvmNetworkNameList(List.of());
    private List<String> networkNames;

    public boolean isEmpty() {
        return networkNames == null || networkNames.isEmpty();
    }

    /**
     * Stores the given list as passed, with no null check.
     */
    public static KvmNetworkNameList of(List<String> networkNames) {
        return new KvmNetworkNameList(networkNames);
    }

    private KvmNetworkNameList(List<String> networkNames) {
        this.networkNames = networkNames;
    }
}
