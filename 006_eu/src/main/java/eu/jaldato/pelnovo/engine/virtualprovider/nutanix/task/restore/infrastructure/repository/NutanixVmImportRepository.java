/*
 * Lookup contract for the restore: disks by internal VM id, storage volumes by external volume
 * group id, and a storage's external id by its internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.repository;

import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

public interface NutanixVmImportRepository {
    List<VirtualMachineDisk> listDisks(String vmInternalId);
    List<StorageVolume> listStorageVolumes(String volumeGroupExternalId);
    String getStorageExternalId(String storageInternalId);
}
