/*
 * Routes disk imports to the Ceph connection that owns each disk. The constructor turns every
 * storage provider, together with the task, into a CephApi key mapped to that provider's disk
 * list. importDisk then finds the key whose list holds a disk with the same GUID, asks it for a
 * volume id in the destination pool, and imports the source file into RBD under that id. The map
 * is built once and is not changed afterwards.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.underlyingstorage.IVmStorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.ImportStorageResult;
import eu.jaldato.pelnovo.engine.underlyingstorage.StorageProviderProperties;

import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class CephStorageProvider implements IVmStorageProvider {

    /**
     * Disk lists keyed by the CephApi built for their provider; lookups match disks by GUID, not
     * by object identity.
     */
    private final Map<CephApi, List<VirtualMachineDisk>> cephVirtualMachineDisks;

    public CephStorageProvider(Map<StorageProvider, List<VirtualMachineDisk>> storageProviders, Task task) {
        cephVirtualMachineDisks = storageProviders.entrySet()
                .stream()
                .collect(Collectors.toMap(e -> getStorageProviderProperties(task, e), Map.Entry::getValue));
    }

    private static CephApi getStorageProviderProperties(Task task, Map.Entry<StorageProvider, List<VirtualMachineDisk>> e) {
        StorageProviderProperties properties = new StorageProviderProperties(task, e.getKey());
        return new CephApi(properties);
    }

    @Override
    public ImportStorageResult importDisk(String sourceFilePath, VirtualMachineDisk disk, String initialVolumeId, String destinationPool) {
        // The import uses the id returned here, not initialVolumeId directly.
        CephApi cephApi = getCephApi(disk);
        String volumeId = cephApi.fetchAvailableVolumeId(initialVolumeId, destinationPool);
        return cephApi.importToRbd(Paths.get(sourceFilePath), volumeId, destinationPool);
    }

    private CephApi getCephApi(VirtualMachineDisk disk) {
        Optional<Map.Entry<CephApi, List<VirtualMachineDisk>>> result = cephVirtualMachineDisks.entrySet()
                .stream()
                .filter(entry -> doesDiskListContain(entry.getValue(), disk))
                .findAny();
        // If no provider lists a disk with this GUID, orElseThrow raises NoSuchElementException;
        // if several do, findAny may return any of them.
        return result.map(Map.Entry::getKey).orElseThrow();
    }

    private boolean doesDiskListContain(List<VirtualMachineDisk> vmDisks, VirtualMachineDisk vmDisk) {
        return vmDisks.stream().map(VirtualMachineDisk::getGuid).anyMatch(internalDiskId -> internalDiskId.equals(vmDisk.getGuid()));
    }
}
