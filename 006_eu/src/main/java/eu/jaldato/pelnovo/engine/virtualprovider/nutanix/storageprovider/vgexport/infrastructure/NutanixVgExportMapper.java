/*
 * Turns one StorageVolumeListRecord into a StorageVolume, copying guid, uuid, name, size and the
 * present and excluded-from-backup flags. The storage reference is set from the id given by the
 * caller, not from the record.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import io.swagger.client.model.StorageVolumeListRecord;

public class NutanixVgExportMapper {

    public StorageVolume toStorageVolume(StorageVolumeListRecord record, String volumeGroupExternalId) {
        StorageVolume storageVolume = new StorageVolume();
        // The volume group id the caller passes becomes the storage reference, so every volume
        // from one listing shares it.
        storageVolume.setStorage(new NameAndGuid(volumeGroupExternalId));
        storageVolume.setGuid(record.getGuid());
        storageVolume.setUuid(record.getUuid());
        storageVolume.setName(record.getName());
        storageVolume.setSize(record.getSize());
        storageVolume.setPresent(record.isPresent());
        storageVolume.setExcludedFromBackup(record.isExcludedFromBackup());
        return storageVolume;
    }
}
