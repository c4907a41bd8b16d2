/*
 * Singleton that runs disk attach and detach calls on any IProxyVmProvider one at a time by
 * locking its single instance. Attach calls pass straight to the provider under the lock. Detach
 * first runs CommonCommands.sync and waits five seconds, then detaches while still holding the
 * lock. Failures in that flush step are logged and do not stop the detach.
 */
package eu.jaldato.pelnovo.engine.proxyvm;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiskOperator {

    // singleton instance of this class
    // class DiskOperator needs to be instantiated as a singleton
    // since it helps us to guarantee synchronized operations (attaching/detaching disks)
    private static final DiskOperator INSTANCE = new DiskOperator();
    protected static final Logger log = LogManager.getLogger();

    public static DiskOperator getInstance() {
        return INSTANCE;
    }

    public AttachedDisk attachEmptyDisk (IProxyVmProvider proxyVmProvider, String proxyVmUuid, VirtualMachineDisk vmDisk, String storageId){
        // The lock is held for the whole provider call, so a slow attach blocks every other attach
        // or detach made through this class.
        synchronized (INSTANCE) {
            return proxyVmProvider.attachEmptyDisk(proxyVmUuid, vmDisk, storageId);
        }
    }

    public AttachedDisk attachDisk(IProxyVmProvider proxyVmProvider, String proxyVmUuid, String diskUuid, String snapshotUuid) throws InterruptedException, TimeoutException, IOException {
        synchronized (INSTANCE) {
            return proxyVmProvider.attachDisk(proxyVmUuid, diskUuid, snapshotUuid);
        }
    }

    public void detachDisk (IProxyVmProvider proxyVmProvider, String proxyVmUuid, AttachedDisk aDisk) throws TimeoutException, InterruptedException, IOException {
        String msg = "Sync failed. {}";
        synchronized (INSTANCE) {
            // The sync and the sleep sit inside the lock, so no other attach or detach can start
            // between the flush and the detach.
            try{
                CommonCommands.sync();
                // wait 5 seconds after sync before detaching
                TimeUnit.SECONDS.sleep( 5 );
            } catch (InterruptedException ex) {
                // Restores the interrupt flag that sleep cleared, so callers can still see it; the
                // detach below still runs.
                Thread.currentThread().interrupt();
                log.warn(msg, ex.getMessage());
            } catch (Exception ex){
                // Any other failure from sync is only logged, and detach goes ahead regardless.
                log.warn(msg, ex.getMessage());
            }

            // Exceptions from the provider's detach are not caught here and reach the caller.
            proxyVmProvider.detachDisk(proxyVmUuid, aDisk);
        }
    }

    /**
     * A private constructor means INSTANCE is the only object, so locking on it covers every
     * caller.
     */
    private DiskOperator() {}
}
