/*
 * Implements the synchronization interface with a cluster listing that always returns an empty
 * immutable list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.resources.full.legacy;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;

import java.util.List;

public class LegacyOpenstackInventory implements OpenstackInventorySynchronization
{
    @Override
    public List<HypervisorCluster> listClusters() {
        return List.of();
    }

}
