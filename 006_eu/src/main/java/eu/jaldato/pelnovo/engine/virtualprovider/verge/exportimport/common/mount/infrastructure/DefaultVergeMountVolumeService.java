/*
 * Attaches an NFSv4 export at a local directory by running the system mount and umount commands
 * through a CommandExecutor. mount creates the directory, runs sudo mount with fixed options plus
 * the caller's data-access code, then checks the result with mountpoint and ls. If that check
 * fails the mount is removed again and an IOException is thrown. umount reports the "not mounted"
 * case as a plain IOException, which callers in DefaultVergeMountService treat as harmless.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultVergeMountVolumeService implements VergeMountVolumeService {
    private static final Logger log = LogManager.getLogger(DefaultVergeMountVolumeService.class);

    private final CommandExecutor executor;

    @Override
    public void mount(String remotePath, String localPath, String dataAccessCode) throws IOException {
        // The data-access code is spliced in after vers=4.2, so a code "ro" yields the option
        // string "hard,intr,vers=4.2,ro,timeo=600,actimeo=0".
        List<String> command = Arrays.asList("sudo", "/usr/bin/mount", "-t", "nfs4", "-o",
                String.format("hard,intr,vers=4.2,%s,timeo=600,actimeo=0", dataAccessCode), remotePath, localPath);


        File mountPoint = new File(localPath);

        // The target directory must exist before mount can use it.
        createDirectory(localPath, mountPoint);
        log.info("Mounting NFS volume: {} -> {}", remotePath, localPath);

        executor.exec(command, true);

        // Runs only after the mount command returned without an exception.
        verifyMountPoint(localPath);
    }

    private void verifyMountPoint(String localPath) throws IOException {
        try {
            verifyMountIsHealthy(localPath);
        } catch (Exception e) {
            try {
                umount(localPath);
                log.warn("Mount verification failed, mount cleaned up: {}", localPath);
            } catch (Exception umountEx) {
                log.error("Failed to cleanup mount after verification failure: {}", localPath, umountEx);
                e.addSuppressed(umountEx);
            }
            // An IOException is rethrown unchanged, carrying any cleanup error as suppressed; any
            // other exception is wrapped so the method keeps its IOException contract.
            if (e instanceof IOException io) {
                throw io;
            }
            throw new IOException("Mount verification failed for: " + localPath, e);
        }
    }

    private void createDirectory(String localPath, File mountPoint) throws IOException {
        try {
            FileUtils.forceMkdir(mountPoint);
        } catch (Exception e) {
            // A failed mkdir on a path that exists suggests a leftover mount, so it is unmounted;
            // the original error is still rethrown, so the cleanup only helps a later attempt such
            // as a retry from mountWithRetries.
            if (Files.exists(Path.of(localPath))) {
                log.warn(
                        "Cannot create directory {} because there is a mount point already, trying to umount before next attempt",
                        localPath);
                umount(localPath);
            }
            throw e;
        }
    }

    private void verifyMountIsHealthy(String localPath) throws IOException {
        log.info("Mount command executed successfully, verifying mount health for: {}", localPath);

        // mountpoint -q fails if the path is not a mount point, and listing the directory forces a
        // real access to the export; an exception from either call triggers the cleanup in
        // verifyMountPoint.
        executor.exec(Arrays.asList("mountpoint", "-q", localPath), true, true, true);

        executor.exec(Arrays.asList("ls", "-la", localPath), true, true, true);
    }

    @Override
    public void umount(String mountPath) throws IOException {
        List<String> command = Arrays.asList("sudo", "/usr/bin/umount", mountPath);
        try {
            executor.exec(command, true);
        } catch (CmdExecException e) {
            // Only the "not mounted" case becomes a plain IOException, which
            // DefaultVergeMountService.umount ignores; every other failure keeps its
            // CmdExecException type.
            if (e.getMessage().contains("not mounted")) {
                throw new IOException(e);
            } else {
                throw e;
            }
        }
    }

    public static DefaultVergeMountVolumeService of() {
        return new DefaultVergeMountVolumeService();
    }

    private DefaultVergeMountVolumeService() {
        executor = new CommandExecutor();
    }
}
