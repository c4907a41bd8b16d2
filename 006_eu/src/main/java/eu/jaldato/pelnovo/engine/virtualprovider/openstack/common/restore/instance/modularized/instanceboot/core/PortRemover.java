/*
 * Deletes the unattached ports that match a list of MAC addresses, one port query per address.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.log4j.Log4j2;

import org.openstack4j.model.network.options.PortListOptions;

@Log4j2
class PortRemover {

    private final OpenstackConnectorProvider openstackConnector;

    /**
     * Only ports with no device id are removed; ports still attached to a device are kept.
     * validationList is a copy, so addresses can be struck off while the caller's list is
     * iterated. A failure in listing or removal propagates out before the result is computed.
     */
    public boolean removePort(List<String> macAddresses) {
        ArrayList<String> validationList = new ArrayList<>(macAddresses);
        macAddresses.forEach(macAddress -> {
            PortListOptions listOptions = PortListOptions
                .create()
                .macAddress(macAddress);

            openstackConnector
                .port()
                .list(listOptions)
                .stream()
                .filter(port -> port.deviceExternalId() == null)
                .forEach(port -> {
                    openstackConnector.port().remove(port.externalId());
                    log.info("Removing port {} with mac address: {} from Openstack", port.externalId(), macAddress);
                });
            validationList.remove(macAddress);
        });
        return validationList.isEmpty();
    }

    public static PortRemover of(OpenstackConnectorProvider connectorProvider) {
        return new PortRemover(connectorProvider);
    }

    private PortRemover(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }
}
