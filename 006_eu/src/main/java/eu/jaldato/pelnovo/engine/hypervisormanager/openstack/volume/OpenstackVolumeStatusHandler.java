/*
 * Answers status questions about Cinder volumes for callers that remove, detach or wait on them.
 * The two ready checks work on a Volume already in hand. handleVolumeAfterCreation instead queries
 * the current status through the volume API. On ERROR it builds a messages client from the SDK
 * client, task and toggle client, so that the service's error text can go into the thrown
 * exception.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackMessagesApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

public class OpenstackVolumeStatusHandler {
    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackVolumeApi volumeApi;
    private final Task task;
    private final OpenStackSdkClient client;
    private final ToggleClient toggleClient;

    public OpenstackVolumeStatusHandler(OpenStackVolumeApi volumeApi, Task task, OpenStackSdkClient client, ToggleClient toggleClient) {
        this.volumeApi = volumeApi;
        this.task = task;
        this.client = client;
        this.toggleClient = toggleClient;
    }

    /**
     * True for AVAILABLE, IN_USE and the three error states listed; any other status, such as
     * DELETING, returns false.
     */
    public boolean isReadyForRemove(Volume volume){
        return switch (volume.getStatus()) {
            case AVAILABLE, IN_USE, ERROR, ERROR_RESTORING, ERROR_DELETING -> true;
            default -> false;
        };
    }

    /**
     * Both conditions must hold: an IN_USE volume with no attachment entries is not treated as
     * detachable.
     */
    public boolean isReadyForDetach(Volume volume){
        return !volume.getAttachments().isEmpty() &&
                volume.getStatus().equals(Volume.Status.IN_USE);
    }

    /**
     * True for AVAILABLE and false for any other non-error status. ERROR always throws
     * OpenStackDiskAttachmentException, with the service's error message appended when one is
     * found.
     */
    public boolean handleVolumeAfterCreation(String volumeId){
        switch (getStatus(volumeId)){
            case AVAILABLE: {
                LOGGER.info("Volume with available status");
                return true;
            }
            case ERROR: {
                Optional<String> msg = new OpenStackMessagesApi(OpenstackConnector.create(client, task, toggleClient), task).getVolumeErrorMessage(volumeId);
                if (msg.isPresent()) {
                    throw new OpenStackDiskAttachmentException(String.format("Creation of volume (%s) failed. %s", volumeId, msg.get()));
                } else {
                    throw new OpenStackDiskAttachmentException("Creation of volume failed " + volumeId);
                }
            }
            default:
                return false;
        }
    }

    private Volume.Status getStatus(String volumeId) {
        return volumeApi.getStatus(volumeId);
    }

}
