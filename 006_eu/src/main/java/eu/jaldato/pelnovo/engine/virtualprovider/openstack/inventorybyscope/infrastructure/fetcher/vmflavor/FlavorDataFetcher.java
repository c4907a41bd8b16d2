/*
 * Common contract for the flavor fetchers, each returning the FlavorResponse list for its own
 * scope from getData.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmflavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;

import java.util.List;

public interface FlavorDataFetcher {

    List<FlavorResponse> getData();
}
