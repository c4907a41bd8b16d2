/*
 * Helpers that put files and directories in place on the local filesystem. copyURLToFile does its
 * work directly through java.nio. The other three methods get the shared CommandLineExecutor from
 * DataTransferRegistry and delegate to it. On failure they log a SEVERE message and rethrow the
 * same exception, so callers still see the original error.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common;

import eu.jaldato.pelnovo.datatransfer.shared.CommandLineExecutor;
import eu.jaldato.pelnovo.datatransfer.shared.DataTransferRegistry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FilesystemUtil {

    public final static int BLOCK_SIZE = 1024;

    private static final Logger logger = Logger.getLogger(FilesystemUtil.class.getName());

    private FilesystemUtil() {
    }

    /**
     * Copies a URL to a file.
     *
     * @param source      URL to be copied
     * @param destination Destination file name
     * @throws IOException when problem with read / write operation
     */
    public static void copyURLToFile(URL source, File destination) throws IOException {
        Path destinationPath = destination.toPath();
        Path parentDirectory = destinationPath.getParent();
        // getParent() returns null for a bare relative name such as "out.bin", and in that case
        // there is no directory to create.
        if (parentDirectory != null) {
            Files.createDirectories(parentDirectory);
        }
        // Try-with-resources closes the URL stream even when the copy fails; REPLACE_EXISTING
        // makes an existing destination get overwritten rather than raise
        // FileAlreadyExistsException.
        try (InputStream in = source.openStream()) {
            Files.copy(in, destinationPath, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public static void createDirectory(String dirPath) throws IOException {
        CommandLineExecutor commandExecutor = DataTransferRegistry.commandLineExecutor();
        try {
            commandExecutor.mkdir(Path.of(dirPath));
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Could not create directory {0}", dirPath);
            // Rethrowing e unchanged keeps this method's contract to IOException or unchecked
            // exceptions, since only those can escape the try block.
            throw e;
        }
    }

    public static void chownFile(String user, String group, String filePath) throws IOException {
        CommandLineExecutor commandExecutor = DataTransferRegistry.commandLineExecutor();
        try {
            // The user, group and path are passed to the executor's chmod as they are; no
            // ownership logic is done here.
            commandExecutor.chmod(Path.of(filePath), user, group);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Could not chown file {0}", filePath);
            throw e;
        }
    }

    public static void initializeLibraries() throws IOException {
        CommandLineExecutor commandExecutor = DataTransferRegistry.commandLineExecutor();
        try {
            commandExecutor.ldconfig();
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Could not execute ldconfig");
            throw e;
        }
    }
}
