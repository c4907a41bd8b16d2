/*
 * Routes Ceph snapshot and import calls for a VM disk to the storage provider that lists that
 * disk's guid. The constructor turns each storage provider into a Ceph API through cephOperations
 * once, keeping the provider's disk guid list as the value. Each operation then finds the API
 * whose list contains the disk guid and calls it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackImportStorageResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;

import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OpenStackCephStorageProvider {

    private final Map<OpenStackCephApi, List<String>> cephVirtualMachineDiskGuids;
    private final OpenStackCephOperations cephOperations;

    public OpenStackCephStorageProvider(Map<OpenstackStorageProvider, List<String>> storageProviders, OpenStackCephOperations cephOperations) {
        this.cephOperations = cephOperations;
        // Collectors.toMap throws IllegalStateException if two providers produce equal API keys.
        this.cephVirtualMachineDiskGuids = storageProviders.entrySet()
                .stream()
                .collect(Collectors.toMap(entry -> createCephApi(entry.getKey()),
                        Map.Entry::getValue));
    }

    private OpenStackCephApi createCephApi(OpenstackStorageProvider storageProvider) {
        return cephOperations.createApi(storageProvider);
    }

    public String createSnapshot(String snapshotNameOrUuid, String diskGuid, String volumeName){
        return getCephApi(diskGuid).createSnapshot(volumeName, snapshotNameOrUuid);
    }

    /**
     * Asks the API for an available volume id, starting from the initial id and pool. It then
     * imports the file at sourceFilePath into RBD under that id and pool.
     */
    public OpenStackImportStorageResult importDisk(String sourceFilePath, String diskGuid, String initialVolumeId, String destinationPool) {
        OpenStackCephApi cephApi = getCephApi(diskGuid);
        String volumeId = cephApi.fetchAvailableVolumeId(initialVolumeId, destinationPool);
        return cephApi.importToRbd(Paths.get(sourceFilePath), volumeId, destinationPool);
    }

    /**
     * Scans the entries in turn; findAny picks any one if several lists hold the guid. orElseThrow
     * throws NoSuchElementException if none does.
     */
    private OpenStackCephApi getCephApi(String diskGuid) {
        return cephVirtualMachineDiskGuids.entrySet().stream()
                .filter(entry -> entry.getValue().contains(diskGuid))
                .map(Map.Entry::getKey)
                .findAny()
                .orElseThrow();
    }
}
