/*
 * Presents mounted file systems through an interface so callers need not use the static
 * controller. Production is created only by internalServer and forwards every method to
 * MountedFileSystemController with its arguments unchanged. Reads cover either everything or one
 * mounted backup; writes create or delete a file system or link a mounted file to it. Remote
 * failures surface as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;

import java.util.List;

public interface MountedFileSystemRepository {
    MountedFileSystem get(String guid);

    List<MountedFileSystem> list();

    /**
     * Limits the results to file systems that belong to the given mounted backup guid.
     */
    List<MountedFileSystem> list(String mountedBackupGuid);

    MountedFileSystem create(MountedFileSystem mfs);

    void delete(String mountedFileSystemGuid);

    /**
     * guid names the mounted file system and mfGuid the mounted file to attach to it.
     */
    MountedFileSystem setMountedFile(String guid, String mfGuid);

    static MountedFileSystemRepository internalServer() {
        return new Production();
    }

    final class Production implements MountedFileSystemRepository {
        private Production() {
        }

        @Override
        public MountedFileSystem get(String guid) {
            return MountedFileSystemController.get(guid);
        }

        @Override
        public List<MountedFileSystem> list() {
            return MountedFileSystemController.list();
        }

        @Override
        public List<MountedFileSystem> list(String mountedBackupGuid) {
            return MountedFileSystemController.list(mountedBackupGuid);
        }

        @Override
        public MountedFileSystem create(MountedFileSystem mfs) {
            return MountedFileSystemController.create(mfs);
        }

        @Override
        public void delete(String mountedFileSystemGuid) {
            MountedFileSystemController.delete(mountedFileSystemGuid);
        }

        @Override
        public MountedFileSystem setMountedFile(String guid, String mfGuid) {
            return MountedFileSystemController.setMountedFile(guid, mfGuid);
        }
    }


}
