package eu.jaldato.pelnovo.engine.shared.registry;

import java.nio.file.FileSystems;
import java.nio.file.Path;

/**
 * The file system the node works on, handed out by the Registry so that callers build paths
 * through one seam.
 */
public interface FileSystem {

    Path getPath(String first, String... more);

    static FileSystem systemDefault() {
        return FileSystems.getDefault()::getPath;
    }
}
