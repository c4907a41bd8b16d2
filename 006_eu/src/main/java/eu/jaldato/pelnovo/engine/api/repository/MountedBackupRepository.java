/*
 * Defines the operations callers use on mounted backups, each keyed by a guid string, and supplies
 * one implementation, Production. Production forwards every call to the static method of
 * MountedBackupController with the same name and arguments, and returns that method's result
 * unchanged. Callers get an instance through internalServer, so code written against the interface
 * can be handed another implementation instead of reaching the controller directly.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;

import java.util.List;

public interface MountedBackupRepository {
    MountedBackup get(String guid);

    List<MountedBackup> list();

    void delete(String guid);

    List<MountedFile> listMountedFiles(String guid);

    List<MountedFileSystem> listFileSystems(String guid);

    MountedBackup updateRestoredVmUuid(String mountedBackupGuid, String restoredVmUuid);

    MountedBackup update(MountedBackup mountedBackup);

    /**
     * Builds a new Production on each call; Production has no fields, so separate instances behave
     * identically.
     */
    static MountedBackupRepository internalServer() {
        return new Production();
    }

    class Production implements MountedBackupRepository {
        @Override
        public MountedBackup get(String guid) {
            return MountedBackupController.get(guid);
        }

        @Override
        public List<MountedBackup> list() {
            return MountedBackupController.list();
        }

        @Override
        public void delete(String guid) {
            MountedBackupController.delete(guid);
        }

        @Override
        public List<MountedFile> listMountedFiles(String guid) {
            return MountedBackupController.listMountedFiles(guid);
        }

        @Override
        public List<MountedFileSystem> listFileSystems(String guid) {
            return MountedBackupController.listFileSystems(guid);
        }

        @Override
        public MountedBackup updateRestoredVmUuid(String mountedBackupGuid, String restoredVmUuid) {
            // The mounted backup guid goes first and the restored VM UUID second, in the same
            // order the controller method declares them.
            return MountedBackupController.updateRestoredVmUuid(mountedBackupGuid,restoredVmUuid);
        }

        @Override
        public MountedBackup update(MountedBackup mountedBackup) {
            return MountedBackupController.update(mountedBackup);
        }
    }


}
