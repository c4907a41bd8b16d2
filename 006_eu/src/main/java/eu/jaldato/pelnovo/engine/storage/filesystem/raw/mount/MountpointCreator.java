/*
 * Contract for preparing a mountpoint at a path, yielding empty when the path cannot be used.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.mount;

import java.util.Optional;

public interface MountpointCreator {
    Optional<String> create(String mountpointPath);
}
