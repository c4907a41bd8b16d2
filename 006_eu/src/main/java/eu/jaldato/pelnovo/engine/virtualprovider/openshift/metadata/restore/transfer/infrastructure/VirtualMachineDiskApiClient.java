/*
 * Looks up the recorded disks of a virtual machine by internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

public interface VirtualMachineDiskApiClient {

    DatabaseDiskRecords getVirtualMachineDisks(String vmInternalId);
}
