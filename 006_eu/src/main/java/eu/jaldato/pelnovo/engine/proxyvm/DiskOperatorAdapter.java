/*
 * Implements DiskOperations by forwarding each call unchanged to a DiskOperator. Callers depend on
 * the interface, while the one-at-a-time locking stays in DiskOperator.
 */
package eu.jaldato.pelnovo.engine.proxyvm;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class DiskOperatorAdapter implements DiskOperations{

    /**
     * Any non-null value here is DiskOperator's single instance, because its constructor is
     * private. That means calls through different adapters still share one lock.
     */
    private final DiskOperator diskOperator;

    @Override
    public AttachedDisk attachEmptyDisk(IProxyVmProvider proxyVmProvider, String proxyVmUuid, VirtualMachineDisk vmDisk, String storageId) {
        return diskOperator.attachEmptyDisk(proxyVmProvider, proxyVmUuid, vmDisk, storageId);
    }

    @Override
    public AttachedDisk attachDisk(IProxyVmProvider proxyVmProvider, String proxyVmUuid, String diskUuid, String snapshotUuid) throws TimeoutException, InterruptedException, IOException {
        return diskOperator.attachDisk(proxyVmProvider, proxyVmUuid, diskUuid, snapshotUuid);
    }

    @Override
    public void detachDisk(IProxyVmProvider proxyVmProvider, String proxyVmUuid, AttachedDisk disk) throws TimeoutException, InterruptedException, IOException {
        // Exceptions from DiskOperator, including provider failures, pass through unchanged.
        diskOperator.detachDisk(proxyVmProvider, proxyVmUuid, disk);

    }

    public DiskOperatorAdapter (DiskOperator diskOperator){
        this.diskOperator = diskOperator;
    }
}
