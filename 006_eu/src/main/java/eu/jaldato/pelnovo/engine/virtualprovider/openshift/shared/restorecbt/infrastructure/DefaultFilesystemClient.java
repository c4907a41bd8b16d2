/*
 * Implements FilesystemClient with two operations. moveFile turns both strings into Paths and
 * hands them to FileUtil. deleteIfExists removes a path by running rm -rf under sudo bash through
 * a CommandExecutor that of() creates once per instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public class DefaultFilesystemClient implements FilesystemClient {

    /**
     * Shared by every deleteIfExists call on this instance.
     */
    private final CommandExecutor executor;

    @Override
    public void moveFile(String restorePath, String oldPath) throws IOException {
        Path restore = Paths.get(restorePath);
        Path old = Paths.get(oldPath);
        // Moves the file at restorePath to oldPath, passing false as FileUtil's flag.
        FileUtil.moveFile(restore, old, false);
    }

    /**
     * With -f a missing path is not an error. With -- a path that starts with a dash is not read
     * as an option. The extra "rm" fills $0, so the path lands in $1.
     */
    @Override
    public void deleteIfExists(String oldPath) throws IOException {
        // path is passed as a positional argument so the shell never interprets it
        executor.exec(List.of("sudo", "/bin/bash", "-c", "rm -rf -- \"$1\"", "rm", String.valueOf(oldPath)));
    }

    public static DefaultFilesystemClient of() {

        CommandExecutor executor = new CommandExecutor();

        return new DefaultFilesystemClient(executor);
    }

    private DefaultFilesystemClient(CommandExecutor executor) {
        this.executor = executor;
    }
}
