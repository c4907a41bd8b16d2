/*
 * Declares checks that a disk operation on the disk with the given UUID succeeded at the SCSI
 * level; one variant returns a string and the other returns nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy;

import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

interface ScsiOperations {

    String verifyScsiOperationSuccess(String diskUuid, DiskOperation diskOperation)
            throws InterruptedException, IOException, TimeoutException;

    void verifyScsiOperation(String diskUuid, DiskOperation diskOperation)
            throws InterruptedException, IOException, TimeoutException;
}
