/*
 * Implements the device checks against the local filesystem. It runs stat through sudo to read a
 * path's device number and uses NIO to test whether a destination exists. Failures from either
 * check become a FileSystemDeviceVerificationException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.FileSystemDeviceVerificationException;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

public class FileSystemDeviceProviderClient implements DeviceProviderClient {

    @Override
    public String getDevicePathId(String path) throws FileSystemDeviceVerificationException {
        try {
            // Resolving the canonical path first makes stat report the device of the real target
            // rather than of symlinks or relative segments; this call can throw IOException.
            final String canonicalPath = new File(path).getCanonicalPath();
            // stat -c %d prints the device number in decimal, and that command output is returned
            // as the id.
            final ArrayList<String> command = new ArrayList<>(Arrays.asList("sudo", "stat", "-c", "%d", canonicalPath));
            ExecResult execResult = new CommandExecutor().exec(command);
            return execResult.getOutput();
        } catch (IOException | CmdExecException e) {
            throw FileSystemDeviceVerificationException.of("Error during executing command to get device id", e);
        }
    }

    @Override
    public void checkIfBackupDestinationDirectoryExist(String path) throws FileSystemDeviceVerificationException {
        // Files.notExists is false when existence can't be determined, so only a path known to be
        // absent fails here.
        if (Files.notExists(Path.of(path))) {
            throw FileSystemDeviceVerificationException.of(String.format("Provided backup destination path [%s] not exist. Create backup destination path first", path));
        }
    }

    public static FileSystemDeviceProviderClient of() {
        return new FileSystemDeviceProviderClient();
    }

    private FileSystemDeviceProviderClient() {}
}
