/*
 * Resolves which storage a virtual machine disk lives on. It loads the disk by its internal id. If
 * the disk records an original storage, it looks that storage up by its guid and returns the guid
 * with a StorageType mapped from the storage's type. A disk without an original storage yields a
 * null id with UNDEFINED, so callers must check the type before they use the id. The static of()
 * wires in the default registry-backed clients.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.StorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.infrastructure.HypervisorStorageApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.infrastructure.HypervisorStorageRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.infrastructure.VirtualMachineDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.infrastructure.VirtualMachineDiskRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.usecase.GetStorageForDiskUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.usecase.OpenShiftStorage;

public class GetStorageForDiskService implements GetStorageForDiskUseCase {
    private final VirtualMachineDiskApiClient virtualMachineDiskApiClient;
    private final HypervisorStorageApiClient hypervisorStorageApiClient;

    @Override
    public OpenShiftStorage get(String diskInternalId) {
        VirtualMachineDisk disk = virtualMachineDiskApiClient.get(diskInternalId);
        // Only this branch calls the storage client, so a disk with no original storage costs a
        // single lookup.
        if (disk.getOriginalStorage() != null) {
            // The type comes from the storage record fetched by guid, not from the object embedded
            // in the disk.
            HypervisorStorage storage = hypervisorStorageApiClient.get(disk.getOriginalStorage().getGuid());
            return OpenShiftStorage.of(storage.getGuid(), StorageType.of(storage.getType()));
        }
        // The id is null here, so a caller that reads getInternalId without checking for UNDEFINED
        // gets null.
        return OpenShiftStorage.of(null, StorageType.UNDEFINED);
    }

    public static GetStorageForDiskService of() {
        VirtualMachineDiskRestClient virtualMachineDiskApiClient = VirtualMachineDiskRestClient.of();
        HypervisorStorageRestClient hypervisorStorageApiClient = HypervisorStorageRestClient.of();
        return new GetStorageForDiskService(virtualMachineDiskApiClient, hypervisorStorageApiClient);
    }

    /**
     * Private, so instances come only from of().
     */
    private GetStorageForDiskService(VirtualMachineDiskApiClient virtualMachineDiskApiClient, HypervisorStorageApiClient hypervisorStorageApiClient) {
        this.virtualMachineDiskApiClient = virtualMachineDiskApiClient;
        this.hypervisorStorageApiClient = hypervisorStorageApiClient;
    }
}
