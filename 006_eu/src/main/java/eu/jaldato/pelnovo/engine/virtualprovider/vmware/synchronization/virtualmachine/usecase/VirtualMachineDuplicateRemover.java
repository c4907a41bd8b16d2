/*
 * Contract for dropping VM entries that share a uuid from a synced collection.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.usecase;

public interface VirtualMachineDuplicateRemover {

    SyncedVirtualMachineCollection removeVmsWithDuplicateUuids(SyncedVirtualMachineCollection synced);
}
