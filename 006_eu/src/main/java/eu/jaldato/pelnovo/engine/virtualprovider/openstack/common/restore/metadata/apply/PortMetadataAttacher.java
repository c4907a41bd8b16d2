/*
 * Copies per-port metadata from the source instance onto the ports of a restored server. attach
 * lists the ports whose device id is the server's external id. It pairs each port with a restored
 * network that has the same network external id and a blank MAC address. Each paired entry is used
 * up, so two ports on one network get different entries. The entry's NIC external id is looked up
 * among the instance metadata's port details, and on a hit PortPostImportProcessor receives the
 * target port id and the source details. Any exception ends the loop and is only logged, so attach
 * never throws to its caller.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.apply;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.PortPostImportProcessor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.network.options.PortListOptions;

public class PortMetadataAttacher {

    private static final Logger log = LogManager.getLogger(PortMetadataAttacher.class);

    private final OpenstackConnectorProvider openstackConnector;
    private final PortPostImportProcessor processor;

    public void attach(ServerResponse server, List<OpenstackRestoredNetwork> restoredNetworks, DetailedInstanceMetadata instanceMetadata) {
        try {
            // This copy is what gets shrunk as entries are used, leaving the caller's list intact.
            ArrayList<OpenstackRestoredNetwork> restoreNetworks = new ArrayList<>(restoredNetworks);
            List<PortRecord> attachedPorts = fetchAttachedPorts(server);

            for (PortRecord port : attachedPorts) {
                Optional<OpenstackRestoredNetwork> restoredNetwork = findRestoredNetworkForPort(port, restoreNetworks);
                // Ports with no free matching entry are skipped, for example a second port on a
                // network that has only one entry.
                if (restoredNetwork.isEmpty()) {
                    log.debug("Skipping port metadata for port {} in network {}", port.externalId(), port.networkExternalId());
                    continue;
                }

                // The entry is removed before metadata is applied, so even when no source port is
                // found it is not offered to a later port.
                restoreNetworks.remove(restoredNetwork.get());
                applyMetadata(port, restoredNetwork.get(), instanceMetadata);
            }
        } catch (Exception e) {
            // Ports handled before the failure are not rolled back here.
            log.warn("Cannot configure port metadata for VM {}. Manual verification may be required.", server.getName(), e);
        }
    }

    /**
     * Entries with a non-blank MAC address are never candidates. Among those left, the first in
     * list order whose network id equals the port's wins.
     */
    private Optional<OpenstackRestoredNetwork> findRestoredNetworkForPort(PortRecord port, List<OpenstackRestoredNetwork> restoredNetworks) {
        return restoredNetworks.stream()
                .filter(restoredNetwork -> restoredNetwork.getNetwork() != null)
                .filter(restoredNetwork -> StringUtils.isBlank(restoredNetwork.getMacAddress()))
                .filter(restoredNetwork -> StringUtils.equals(restoredNetwork.getNetwork().getExternalId(), port.networkExternalId()))
                .findFirst();
    }

    private void applyMetadata(PortRecord targetPort, OpenstackRestoredNetwork restoredNetwork, DetailedInstanceMetadata instanceMetadata) {
        findSourcePortMetadata(instanceMetadata, restoredNetwork)
                .ifPresent(sourcePort -> processor.process(targetPort.externalId(), sourcePort));
    }

    private Optional<PortDetailsResponse> findSourcePortMetadata(DetailedInstanceMetadata instanceMetadata, OpenstackRestoredNetwork restoredNetwork) {
        // With no metadata, no port details or no NIC on the entry, there is no source and the
        // port is left as it is.
        if (instanceMetadata == null
                || instanceMetadata.getPortDetails() == null
                || restoredNetwork.getNetworkInterfaceCard() == null) {
            return Optional.empty();
        }

        String sourcePortExternalId = restoredNetwork.getNetworkInterfaceCard().getExternalId();
        // A blank NIC id would match nothing useful, so it returns empty.
        if (StringUtils.isBlank(sourcePortExternalId)) {
            return Optional.empty();
        }

        // The match ignores case, and the first hit wins if ids repeat.
        return instanceMetadata.getPortDetails().stream()
                .filter(port -> StringUtils.equalsIgnoreCase(port.getExternalId(), sourcePortExternalId))
                .findFirst();
    }

    private List<PortRecord> fetchAttachedPorts(ServerResponse server) {
        return openstackConnector.port().list(PortListOptions.create().deviceId(server.getExternalId()));
    }


    /**
     * Builds the processor over the same connector.
     */
    public static PortMetadataAttacher create(OpenstackConnectorProvider openstackConnector) {
        return new PortMetadataAttacher(openstackConnector, PortPostImportProcessor.of(openstackConnector));
    }

    private PortMetadataAttacher(OpenstackConnectorProvider openstackConnector, PortPostImportProcessor processor) {
        this.openstackConnector = openstackConnector;
        this.processor = processor;
    }
}
