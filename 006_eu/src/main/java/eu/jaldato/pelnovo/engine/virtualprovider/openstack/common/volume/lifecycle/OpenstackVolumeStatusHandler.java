/*
 * Interprets Cinder volume statuses: whether a volume may be removed, whether it is attached and
 * in use so it can be detached, and whether a newly created volume is ready. A volume whose
 * creation ended in ERROR raises OpenStackDiskAttachmentException, with the messages API's error
 * text included when it has any.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.MessagesApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackDiskAttachmentException;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

public class OpenstackVolumeStatusHandler {

    private static final Logger LOGGER = LogManager.getLogger();
    private final OpenStackVolumeApi volumeApi;
    private final MessagesApi messagesApi;

    public OpenstackVolumeStatusHandler(OpenStackVolumeApi volumeApi, MessagesApi messagesApi) {
        this.volumeApi = volumeApi;
        this.messagesApi = messagesApi;
    }

    /**
     * Removal is allowed for settled states, including the error states; any other status, such as
     * one still in progress, returns false.
     */
    public boolean isReadyForRemove(Volume volume) {
        return switch (volume.getStatus()) {
            case AVAILABLE, IN_USE, ERROR, ERROR_RESTORING, ERROR_DELETING -> true;
            default -> false;
        };
    }

    /**
     * Both conditions must hold: at least one attachment, and status IN_USE.
     */
    public boolean isReadyForDetach(Volume volume) {
        return !volume.getAttachments().isEmpty() && volume.getStatus().equals(Volume.Status.IN_USE);
    }

    /**
     * The status is read fresh from the volume API on each call. AVAILABLE returns true, ERROR
     * throws, and any other status returns false.
     */
    public boolean handleVolumeAfterCreation(String volumeId) {
        switch (getStatus(volumeId)) {
            case AVAILABLE -> {
                LOGGER.info("Volume with available status");
                return true;
            }
            case ERROR -> {
                // The message is optional; without it the exception names only the volume id.
                Optional<String> msg = messagesApi.getVolumeErrorMessage(volumeId);
                if (msg.isPresent())
                    throw new OpenStackDiskAttachmentException(String.format("Creation of volume (%s) failed. %s", volumeId, msg.get()));
                else throw new OpenStackDiskAttachmentException("Creation of volume failed " + volumeId);
            }
        }
        return false;
    }

    private Volume.Status getStatus(String volumeId) {
        return volumeApi.getStatus(volumeId);
    }
}
