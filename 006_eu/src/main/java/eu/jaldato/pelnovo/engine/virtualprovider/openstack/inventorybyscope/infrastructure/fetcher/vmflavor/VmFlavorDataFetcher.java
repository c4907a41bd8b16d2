/*
 * Builds a flavor list from the connector's private and public flavor lists, then removes
 * duplicates. Each list is fetched only when its FlavorListSettings flag is set. The connector and
 * settings are fixed when the of factory creates the instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmflavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmFlavorDataFetcher implements FlavorDataFetcher {
    private static final Logger log = LogManager.getLogger(VmFlavorDataFetcher.class);
    private final OpenstackConnectorProvider connector;
    private final FlavorListSettings settings;

    @Override
    public List<FlavorResponse> getData() {
        // If both flags are false, no connector call is made and the result is an empty list.
        ArrayList<FlavorResponse> flavorResult = new ArrayList<>();
        if (settings.listPrivate()) {
            flavorResult.addAll(connector.privateFlavorList());
        }
        if (settings.listPublic()) {
            flavorResult.addAll(connector.publicFlavorList());
        }
        // A flavor returned by both the private and the public list appears once, by
        // FlavorResponse equality. The order of the result is not kept.
        return new HashSet<>(flavorResult).stream().toList();
    }

    public static FlavorDataFetcher of(OpenstackConnectorProvider connector, FlavorListSettings settings) {
        return new VmFlavorDataFetcher(connector, settings);
    }

    private VmFlavorDataFetcher(OpenstackConnectorProvider connector, FlavorListSettings settings) {
        this.connector = connector;
        this.settings = settings;
    }
}
