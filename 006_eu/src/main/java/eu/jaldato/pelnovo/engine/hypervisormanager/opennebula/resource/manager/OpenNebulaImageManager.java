/*
 * Wraps a single image id and an OpenNebulaConnector, and every operation goes through the
 * connector with that id. The waiting methods poll the image state until one of the target states
 * is reached, ERROR is seen, the thread is interrupted or the deadline passes. Deletion first
 * waits for READY or ERROR and only then asks the connector to delete.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager;

import com.fasterxml.jackson.core.JsonProcessingException;

import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.OpenNebulaConnector;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaImage;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaImagePersistent;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaImageState;
import eu.jaldato.pelnovo.engine.util.XMLParserUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public class OpenNebulaImageManager {
    private static final Logger log = LogManager.getLogger(OpenNebulaImageManager.class);
    /**
     * Six hours is 21,600,000 ms. With the 5,000 ms interval that allows roughly 4,320 polls.
     */
    private static final long TIMEOUT = TimeUnit.HOURS.toMillis(6);
    private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(5);

    private final OpenNebulaConnector connector;

    @Getter
    private final int imageId;

    public boolean exists() {
        // Lists every image on each call and matches by id, so the cost grows with the number of
        // images.
        return connector.listImages().stream().anyMatch(image -> image.getId().equals(imageId));
    }

    public String exportMetadata() {
        try {
            OpenNebulaImage metadata = connector.getImage(imageId);
            return XMLParserUtil.toXmlString(metadata);
        } catch (JsonProcessingException e) {
            // Serialization failures are rethrown as the engine's own exception type, so callers
            // handle only OpenNebulaException.
            throw new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_EXPORT_IMAGE_METADATA_ERROR, e);
        }
    }

    public void update(String template) {
        connector.updateImage(imageId, template);
    }

    public void setPersistent(OpenNebulaImage image) {
        // Only the persistent flag is read from the given image; the id sent is this manager's id.
        // Any value other than YES, null included, sends false.
        connector.setPersistent(imageId, image.getPersistent() == OpenNebulaImagePersistent.YES);
    }

    public void delete() {
        log.debug("Deleting image ({})", imageId);
        // ERROR is a target here, so an image already in ERROR can still be deleted instead of
        // triggering the failure branch.
        this.waitForImageToReachState(List.of(OpenNebulaImageState.READY, OpenNebulaImageState.ERROR));
        connector.deleteImage(imageId, true);
    }

    public void waitForImageToBeReady() {
        this.waitForImageToReachState(List.of(OpenNebulaImageState.READY));
    }

    public void waitForImageToReachState(List<OpenNebulaImageState> targetStates) {
        long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
        while(System.currentTimeMillis() < endOfTimeout) {
            OpenNebulaImage image = connector.getImage(imageId);
            // The target check runs before the ERROR check, so ERROR counts as a failure only when
            // it is not a target. With an empty list, the loop waits until ERROR or timeout.
            if(targetStates.contains(image.getState())) {
                log.debug("Image ({}) reached state: {}", imageId, image.getState().name());
                return;
            } else if (image.getState() == OpenNebulaImageState.ERROR) {
                log.error("Image ({}) is in {} state", imageId, image.getState().name());
                throw new OpenNebulaException(OpenNebulaErrorCode.IMAGE_IN_FAILED_STATE);
            } else {
                try {
                    log.debug("Image ({}) is currently in {} state. Waiting for it to reach one of the target states: {}. Next check in {} ms.", imageId, image.getState().name(), targetStates.stream().map(Enum::name).collect(Collectors.joining(", ")), POLLING_INTERVAL);
                    Thread.sleep(POLLING_INTERVAL);
                } catch (InterruptedException ex) {
                    // The interrupt flag is restored so callers higher up still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                    throw new OpenNebulaException(OpenNebulaErrorCode.WAITING_FOR_IMAGE_INTERRUPTED);
                }
            }
        }

        // This is reached only when the deadline passes without a target state or ERROR.
        throw new OpenNebulaException(OpenNebulaErrorCode.TIMEOUT_WAITING_FOR_IMAGE);
    }
}
