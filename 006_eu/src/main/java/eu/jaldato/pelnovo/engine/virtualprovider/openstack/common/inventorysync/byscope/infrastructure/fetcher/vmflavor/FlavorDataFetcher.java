/*
 * Contract the flavor fetchers share: getData returns flavor responses, whatever source or scope
 * the implementation uses.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;

import java.util.List;

public interface FlavorDataFetcher {
    List<FlavorResponse> getData();
}
