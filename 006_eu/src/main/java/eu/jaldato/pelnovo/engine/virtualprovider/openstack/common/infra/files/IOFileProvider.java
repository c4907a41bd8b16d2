package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * FileProvider over the local file system (java.nio.file), for both layouts of the FileProvider
 * interface.
 */
public class IOFileProvider implements FileProvider,
        eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.files.FileProvider {

    /**
     * The entries of the directory; the caller closes the stream.
     */
    @Override
    public Stream<Path> list(Path dir) throws IOException {
        return Files.list(dir);
    }

    /**
     * The target of a symbolic link (e.g. /dev/disk/by-id/... to /dev/sdb), with every link in the
     * path followed.
     */
    @Override
    public String resolveRealPath(String symlinkPath) throws IOException {
        return Paths.get(symlinkPath).toRealPath().toString();
    }
}
