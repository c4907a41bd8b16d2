/*
 * Wraps a list of cluster records; other packages create it only through the static factory,
 * because the constructor is package-private.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;

public class HypervisorClusterListCoreInv {

    /**
     * Shared empty instance whose immutable List.of() rejects additions.
     */
    public static final HypervisorClusterListCoreInv TEST_EMPTY = new HypervisorClusterListCoreInv(List.of());

    private final List<HypervisorClusterCoreInv> clusterList;

    HypervisorClusterListCoreInv(List<HypervisorClusterCoreInv> clusterList) {
        this.clusterList = clusterList;
    }

    public List<HypervisorClusterCoreInv> list() {
        // Returns the held reference without copying.
        return this.clusterList;
    }

    public static HypervisorClusterListCoreInv of(List<HypervisorClusterCoreInv> list) {
        return new HypervisorClusterListCoreInv(list);
    }
}
