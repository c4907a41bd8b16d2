/*
 * Meets the flavor-fetching contract for domain scope by refusing the call: getData always throws
 * IllegalStateException instead of returning any list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;

import java.util.List;

public class DomainDummyFlavorDataFetcher implements FlavorDataFetcher {
    @Override
    public List<FlavorResponse> getData() {
        throw new IllegalStateException("Flavors should not be fetched for domain");
    }
}
