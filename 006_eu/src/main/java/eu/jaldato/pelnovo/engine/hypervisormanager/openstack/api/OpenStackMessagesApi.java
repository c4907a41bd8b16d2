package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenStackMessagesApi implements MessagesApi {
  private static final Logger log = LogManager.getLogger(OpenStackMessagesApi.class);

  private final OpenstackConnectorProvider openstackConnector;
  private static final String RESOURCE_TYPE = "VOLUME";

  public OpenStackMessagesApi(OpenstackConnectorProvider openstackConnector, Task task) {
    this.openstackConnector = openstackConnector;
  }

  /**
   * Takes the first VOLUME message for the id, formatted as "createdAt - userMessage". Messages
   * without a resource type or id are skipped. Any error is logged and returns empty, so the caller
   * never sees the failure.
   */
  @Override
  public Optional<String> getVolumeErrorMessage(String volumeId) {
    try {
      return openstackConnector.volume().messages().getMessages().stream()
          .filter(msg -> RESOURCE_TYPE.equals(msg.getResourceType())
              && msg.getResourceUuid() != null && msg.getResourceUuid().equals(volumeId))
          .findFirst()
          .map(
              openstackMessage -> String.format(
                  "%s - %s",
                  openstackMessage.getCreatedAt(),
                  openstackMessage.getUserMessage()
              )
          );
    } catch (Exception e) {
      log.error("Error retrieving volume messages for volume {}: {}", volumeId, e.getMessage());
      return Optional.empty();
    }
  }
}
