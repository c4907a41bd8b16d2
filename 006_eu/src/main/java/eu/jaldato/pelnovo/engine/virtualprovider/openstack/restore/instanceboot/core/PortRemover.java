/*
 * Deletes OpenStack ports that match given MAC addresses but have no device attached; the boot
 * facade uses it to clean up after a failed boot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instanceboot.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.network.options.PortListOptions;

@RequiredArgsConstructor(access = lombok.AccessLevel.PRIVATE)
class PortRemover {

    private static final Logger log = LogManager.getLogger(PortRemover.class);
    private final OpenstackConnectorProvider openstackConnector;

    /**
     * Each address gets its own port lookup, and ports with a device id are left alone. The copy
     * loses one entry per processed address, duplicates included, so it ends empty and true is
     * returned once every address has been handled. An exception from the connector ends the
     * method without a result, and an empty input returns true with no calls.
     */
    public boolean removePort(List<String> macAddresses) {
        ArrayList<String> validationList = new ArrayList<>(macAddresses);
        macAddresses.forEach(macAddress -> {
            PortListOptions listOptions = PortListOptions.create().macAddress(macAddress);
            openstackConnector.port().list(listOptions).stream().filter(port -> port.deviceExternalId() == null)
                    .forEach(port -> {
                        openstackConnector.port().remove(port.externalId());
                        log.info("Removing port {} with mac address: {} from Openstack", port.externalId(), macAddress);
                    });
            validationList.remove(macAddress);
        });
        return validationList.isEmpty();
    }

    /**
     * The only way to build an instance, since the generated constructor is private.
     */
    public static PortRemover of(OpenstackConnectorProvider connectorProvider) {
        return new PortRemover(connectorProvider);
    }
}
