/*
 * Second dispatch step for storage entities, chosen by storage provider. Nutanix volume groups
 * look for a DISK_META file and Ceph RBD looks for a CBT file.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltafile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.FindDeltaFileException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.FindDeltaFileCommand;

class FindStorageDeltaFileStrategy {

    BackupFile find(FindDeltaFileCommand command) {
        // The cast works because the facade sends only STORAGE entities here; any other entity
        // would fail with ClassCastException.
        Storage protectedEntity = (Storage) command.protectedEntity();
        StorageProviderType type = protectedEntity.getStorageProviderType();
        switch (type) {
            case NUTANIX_VG:
                return new FindStorageNutanixVGDeltaFile().find(command);
            case CEPH_RBD:
                return new FindStorageCephRBDDeltaFile().find(command);
            default:
                throw new FindDeltaFileException(String.format("%s type is not supported yet !", type.getName()));

        }
    }
}
