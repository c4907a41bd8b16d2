package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * Both waits may throw TimeoutException, so callers must handle a disk that never appears or never
 * goes away.
 */
public interface OpenstackScsiOperations {
    /**
     * Waits for the specified disk to be attached.
     *
     * @param diskUuid uuid of the disk
     * @return scsi id of attached disk
     */
    public String waitForAttachment(String diskUuid) throws InterruptedException, IOException, TimeoutException;


    /**
     * Waits for the specified disk to be detached.
     *
     * @param diskUuid uuid of the disk
     */
    public void waitForDetachment(String diskUuid) throws InterruptedException, IOException, TimeoutException;
}
