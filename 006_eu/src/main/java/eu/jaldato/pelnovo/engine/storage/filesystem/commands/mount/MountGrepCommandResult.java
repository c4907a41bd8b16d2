package eu.jaldato.pelnovo.engine.storage.filesystem.commands.mount;

import java.nio.file.Path;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * The source and target of one mount line.
 */
@Getter
@AllArgsConstructor
@ToString
class MountGrepCommandResult {
    private static final String BOOST_FS_SOURCE = "boostfs";

    private final String source;
    private final String target;

    /**
     * True when the line mounts a boost file system (its source names it) exactly on path;
     * trailing slashes do not matter.
     */
    boolean isBoostFsOnPath(String path) {
        return source != null && target != null
                && source.toLowerCase().contains(BOOST_FS_SOURCE)
                && Path.of(target).normalize().equals(Path.of(path).normalize());
    }
}
