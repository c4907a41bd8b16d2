/*
 * Narrows a synced VM collection before use: it first keeps what withVmSet returns, then drops
 * every entry that withDuplicateUuids reports from that narrowed set, logging a warning with the
 * count and the distinct UUIDs when any are found. The logger comes in through the toTest or
 * toProd factories, since the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.core;

import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.usecase.SyncedVirtualMachineCollection;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.usecase.VirtualMachineDuplicateRemover;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareVirtualMachineDuplicateRemover implements VirtualMachineDuplicateRemover {
    private Logger log;

    @Override
    public SyncedVirtualMachineCollection removeVmsWithDuplicateUuids(SyncedVirtualMachineCollection syncedVmList) {
        log.debug("Checking if there are VMs with duplicate UUIDs");
        SyncedVirtualMachineCollection vmsWithVmSet = syncedVmList.withVmSet();

        // Duplicates are computed on the narrowed set, so entries already removed by withVmSet
        // take no part in the check.
        SyncedVirtualMachineCollection vmsWithDuplicateUuid = vmsWithVmSet.withDuplicateUuids();
        if (!vmsWithDuplicateUuid.isEmpty()) {
            String duplicateUuidMessagePart = vmsWithDuplicateUuid.getDistinctUuidsCommaSeparated();
            log.warn("Found {} VMs with duplicate UUID values: {}. Skipping them.", vmsWithDuplicateUuid.size(), duplicateUuidMessagePart);
        } else {
            log.debug("No VMs with duplicate UUID values found");
        }

        // Subtracting from vmsWithVmSet rather than from the input keeps the withVmSet filtering
        // in the returned collection.
        return vmsWithVmSet.subtract(vmsWithDuplicateUuid);
    }

    public static VmwareVirtualMachineDuplicateRemover toTest(Logger logger) {
        return new VmwareVirtualMachineDuplicateRemover(logger);
    }

    public static VmwareVirtualMachineDuplicateRemover toProd() {
        return new VmwareVirtualMachineDuplicateRemover(LogManager.getLogger(VmwareVirtualMachineDuplicateRemover.class));
    }

    private VmwareVirtualMachineDuplicateRemover(Logger log) {
        this.log = log;
    }
}
