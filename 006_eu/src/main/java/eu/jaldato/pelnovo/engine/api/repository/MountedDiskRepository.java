/*
 * Exposes read access to mounted disks behind an interface. Its Production implementation has a
 * private constructor, so it is reachable only through internalServer, and it forwards get and
 * list to MountedDiskController.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.MountedDisk;

import java.util.List;

public interface MountedDiskRepository {
    MountedDisk get(String guid);

    List<MountedDisk> list();

    static MountedDiskRepository internalServer() {
        return new Production();
    }

    final class Production implements MountedDiskRepository {
        private Production() {
        }

        @Override
        public MountedDisk get(String guid) {
            return MountedDiskController.get(guid);
        }

        @Override
        public List<MountedDisk> list() {
            return MountedDiskController.list();
        }
    }


}
