/*
 * Implements the disk lookup by listing the machine's disk records from the registry's virtual
 * machine disk repository and wrapping them in DatabaseDiskRecords; instances come only from the
 * no-argument factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class VirtualMachineDiskRestClient implements VirtualMachineDiskApiClient {

    @Override
    public DatabaseDiskRecords getVirtualMachineDisks(String vmInternalId) {
        return DatabaseDiskRecords.of(
                Registry.repo()
                        .virtualMachineDisk()
                        .list(vmInternalId)
        );
    }

    public static VirtualMachineDiskRestClient of() {
        return new VirtualMachineDiskRestClient();
    }

    private VirtualMachineDiskRestClient() { }
}
