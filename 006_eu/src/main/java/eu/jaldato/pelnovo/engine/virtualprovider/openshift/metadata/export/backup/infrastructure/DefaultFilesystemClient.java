/*
 * Carries out local file operations for the backup export, mixing in-process Commons IO calls with
 * shell commands run through a CommandExecutor. Directory creation, existence checks, single-file
 * copies and file writes run as the current process. Deletion, directory copies and ownership
 * changes go through sudo, and archiving runs tar in a shell. Each method rethrows an IOException
 * as the unchecked FilesystemClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception.FilesystemClientException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class DefaultFilesystemClient implements FilesystemClient {

    private final CommandExecutor executor;

    @Override
    public void createDirectory(String path) {
        try {
            // forceMkdir also creates missing parent directories and succeeds when the directory
            // already exists. It fails if a regular file occupies the path.
            FileUtils.forceMkdir(new File(path));
        } catch (IOException e) {
            throw new FilesystemClientException(String.format("Could not create directory %s", path));
        }
    }

    @Override
    public void deleteDirectory(String path) {
        try {
            // Runs as root through sudo; with -f, a path that does not exist does not make rm
            // fail.
            executor.exec(List.of("sudo", "rm", "-rf", path), true);
        } catch (IOException e) {
            throw new FilesystemClientException(String.format("Could not clean directory %s", path));
        }
    }

    @Override
    public boolean directoryExists(String path) {
        // Returns false both for a missing path and for a path that is a regular file.
        return FileUtils.isDirectory(Paths.get(path).toFile());
    }

    @Override
    public void archiveFiles(String directoryPath, String fileName) {
        try {
            // The paths reach the script as $1 and $2 instead of being spliced into it, so spaces
            // or quotes in them stay part of the path; "sh" fills $0. Because of the cd, a
            // relative fileName is resolved inside directoryPath, and entries are stored relative
            // to it as ./name.
            final String cmd = "cd \"$1\" && tar -cf \"$2\" .";
            executor.exec(List.of("/bin/sh", "-c", cmd, "sh", directoryPath, fileName), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void copyFile(String from, String to) {
        try {
            // FileUtils.copyFile overwrites an existing target file.
            FileUtils.copyFile(new File(from), new File(to));
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void copyDirectory(String from, String to) {
        try {
            // Copies the contents of the source directory, not the directory itself. The "--"
            // stops cp reading the paths as options.
            executor.exec(List.of("sudo", "/bin/bash", "-c", "cp -r -- \"$1\"/. \"$2\"", "bash", from, to), null, true,
                false, null, false);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void createFile(String path, String content) {
        // FileWriter truncates an existing file and encodes with the platform default charset;
        // try-with-resources closes the writer even when the write fails.
        try (FileWriter writer = new FileWriter(path)) {
            writer.write(content);
        } catch (IOException e) {
            throw new FilesystemClientException(String.format("Could not write to file %s", path));
        }
    }

    @Override
    public void setOwner(String path, String user, String group) {
        try {
            // With -R, the owner is applied to the path and everything beneath it; user app and
            // group staff become "app:staff".
            executor.exec(List.of("sudo", "chown", "-R", user + ":" + group, path), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    /**
     * Builds its own CommandExecutor for each client.
     */
    public static DefaultFilesystemClient of() {
        CommandExecutor executor = new CommandExecutor();
        return new DefaultFilesystemClient(executor);
    }

    private DefaultFilesystemClient(CommandExecutor executor) {
        this.executor = executor;
    }
}
