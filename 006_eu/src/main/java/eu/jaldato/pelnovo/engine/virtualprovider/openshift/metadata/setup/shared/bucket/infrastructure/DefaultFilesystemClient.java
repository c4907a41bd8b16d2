/*
 * Implements FilesystemClient on the local filesystem. Creation and existence checks go through
 * Commons IO. Deletion runs an external command through a CommandExecutor. Any exception from
 * creating or deleting is wrapped in FilesystemClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure.exception.FilesystemClientException;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class DefaultFilesystemClient implements FilesystemClient {

    private final CommandExecutor executor;

    @Override
    public void createDirectory(String directory) {
        try {
            // forceMkdir also creates missing parent directories and accepts a directory that
            // already exists.
            FileUtils.forceMkdir(new File(directory));
        } catch (Exception e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void deleteDirectory(String directory) {
        try {
            // Runs as rm -rf under sudo, so the whole tree is removed and the process needs sudo
            // rights.
            executor.exec(List.of("sudo", "rm", "-rf", directory), true);
        } catch (Exception e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public boolean directoryExists(String directory) {
        // A regular file at this path counts as a missing directory.
        return FileUtils.isDirectory(Paths.get(directory).toFile());
    }

    public static DefaultFilesystemClient of() {
        var executor = new CommandExecutor();
        return new DefaultFilesystemClient(executor);
    }

    private DefaultFilesystemClient(CommandExecutor executor) {
        this.executor = executor;
    }
}
