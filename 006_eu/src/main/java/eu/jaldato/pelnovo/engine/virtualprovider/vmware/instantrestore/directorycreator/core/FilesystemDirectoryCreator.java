/*
 * Prepares a directory for instant restore by running three sudo commands on it in a fixed order:
 * create it with its parents, open its mode, then give it and its contents to the pelnovo user and
 * group. One CommandExecutorWrapper is shared by the mkdir, chmod and chown helpers, so passing a
 * custom wrapper to of or to the constructor redirects all three commands at once.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.core;

import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.chmod.ChmodAdjuster;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.chmod.FilePermissionAdjuster;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.chown.ChownAdjuster;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.chown.FileOwnerAdjuster;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.commandexecutor.CommandExecutorWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.commandexecutor.DefaultCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.mkdir.CreateDirectoryExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.mkdir.MkdirExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.usecase.DirectoryCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.usecase.DirectoryCreatorException;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FilesystemDirectoryCreator implements DirectoryCreator {

    private static final Logger log = LogManager.getLogger(FilesystemDirectoryCreator.class);

    private final CreateDirectoryExecutor createDirectoryExecutor;
    private final FilePermissionAdjuster filePermissionAdjuster;
    private final FileOwnerAdjuster fileOwnerAdjuster;

    /**
     * A null executor is rejected with a DirectoryCreatorException by MkdirExecutor.of inside the
     * constructor, before the chmod and chown helpers are built.
     */
    public static FilesystemDirectoryCreator of(CommandExecutorWrapper commandExecutor) {
        return new FilesystemDirectoryCreator(commandExecutor);
    }

    /**
     * Uses DefaultCommandExecutor, which creates a new CommandExecutor for every command.
     */
    public static FilesystemDirectoryCreator of() {
        DefaultCommandExecutor commandExecutor = new DefaultCommandExecutor();
        return new FilesystemDirectoryCreator(commandExecutor);
    }

    public FilesystemDirectoryCreator(CommandExecutorWrapper commandExecutor) {
        this.createDirectoryExecutor = MkdirExecutor.of(commandExecutor);
        this.filePermissionAdjuster = ChmodAdjuster.of(commandExecutor);
        this.fileOwnerAdjuster = ChownAdjuster.of(commandExecutor);
    }

    @Override
    public boolean createDirectoryForInstantRestore(String targetPath) throws IOException {
        // Checked here so that a bad path fails before any command runs; each helper repeats the
        // same check.
        if (targetPath == null || targetPath.isEmpty()) {
            throw new DirectoryCreatorException("Target path cannot be null or empty");
        }

        // Order matters because chmod and chown need the directory to exist. For /restore/vm1 this
        // issues sudo mkdir -p, then sudo chmod 777, then sudo /usr/bin/chown -R pelnovo:pelnovo,
        // each on that path.
        createDirectoryExecutor.createDirectory(targetPath);
        filePermissionAdjuster.chmodFile(targetPath);
        fileOwnerAdjuster.chownDir(targetPath);

        log.info("Directory {} created for instant restore", targetPath);
        // The ExecResult from each step is dropped, and true is returned whenever none of the
        // three calls threw, so this method reports problems only by throwing.
        return true;
    }

}
