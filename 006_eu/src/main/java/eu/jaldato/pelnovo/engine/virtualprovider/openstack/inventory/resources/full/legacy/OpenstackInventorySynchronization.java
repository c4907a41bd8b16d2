/*
 * Makes OpenStack inventory synchronization a kind of ClustersLegacyInventory, adding no members
 * of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.resources.full.legacy;

import eu.jaldato.pelnovo.engine.shared.inventory.legacy.ClustersLegacyInventory;

public interface OpenstackInventorySynchronization extends ClustersLegacyInventory
{

}
