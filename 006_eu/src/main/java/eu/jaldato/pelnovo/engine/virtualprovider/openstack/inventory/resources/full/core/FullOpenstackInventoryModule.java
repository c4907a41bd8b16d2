/*
 * Implements OpenStack inventory synchronization with a cluster listing that always returns an
 * empty immutable list, whatever the OpenStack state.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.resources.full.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.resources.full.legacy.OpenstackInventorySynchronization;

import java.util.List;

public class FullOpenstackInventoryModule implements OpenstackInventorySynchronization
{

    @Override
    public List<HypervisorCluster> listClusters() {
        return List.of();
    }
}
