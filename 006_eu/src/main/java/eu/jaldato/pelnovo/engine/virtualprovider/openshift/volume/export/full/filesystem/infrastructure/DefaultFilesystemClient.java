/*
 * Local file operations: the size is read through java.io.File, deletion goes through NIO, and
 * truncation runs the truncate command through a CommandExecutor. Checked I/O failures are
 * rethrown as unchecked FilesystemClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.exception.FilesystemClientException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultFilesystemClient implements FilesystemClient {

    private final CommandExecutor executor;

    @Override
    public long getFileSize(String path) {
        // File.length returns 0 for a missing file instead of failing, so callers can't tell a
        // missing file from an empty one.
        return new File(path).length();
    }

    @Override
    public void deleteFile(String path) {
        try {
            // Deleting a file that is already gone is not an error.
            Files.deleteIfExists(Path.of(path));
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void truncateFile(String path, long size) {
        try {
            // truncate -s sets the file to exactly size bytes, cutting or extending it; for
            // example, size 1024 leaves a 1024-byte file.
            executor.exec(List.of("truncate", "-s", Long.toString(size), path), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    /**
     * Each client builds its own CommandExecutor.
     */
    public static DefaultFilesystemClient of() {
        CommandExecutor executor = new CommandExecutor();
        return new DefaultFilesystemClient(executor);
    }

}
