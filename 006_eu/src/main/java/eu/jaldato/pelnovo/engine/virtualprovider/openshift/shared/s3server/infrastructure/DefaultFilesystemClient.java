/*
 * Performs file and directory work for the S3 server storage. Creating, testing and listing use
 * Apache Commons IO in process, while deleting, clearing, extracting and copying run external
 * commands through the CommandExecutor, most of them under sudo. An IOException from a command is
 * rethrown as an unchecked FilesystemClientException, so callers of those methods see one
 * exception type. Instances come only from of(), which builds a new CommandExecutor for each
 * client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.exception.FilesystemClientException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class DefaultFilesystemClient implements FilesystemClient {
    private final CommandExecutor executor;

    @Override
    public void createDirectory(String directory) {
        try {
            // forceMkdir creates any missing parents and succeeds if the directory already exists.
            // Any exception, including one for an existing regular file at that path, becomes a
            // FilesystemClientException.
            FileUtils.forceMkdir(new File(directory));
        } catch (Exception e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void deleteDirectory(String directory) {
        try {
            // rm -rf under sudo removes the whole tree whoever owns it, and it does not fail when
            // the path is absent.
            executor.exec(List.of("sudo", "rm", "-rf", directory));
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void clearDirectory(String directory) {
        // In the find command, -mindepth 1 keeps the target directory itself, so only its contents
        // are removed. The "sh" argument fills $0 so that the directory lands in $1.
        try {
            // remove everything except the logs directory; the path is passed as a positional shell argument
            executor.exec(List.of("sudo", "/bin/sh", "-c", "find \"$1\" -mindepth 1 -maxdepth 1 -name logs -prune -o -exec rm -rf {} +", "sh", directory));
            // This runs after the removal so the directory and the kept logs subtree end up owned
            // by pelnovo:pelnovo. The path is passed as $1, so quotes or spaces in it are not
            // parsed by the shell.
            executor.exec(List.of("sudo", "/bin/sh", "-c", "chown -R pelnovo:pelnovo \"$1\"", "sh", directory));
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public boolean directoryExists(String path) {
        // Returns false both for a missing path and for a path that is a regular file.
        return FileUtils.isDirectory(Paths.get(path).toFile());
    }

    @Override
    public void extractFiles(String path) {
        try {
            // The path names an archive file and must include a directory part, because
            // getParent() of a bare file name is null.
            var file = Paths.get(path);
            var directoryPath = file.getParent().toString();
            var fileName = file.getFileName().toString();
            // Example: /data/export/backup.tar gives $1 = /data/export and $2 = backup.tar. The
            // shell changes into that directory, and tar extracts the archive's "." entry there.
            var cmd = "cd \"$1\" ; tar -xf \"$2\" .";
            executor.exec(List.of("/bin/sh", "-c", cmd, "sh", directoryPath, fileName), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void copyFile(String from, String to) {
        try {
            // cp runs without sudo, so it has only the permissions of the running user.
            executor.exec(List.of("cp", from, to), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void deleteFile(String path) {
        try {
            // rm -f under sudo still succeeds when the file is already missing.
            executor.exec(List.of("sudo", "rm", "-f", path), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public List<String> listFiles(String directoryPath) {
        // Passing true recurses into subdirectories and passing null applies no extension filter.
        // Only files are returned, each as a path string built from directoryPath.
        return FileUtils
                .listFiles(new File(directoryPath), null, true)
                .stream()
                .map(File::toString)
                .toList();
    }

    /**
     * The constructor is private, so this is the only way to obtain an instance.
     */
    public static DefaultFilesystemClient of() {
        var executor = new CommandExecutor();
        return new DefaultFilesystemClient(executor);
    }

    private DefaultFilesystemClient(CommandExecutor executor) {
        this.executor = executor;
    }
}
