/*
 * Groups inventory clusters as a list item that is valid when every cluster is valid and empty
 * when the set is null or has no clusters.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItemList;

import java.util.Set;

public class InventoryClusterList implements InventoryItemList {

    private Set<InventoryCluster> clusters;

    @Override
    public boolean isValid() {
        return clusters.stream().allMatch(InventoryCluster::isValid);
    }

    @Override
    public boolean isEmpty() {
        return clusters == null || clusters.isEmpty();
    }
}
