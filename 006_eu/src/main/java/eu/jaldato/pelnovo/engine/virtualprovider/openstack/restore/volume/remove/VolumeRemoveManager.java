/*
 * Deletes an OpenStack volume only after looking it up and checking that its status allows
 * removal. The string-id entry point fetches the volume through the connector and hands it to the
 * object overload. That overload applies the status check and then asks the connector's volume API
 * to remove it. Each refusal or failure here (missing volume, disallowed status, unsuccessful
 * delete) is logged as a warning, and the method returns normally.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.remove;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VolumeRemoveManager implements RemoveVolume {

  private final static Logger log = LogManager.getLogger(VolumeRemoveManager.class);

  OpenstackConnectorProvider openstackConnector;

  @Override
  public void remove(String volumeExternalId) {
    VolumeResponse volume = openstackConnector.volumeGet(volumeExternalId);
    if (volume == null) {
      log.warn("Cannot find volume with id {}", volumeExternalId);
      return;
    }
    remove(volume);
  }

  public void remove(VolumeResponse volume) {
    if (volume == null) {
      log.warn("Volume is null and is not ready for remove.");
      return;
    }
    if (!isReadyForRemove(volume)) {
      log.warn("Volume is not ready for remove | volume id: {} | volume status: {}", volume.getExternalId(), volume.getStatus());
      return;
    }
    log.info("Removing volume with id: {} | volume name: {} | volume status: {}", volume.getExternalId(), volume.getName(), volume.getStatus());
    ActionResponse deleteResponse = openstackConnector.volume().remove(volume.getExternalId());
    if (!deleteResponse.isSuccess()) {
      log.warn("Delete of volume failed | response code: {} | fault: {}", deleteResponse.getCode(), deleteResponse.getFault());
    }
  }

    /*
        Only volumes in one of the statuses below can be removed.
     */
    public boolean isReadyForRemove(VolumeResponse volume) {
        // Matching is exact and case-sensitive: "In use" returns true, while "in-use" or
        // "available" fall to default and return false. A null status would make the switch throw
        // NullPointerException.
        switch (volume.getStatus()) {
            case "Available":
            case "In use":
            case "Error":
            case "Error restoring":
                return true;
            default:
                return false;
        }
    }

  public VolumeRemoveManager(OpenstackConnectorProvider openstackConnector) {
    this.openstackConnector = openstackConnector;
  }

}
