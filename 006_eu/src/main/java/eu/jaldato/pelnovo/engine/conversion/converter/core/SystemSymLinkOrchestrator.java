/*
 * Creates and removes symlinks by running system commands through a command executor.
 * createSymLink builds its command with CommonCommands and returns the link path it was given.
 * removeSymLink runs rm on the link path. Any executor failure is wrapped in an unchecked
 * SymLinkException whose message names the paths involved.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.commandexecutor.CommandExecutorWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.commandexecutor.DefaultCommandExecutor;

import java.util.Arrays;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class SystemSymLinkOrchestrator implements SymLinkOrchestrator {

    private final CommandExecutorWrapper commandExecutor;

    @Override
    public String createSymLink(String path, String symLinkPath) {
        List<String> command = CommonCommands.createSymLink(path, symLinkPath);
        try {
            commandExecutor.exec(command, true);
            // Returns the requested path as passed in, not a path read back from the file system.
            return symLinkPath;
        } catch (Exception e) {
            throw new SymLinkException("Error creating symlink from " + symLinkPath + " to " + path, e);
        }
    }

    @Override
    public void removeSymLink(String symLinkPath) {
        // Plain rm on a symlink deletes the link itself, not the directory or file it points to.
        List<String> removeSymLinkCommand = Arrays.asList("rm", symLinkPath);
        try {
            commandExecutor.exec(removeSymLinkCommand, true);
        } catch (Exception e) {
            throw new SymLinkException("Error removing symlink " + symLinkPath, e);
        }
    }

    /**
     * Production wiring with the default command executor.
     */
    public static SymLinkOrchestrator create() {
        return new SystemSymLinkOrchestrator(new DefaultCommandExecutor());
    }

    /**
     * Lets callers supply their own executor in place of the default one.
     */
    public static SymLinkOrchestrator of(CommandExecutorWrapper commandExecutor) {
        return new SystemSymLinkOrchestrator(commandExecutor);
    }

    /**
     * Private, so code outside this class can only catch it as a RuntimeException.
     */
    private static class SymLinkException extends RuntimeException {

        public SymLinkException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
