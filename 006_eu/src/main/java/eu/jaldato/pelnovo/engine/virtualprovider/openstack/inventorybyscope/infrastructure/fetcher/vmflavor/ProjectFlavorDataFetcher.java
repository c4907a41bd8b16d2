/*
 * Fetches the flavor list through the Openstack connector and returns it with duplicates removed.
 * Instances come only from the static of factory, because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmflavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.HashSet;
import java.util.List;

public class ProjectFlavorDataFetcher implements FlavorDataFetcher {
    private final OpenstackConnectorProvider connector;

    @Override
    public List<FlavorResponse> getData() {
        List<FlavorResponse> result = connector.flavorList();

        // Duplicate removal relies on FlavorResponse equals and hashCode. The HashSet pass drops
        // the connector's ordering, so callers must not depend on any order.
        return new HashSet<>(result).stream().toList();
    }

    public static FlavorDataFetcher of(OpenstackConnectorProvider connector) {
        return new ProjectFlavorDataFetcher(connector);
    }

    private ProjectFlavorDataFetcher(OpenstackConnectorProvider connector) {
        this.connector = connector;
    }
}
