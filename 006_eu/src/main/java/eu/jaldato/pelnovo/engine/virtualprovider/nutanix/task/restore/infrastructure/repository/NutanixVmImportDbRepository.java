/*
 * Supplies the restore with disks, storage volumes and storage identifiers. Disks and storage
 * uuids come from the registry's repositories, and storage volumes come from the Nutanix REST API
 * through the generated swagger client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.repository;

import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.infrastructure.NutanixVgExportMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageVolumeControllerApi;
import io.swagger.client.model.StorageVolumeListRecord;

import java.util.List;
import java.util.stream.Collectors;

public class NutanixVmImportDbRepository implements NutanixVmImportRepository {

    @Override
    public List<VirtualMachineDisk> listDisks(String vmInternalId) {
        // Disks flagged as excluded from backup are dropped, so callers see only the disks
        // included in backup.
        return Registry.repo().virtualMachineDisk().list(vmInternalId).stream()
                .filter(disk -> !disk.isExcludedFromBackup())
                .collect(Collectors.toList());
    }

    @Override
    public List<StorageVolume> listStorageVolumes(String volumeGroupExternalId) {
        NutanixVgExportMapper mapper = new NutanixVgExportMapper();

        try {
            // A new controller client is made on each call, and every record is mapped to a
            // StorageVolume tagged with the volume group id it was listed under.
            StorageVolumeControllerApi storageVolumeControllerApi = new StorageVolumeControllerApi();
            List<StorageVolumeListRecord> storageVolumeListRecords =
                    storageVolumeControllerApi.listStorageVolumes(volumeGroupExternalId);
            return storageVolumeListRecords.stream()
                    .map(record -> mapper.toStorageVolume(record, volumeGroupExternalId))
                    .collect(Collectors.toList());
        } catch (ApiException e) {
            // An API failure is rethrown as NutanixExportException with
            // COULD_NOT_LIST_STORAGE_VOLUMES, so callers must catch that type and not
            // ApiException.
            throw new NutanixExportException(NutanixExportErrorCode.COULD_NOT_LIST_STORAGE_VOLUMES, e);
        }
    }

    @Override
    public String getStorageExternalId(String storageInternalId) {
        // Translates an internal storage id into the hypervisor's uuid by loading the stored
        // storage record.
        return Registry.repo().hypervisorStorage().get(storageInternalId).getUuid();
    }
}
