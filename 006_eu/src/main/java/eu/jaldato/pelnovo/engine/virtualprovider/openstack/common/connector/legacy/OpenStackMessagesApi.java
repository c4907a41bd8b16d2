/*
 * Finds the first volume-type message for a given volume and formats it as the creation time, a
 * dash and the user message. Any failure while listing or filtering is logged and yields an empty
 * Optional, so callers get the same result for no message and for a failed lookup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenStackMessagesApi implements MessagesApi {
    private static final Logger log = LogManager.getLogger(OpenStackMessagesApi.class);
    private final OpenstackConnectorProvider openstackConnector;
    private static final String RESOURCE_TYPE = "VOLUME";

    public OpenStackMessagesApi(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    @Override
    public Optional<String> getVolumeErrorMessage(String volumeId) {
        try {
            // All messages are fetched and filtered here. A null volumeId throws on the first
            // volume-type message and so ends in the catch.
            return openstackConnector.volume().messages().getMessages().stream()
                    .filter(msg -> RESOURCE_TYPE.equals(msg.getResourceType()) && volumeId.equals(msg.getResourceUuid()))
                    .findFirst()
                    .map(openstackMessage -> String.format("%s - %s", openstackMessage.getCreatedAt(), openstackMessage.getUserMessage()));
        } catch (Exception e) {
            log.error("Error retrieving volume messages for volume {}: {}", volumeId, e.getMessage());
            return Optional.empty();
        }
    }
}
