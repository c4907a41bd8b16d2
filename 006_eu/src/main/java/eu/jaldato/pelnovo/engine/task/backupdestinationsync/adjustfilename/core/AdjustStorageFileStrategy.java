/*
 * Chooses the file adjuster for a storage protected entity by its provider type. Ceph RBD and
 * Nutanix volume groups each get a new adjuster, and any other type raises AdjustFileException.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.AdjustFileException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;

class AdjustStorageFileStrategy {

    void adjustFiles(AdjustFileCommand request) {
        // The cast throws ClassCastException when the command's protected entity is not a Storage.
        Storage storage = (Storage) request.protectedEntity();
        StorageProviderType storageProviderType = storage.getStorageProviderType();
        switch (storageProviderType) {
            case CEPH_RBD -> new AdjustStorageCephRBDFile().adjustFiles(request);
            case NUTANIX_VG -> new AdjustStorageNutanixVgFile().adjustFiles(request);
            default -> throw new AdjustFileException(String.format("%s type is not supported yet !", storageProviderType.getName()));

        }
    }

}
