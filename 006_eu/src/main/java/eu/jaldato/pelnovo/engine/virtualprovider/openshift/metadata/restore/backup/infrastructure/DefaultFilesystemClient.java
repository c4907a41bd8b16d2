/*
 * Performs local file and directory work for restoring backups. Some operations use Java or
 * commons-io calls directly, while others pass an argument list to the CommandExecutor to run
 * sudo, rm, cp, chown or a shell running tar. The sudo flag on createDirectory and copyFile
 * selects the command path. Every IOException, whether from Java I/O or from the executor, is
 * rethrown as the unchecked FilesystemClientException with the original as its cause. The executor
 * is created once per client by of and shared by all command-based methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure.exception.FilesystemClientException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class DefaultFilesystemClient implements FilesystemClient {
    private final CommandExecutor executor;

    @Override
    public void createDirectory(String path, boolean sudo) {
        try {
            // Both branches create missing parents and accept a directory that already exists:
            // mkdir -p on the command path, Files.createDirectories on the Java path.
            if (sudo) {
                executor.exec(List.of("sudo", "mkdir", "-p", path), true);
            } else {
                Files.createDirectories(Paths.get(path));
            }
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void cleanDirectory(String path) {
        try {
            // Removes everything inside the directory but keeps the directory itself.
            FileUtils.cleanDirectory(new File(path));
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void deleteDirectory(String path) {
        try {
            // Deletion always runs through sudo. The -f flag means a path that is already gone is
            // not an error.
            executor.exec(List.of("sudo", "rm", "-rf", path), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public boolean directoryExists(String path) {
        // False both for a missing path and for a path that is a regular file.
        return FileUtils.isDirectory(Paths.get(path).toFile());
    }

    @Override
    public void extractFiles(String path) {
        try {
            // The archive path is split so that tar can run inside the archive's own directory;
            // "/data/r1/meta.tar" gives directory "/data/r1" and file "meta.tar". A bare file name
            // has no parent, so getParent returns null and the call fails with
            // NullPointerException.
            Path file = Paths.get(path);
            String directoryPath = file.getParent().toString();
            String fileName = file.getFileName().toString();
            // paths are passed as positional shell arguments so they are never parsed as shell syntax
            String cmd = "cd \"$1\" ; tar -xf \"$2\" .";
            // The "sh" argument fills $0, which shifts the directory and file name into $1 and $2.
            // The archive is unpacked into the directory that holds it.
            executor.exec(List.of("/bin/sh", "-c", cmd, "sh", directoryPath, fileName), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void copyFile(String from, String to, boolean sudo) {
        try {
            if (sudo) {
                // Without sudo, FileUtils.copyFile writes to the destination file, replacing one
                // that already exists.
                executor.exec(List.of("sudo", "cp", from, to), true);
            } else {
                FileUtils.copyFile(new File(from), new File(to));
            }
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void deleteFile(String path) {
        try {
            // A missing file raises NoSuchFileException, which is wrapped like any other
            // IOException.
            Files.delete(Paths.get(path));
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }

    }

    @Override
    public List<String> listFiles(String directoryPath) {
        // A null extension filter accepts every file, and true makes the walk recursive. The
        // result holds regular files only, not directories.
        return FileUtils.listFiles(new File(directoryPath), null, true)
                .stream()
                .map(File::toString)
                .toList();
    }

    @Override
    public String getOwnerUser(String path) {
        try {
            // Returns the owner's account name as reported by the filesystem.
            return Files.getOwner(Paths.get(path)).getName();
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void setOwnerRecursively(String path, String user, String group) {
        try {
            // User and group are joined into one chown argument, so "app" and "staff" give
            // "app:staff". The owner is then changed for the whole tree.
            executor.exec(List.of("sudo", "chown", "-R", user + ":" + group, path), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    /**
     * Each client built here gets its own new CommandExecutor.
     */
    public static DefaultFilesystemClient of() {
        CommandExecutor executor = new CommandExecutor();
        return new DefaultFilesystemClient(executor);
    }

    private DefaultFilesystemClient(CommandExecutor executor) {
        this.executor = executor;
    }
}
