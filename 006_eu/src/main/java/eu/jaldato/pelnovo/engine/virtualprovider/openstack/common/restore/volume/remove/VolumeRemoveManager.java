/*
 * Deletes a volume through the OpenStack connector provider, but only when the volume's status
 * permits removal. The id-based remove looks the volume up and hands it to the object-based
 * remove, which checks for null and status before issuing the delete call. A missing volume, a
 * blocked status and a failed delete are only logged as warnings, so callers get no return value
 * signalling failure.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.remove;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VolumeRemoveManager implements RemoveVolume {

    private static final Logger log = LogManager.getLogger(VolumeRemoveManager.class);

    OpenstackConnectorProvider openstackConnector;

    @Override
    public void remove(String volumeId){
        VolumeResponse volume = openstackConnector.volume().getResponse(volumeId);
        // A missing volume is logged and ignored, so removing an unknown id does nothing.
        if (volume == null) {
            log.warn("Cannot find volume with id {}", volumeId);
            return;
        }
        remove(volume);
    }

    public void remove(VolumeResponse volume){
        if (volume == null){
            log.warn("Volume is null and is not ready for remove.");
            return;
        }
        if (!isReadyForRemove(volume)){
            log.warn("Volume is not ready for remove | volume id: {} | volume status: {}",
                    volume.getExternalId(), volume.getStatus());
            return;
        }

        log.info("Removing volume with id: {} | volume name: {} | volume status: {}",
                volume.getExternalId(), volume.getName(), volume.getStatus());
        ActionResponse deleteResponse = openstackConnector.volume().remove(volume.getExternalId());
        // A failed delete is only logged; nothing is returned or retried.
        if (!deleteResponse.isSuccess())
            log.warn("Delete of volume failed | response code: {} | fault: {}", deleteResponse.getCode(),
                    deleteResponse.getFault());
    }

    public boolean isReadyForRemove(VolumeResponse volume) {
        // Matching is exact and case-sensitive, so "available" returns false; a null status throws
        // NullPointerException here.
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

    public VolumeRemoveManager(OpenstackConnectorProvider openstackConnector){
        this.openstackConnector = openstackConnector;
    }
}
