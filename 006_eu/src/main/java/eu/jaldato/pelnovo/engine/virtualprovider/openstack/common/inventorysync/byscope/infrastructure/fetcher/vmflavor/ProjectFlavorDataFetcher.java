/*
 * Lists the flavors visible through one connector and returns them with duplicates removed.
 * Instances come only from the static factory, which hands them out typed as FlavorDataFetcher.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;

import java.util.HashSet;
import java.util.List;

public class ProjectFlavorDataFetcher implements FlavorDataFetcher {
    private final OpenstackConnectorProvider connector;

    @Override
    public List<FlavorResponse> getData() {
        List<FlavorResponse> result = connector.flavor().list();
        // Passing through a HashSet drops entries equal under FlavorResponse equality and loses
        // the connector's order, and Stream.toList yields an unmodifiable list.
        return new HashSet<>(result).stream().toList();
    }

    public static FlavorDataFetcher of(OpenstackConnectorProvider connector) {
        return new ProjectFlavorDataFetcher(connector);
    }

    private ProjectFlavorDataFetcher(OpenstackConnectorProvider connector) {
        this.connector = connector;
    }
}
