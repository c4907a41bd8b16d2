/*
 * Source of the storage volumes that belong to one volume group; the export strategy passes the
 * command's internal volume group id here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;

import java.util.List;

public interface NutanixVgExportRepository {

    public List<StorageVolume> listStorageVolumes(String volumeGroupExternalId);

}
