/*
 * Gathers flavors from the connector's private and public listings as chosen by
 * FlavorListSettings, merges them and returns a de-duplicated list. Instances are built only
 * through the static factory, which pairs a connector with its settings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;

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
            flavorResult.addAll(connector.flavor().listPrivate());
        }
        if (settings.listPublic()) {
            flavorResult.addAll(connector.flavor().listPublic());
        }
        // A flavor present in both listings appears once if FlavorResponse equality treats the two
        // copies as equal; order is not kept and the returned list is unmodifiable.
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
