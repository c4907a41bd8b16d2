/*
 * Contract for mounting a device path on a destination and unmounting it, with failures reported
 * as IOException.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands;

import java.io.IOException;
import java.util.Optional;

public interface Mountable {
    Optional<String> mount(String devicePath, String destinationPath) throws IOException;
    void unmount(String devicePath) throws IOException;
}
