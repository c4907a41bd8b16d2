/*
 * Supplies a flavor fetcher for the domain scope that never returns data: every call to getData
 * throws IllegalStateException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmflavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;

import java.util.List;

public class DomainDummyFlavorDataFetcher implements FlavorDataFetcher {
    @Override
    public List<FlavorResponse> getData() {
        throw new IllegalStateException("Flavors should not be fetched for domain");
    }
}
