/*
 * Declares provider calls that attach an empty disk, attach an existing disk or snapshot, and
 * detach a disk on the proxy VM with the given id. DiskOperator invokes them under its lock.
 */
package eu.jaldato.pelnovo.engine.proxyvm;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public interface IProxyVmProvider {

    /**
     * DiskOperator passes its storageId argument in as proxyDisksPath.
     */
    public AttachedDisk attachEmptyDisk (String proxyVmId, VirtualMachineDisk vmDisk, String proxyDisksPath);

    public AttachedDisk attachDisk(String proxyVmId, String diskUuid, String snapshotUuid) throws TimeoutException, InterruptedException, IOException;

    public void detachDisk(String proxyVmId, AttachedDisk aDisk) throws TimeoutException, InterruptedException, IOException;

}
