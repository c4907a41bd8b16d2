package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.exception.FilesystemClientException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Implements FilesystemClient partly by running external commands through CommandExecutor (mkdir,
 * cp, rm and tar via sh) and partly in-process with Commons IO and java.io. Each IOException is
 * wrapped in FilesystemClientException. Since no method declares it, that exception is unchecked,
 * and callers see failures only as runtime exceptions.
 */
public class DefaultFilesystemClient implements FilesystemClient {
    private final CommandExecutor executor;

    @Override
    public void createDirectory(String path) {
        try {
            // With -p the command also creates missing parents and does not fail if the directory
            // already exists.
            executor.exec(List.of("mkdir", "-p", path), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void cleanDirectory(String path) {
        try {
            // Removes the directory's contents but keeps the directory itself.
            FileUtils.cleanDirectory(new File(path));
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void deleteDirectory(String path) {
        try {
            // With -f, rm does not fail on a missing path, so deleting twice is harmless.
            executor.exec(List.of("sudo", "rm", "-rf", path), true);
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
    public void copyFile(String from, String to) {
        try {
            executor.exec(List.of("cp", from, to), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public void extractFiles(String path) {
        try {
            // For /stage/metadata/metadata.tar this gives directory /stage/metadata and file name
            // metadata.tar, so tar runs inside the archive's own directory.
            String directoryPath = Paths.get(path).getParent().toString();
            String fileName = Paths.get(path).getFileName().toString();
            // paths are passed as positional shell parameters so they are never parsed as shell code
            String cmd = "cd \"$1\" ; tar -xf \"$2\" .";
            // After -c and the script, "sh" fills $0 and the two paths fill $1 and $2.
            executor.exec(List.of("/bin/sh", "-c", cmd, "sh", directoryPath, fileName), true);
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    @Override
    public String getFileContent(String path) {
        // FileReader decodes with the platform default charset, and both streams close when the
        // block ends.
        try (FileReader reader = new FileReader(path);
             StringWriter writer = new StringWriter()) {
            reader.transferTo(writer);
            writer.flush();
            return writer.toString();
        } catch (IOException e) {
            throw new FilesystemClientException(e);
        }
    }

    public static DefaultFilesystemClient of() {
        // Each client gets its own new CommandExecutor.
        CommandExecutor executor = new CommandExecutor();
        return new DefaultFilesystemClient(executor);
    }

    private DefaultFilesystemClient(CommandExecutor executor) {
        this.executor = executor;
    }
}
