/*
 * Picks the storage provider implementation for a storage type; only CEPH is handled, creating a
 * CephStorageProvider from the map of providers to disks and the task.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephStorageProvider;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IVmStorageProviderFactory {

    /**
     * Private so the class is used only through its static method.
     */
    private IVmStorageProviderFactory() {}

    public static IVmStorageProvider create(StorageType storageType, Map<StorageProvider, List<VirtualMachineDisk>> diskStorageProviders, Task task) throws IllegalArgumentException {
        // A null type fails in requireNonNull with NullPointerException before any branch runs;
        // other types throw IllegalArgumentException.
        return switch (Objects.requireNonNull(storageType)) {
            case CEPH -> new CephStorageProvider(diskStorageProviders, task);
            default -> throw new IllegalArgumentException(String.format("Storage type %s not supported", storageType));
        };
    }
}
