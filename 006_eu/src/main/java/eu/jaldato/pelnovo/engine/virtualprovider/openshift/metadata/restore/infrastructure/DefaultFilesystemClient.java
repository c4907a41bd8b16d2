/*
 * Deletes a filesystem path by running a privileged recursive rm through a CommandExecutor, but
 * only after a local existence check. A checked I/O error is rethrown as an unchecked
 * FilesystemClientException, and the static of method creates its own executor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure.exception.FilesystemClientException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class DefaultFilesystemClient implements FilesystemClient {
    private final CommandExecutor executor;

    @Override
    public void removeIfExists(String path) {
        try {
            // Files.exists also returns false when existence cannot be determined, so such paths
            // are left untouched.
            if (Files.exists(Paths.get(path))) {
                executor.exec(List.of("sudo", "rm", "-rf", path), true);
            }
        } catch (IOException e) {
            // The checked IOException is wrapped so that callers see only an unchecked exception.
            throw new FilesystemClientException(e);
        }
    }

    public static DefaultFilesystemClient of() {
        var executor = new CommandExecutor();
        return new DefaultFilesystemClient(executor);
    }
    
    private DefaultFilesystemClient(CommandExecutor executor) {
        this.executor = executor;
    }
}
