/*
 * Runs directory operations on the local machine. Creating a directory happens in-process through
 * Commons IO, while deleting and clearing run shell commands under sudo through the injected
 * CommandExecutor. Each method rethrows the failures it catches as the unchecked
 * FilesystemClientException. Instances come only from of(), which builds its own executor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure.exception.FilesystemClientException;

import java.io.File;
import java.io.IOException;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.io.FileUtils;

import static lombok.AccessLevel.PRIVATE;

@RequiredArgsConstructor(access = PRIVATE)
public class DefaultFilesystemClient implements FilesystemClient {
    private final CommandExecutor executor;

    @Override
    public void createDirectory(String directory) {
        try {
            // forceMkdir also creates missing parents and returns quietly if the directory already
            // exists; it fails if a plain file sits at that path.
            FileUtils.forceMkdir(new File(directory));
        } catch (Exception e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void deleteDirectory(String directory) {
        try {
            // The path is passed as a single argument with no shell, so spaces or quotes in it
            // need no escaping, and rm -rf does not complain about a missing path.
            executor.exec(List.of("sudo", "rm", "-rf", directory));
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    // Removes everything inside the directory except the "logs" entry
    @Override
    public void clearDirectory(String directory) {
        try {
            // The path becomes one literal word for sh by closing, escaping and reopening around
            // each single quote, e.g. /data/it's becomes '/data/it'\''s'.
            String quotedDirectory = "'" + directory.replace("'", "'\\''") + "'";
            // Only direct children are listed because of mindepth and maxdepth 1; an entry named
            // logs is pruned and kept, and all others go to rm -rf in batches.
            executor.exec(List.of("sudo", "/bin/sh", "-c", String.format("find %s -mindepth 1 -maxdepth 1 -name logs -prune -o -exec rm -rf {} +", quotedDirectory)));
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    public static DefaultFilesystemClient of() {
        var executor = new CommandExecutor();
        return new DefaultFilesystemClient(executor);
    }
}
