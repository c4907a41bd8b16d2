/*
 * Declares attach and detach of disks on a proxy VM through a given IProxyVmProvider.
 * DiskOperatorAdapter implements it by delegating to DiskOperator. Only attach by uuid and detach
 * declare timeout, interruption and I/O exceptions.
 */
package eu.jaldato.pelnovo.engine.proxyvm;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public interface DiskOperations {

    AttachedDisk attachEmptyDisk (IProxyVmProvider proxyVmProvider, String proxyVmUuid, VirtualMachineDisk vmDisk, String storageId);
    AttachedDisk attachDisk(IProxyVmProvider proxyVmProvider, String proxyVmUuid, String diskUuid, String snapshotUuid) throws TimeoutException, InterruptedException, IOException;
    void detachDisk (IProxyVmProvider proxyVmProvider, String proxyVmUuid, AttachedDisk aDisk) throws TimeoutException, InterruptedException, IOException;
}
