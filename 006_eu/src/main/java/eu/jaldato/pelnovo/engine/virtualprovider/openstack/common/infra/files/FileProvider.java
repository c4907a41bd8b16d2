/*
 * Abstracts the directory listing and symlink resolution that callers need, so the filesystem can
 * be swapped for another implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files;

import java.io.IOException;
import java.nio.file.Path;
import java.util.stream.Stream;

public interface FileProvider {
    Stream<Path> list(Path dir) throws IOException;
    String resolveRealPath(String symlinkPath) throws IOException;
}
