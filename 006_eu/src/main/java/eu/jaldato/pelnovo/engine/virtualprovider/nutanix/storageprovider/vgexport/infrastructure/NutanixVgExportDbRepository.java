/*
 * Lists a volume group's storage volumes through the generated Swagger StorageVolumeControllerApi
 * and maps each record with NutanixVgExportMapper; an ApiException becomes a
 * NutanixExportException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageVolumeControllerApi;
import io.swagger.client.model.StorageVolumeListRecord;

import java.util.List;
import java.util.stream.Collectors;

public class NutanixVgExportDbRepository implements NutanixVgExportRepository {

    private final NutanixVgExportMapper mapper;

    public static NutanixVgExportDbRepository of() {
        return new NutanixVgExportDbRepository(new NutanixVgExportMapper());
    }


    /**
     * Builds a new API client on each call and returns one StorageVolume per record, in the order
     * the API gives them. Only ApiException is wrapped, with COULD_NOT_LIST_STORAGE_VOLUMES; other
     * runtime exceptions pass through unchanged.
     */
    @Override
    public List<StorageVolume> listStorageVolumes(String volumeGroupExternalId) {
        try {
            StorageVolumeControllerApi storageVolumeControllerApi = new StorageVolumeControllerApi();
            List<StorageVolumeListRecord> storageVolumeListRecords = storageVolumeControllerApi.listStorageVolumes(volumeGroupExternalId);
            return storageVolumeListRecords.stream().map(record -> mapper.toStorageVolume(record, volumeGroupExternalId)).collect(Collectors.toList());

        } catch (ApiException e) {
            throw new NutanixExportException(NutanixExportErrorCode.COULD_NOT_LIST_STORAGE_VOLUMES, e);
        }

    }


    public NutanixVgExportDbRepository(NutanixVgExportMapper mapper) {
        this.mapper = mapper;

    }
}
