/*
 * Declares the operations on mounted files and provides Production, reachable only through
 * internalServer. Production passes each call unchanged to the static method of the same name on
 * MountedFileController. Remote failures therefore reach callers as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.MountedFile;

import java.util.List;

public interface MountedFileRepository {
    MountedFile get(String guid);

    List<MountedFile> list();

    /**
     * Overload that limits the result to the given guids, unlike the no-argument list, which
     * returns everything.
     */
    List<MountedFile> list(List<String> guids);

    MountedFile create(MountedFile mountedFile);

    MountedFile update(String guid, MountedFile mountedFile);

    static MountedFileRepository internalServer() {
        return new Production();
    }

    final class Production implements MountedFileRepository {
        private Production() {
        }

        @Override
        public MountedFile get(String guid) {
            return MountedFileController.get(guid);
        }

        @Override
        public List<MountedFile> list() {
            return MountedFileController.list();
        }

        @Override
        public List<MountedFile> list(List<String> guids) {
            return MountedFileController.list(guids);
        }

        @Override
        public MountedFile create(MountedFile mountedFile) {
            return MountedFileController.create(mountedFile);
        }

        @Override
        public MountedFile update(String guid, MountedFile mountedFile) {
            return MountedFileController.update(guid, mountedFile);
        }
    }


}
