/*
 * Contract for fetching security group records for an inventory context;
 * SecurityGroupFetcherFactory picks the implementation by scope.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.securitygroup;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;

import java.util.List;

public interface SecurityGroupFetcher {

    List<SecurityGroupRecord> getData(InventoryContext command);

}
