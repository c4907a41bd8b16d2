/*
 * Chooses the storage-specific reader by storage provider type. CEPH_RBD goes to StorageCephRbd
 * and NUTANIX_VG to StorageNutanixVg. Any other provider type raises NotSupportedException with
 * its name.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;

import java.util.List;

class StorageToDeltaDiskDifferenceStrategy {
    List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) throws NotSupportedException {
        // The cast assumes the entity is a Storage; the facade routes only STORAGE entities here.
        Storage storage = (Storage) request.protectedEntity();
        StorageProviderType storageProviderType = storage.getStorageProviderType();

        switch (storageProviderType) {
            case CEPH_RBD:
                return new StorageCephRbd().map(request);
            case NUTANIX_VG:
                return new StorageNutanixVg().map(request);
            default:
                throw new NotSupportedException(String.format("%s storage provider type is not supported yet !", storageProviderType.getName()));
        }
    }
}
