/*
 * Prepares a single directory as a mountpoint, creating it if missing and opening its permissions.
 * It returns empty when the path is a regular file or an already mounted directory.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.mount;

import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.MountpointCreatorException;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Optional;
import java.util.Set;

public class SingleMountpointCreator implements MountpointCreator {

    private static final Set<PosixFilePermission> ALL_PERMISSIONS = PosixFilePermissions.fromString("rwxrwxrwx");

    @Override
    public Optional<String> create(String mountpointPath) {
        try {
            Path mountPath = Path.of(mountpointPath);
            // An existing directory that is not mounted is reused rather than rejected.
            if (Files.isRegularFile(mountPath)
                    || (Files.isDirectory(mountPath) && FilesystemUtil.checkIfPathIsMounted(mountpointPath))) {
                return Optional.empty();
            }

            if (Files.notExists(mountPath)) {
                // createDirectory makes only the last path component, so a missing parent raises
                // an IOException, which is wrapped below as MountpointCreatorException.
                Files.createDirectory(mountPath);
            }

            // Applied to reused directories as well, giving read, write and execute to owner,
            // group and others.
            Files.setPosixFilePermissions(mountPath, ALL_PERMISSIONS);
        } catch (IOException e) {
            throw new MountpointCreatorException("Cannot create mountpoint", e);
        }

        return Optional.of(mountpointPath);
    }
}
