/*
 * Tracks the import of a set of virtual disks one at a time, with a retry counter and a
 * connection-error flag that incrementRetryCount clears. getNextVirtualDisk keeps returning the
 * same disk until finishImportedDisk clears it, and didImportedEveryDisk is true only once the set
 * is empty and no disk is in progress.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister;

import com.vmware.vim25.VirtualDisk;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareServiceException;

import java.util.Set;

public class ImportStateRegister implements StateRegister {

    private static final int MAX_NUMBER_OF_RETRIES = 3;

    private final Set<VirtualDisk> virtualDisksToBeImported;
    private int retryCount;
    private VirtualDisk currentlyImportedDisk;

    private boolean connectionError;

    public ImportStateRegister(Set<VirtualDisk> virtualDisks) {
        this.virtualDisksToBeImported = virtualDisks;
        this.retryCount = 0;
        this.connectionError = false;
        this.currentlyImportedDisk = null;
    }

    public boolean didImportedEveryDisk() {
        return virtualDisksToBeImported.isEmpty() && currentlyImportedDisk == null;
    }

    /**
     * The set's iteration order decides which disk comes next, and on an empty set with nothing in
     * progress this throws VmwareServiceException.
     */
    public VirtualDisk getNextVirtualDisk() {
        if (currentlyImportedDisk != null) {
            return currentlyImportedDisk;
        }
        currentlyImportedDisk = virtualDisksToBeImported.stream().findFirst()
                                                        .orElseThrow(() -> new VmwareServiceException("No disks left to be imported"));
        virtualDisksToBeImported.remove(currentlyImportedDisk);
        return currentlyImportedDisk;
    }

    public void finishImportedDisk() {
        currentlyImportedDisk = null;
    }

    public boolean isRetryLimitExceeded() {
        // This is strictly greater than three, so the limit is exceeded only after the fourth
        // incrementRetryCount.
        return retryCount > MAX_NUMBER_OF_RETRIES;
    }

    @Override
    public void incrementRetryCount() {
        retryCount++;
        connectionError = false;
    }

    @Override
    public void setConnectionError(boolean connectionError) {
        this.connectionError = connectionError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }
}
