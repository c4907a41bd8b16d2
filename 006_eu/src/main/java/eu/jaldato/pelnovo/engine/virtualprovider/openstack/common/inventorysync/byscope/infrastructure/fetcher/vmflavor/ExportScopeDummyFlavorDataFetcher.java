/*
 * Supplies the export-scope flavor fetcher, which fails on every call rather than returning
 * flavors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;

import java.util.List;

public class ExportScopeDummyFlavorDataFetcher implements FlavorDataFetcher {
    @Override
    public List<FlavorResponse> getData() {
        // Callers get an exception, not an empty list.
        throw new IllegalStateException("Flavors are not fetched for export scope");
    }
}
