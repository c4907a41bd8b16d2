/*
 * Creates a directory and any missing parents with sudo mkdir -p, unless the path already exists.
 * In that case it returns a result built locally, without running anything. Any failure during the
 * attempt comes back as an unchecked DirectoryCreatorException that carries only the path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.mkdir;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.commandexecutor.CommandExecutorWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.usecase.DirectoryCreatorException;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class MkdirExecutor implements CreateDirectoryExecutor {

    private final CommandExecutorWrapper commandExecutor;

    private static final String COULD_NOT_CREATE_DIRECTORY = "Could not create directory: ";
    private static final String SUDO = "sudo";
    private static final String MKDIR = "mkdir";
    private static final String CREATE_PARENTS_OPERATOR = "-p";

    /**
     * The factory rejects a null executor; the public constructor does not check it.
     */
    public static CreateDirectoryExecutor of(CommandExecutorWrapper commandExecutor) {
        if (commandExecutor == null) {
            throw new DirectoryCreatorException("CommandExecutor cannot be null");
        }
        return new MkdirExecutor(commandExecutor);
    }

    @Override
    public ExecResult createDirectory(String directoryPath) {
        // This check sits outside the try, so its message reaches the caller as is rather than
        // being rewritten.
        if (directoryPath == null || directoryPath.isEmpty()) {
            throw new DirectoryCreatorException("File path cannot be null");
        }

        try {
            List<String> cmd = Arrays.asList(SUDO, MKDIR, CREATE_PARENTS_OPERATOR, directoryPath);
            File file = new File(directoryPath);
            // File.exists is also true for a regular file, so an existing file at the path yields
            // the same already-exists result.
            if (file.exists()) {
                return new ExecResult(cmd.toString(), "Directory already exists", null, 0, null);
            }
            // For /restore/vm1 this runs sudo mkdir -p /restore/vm1 with exceptionOnFailure set to
            // true; -p also keeps mkdir from failing if the directory appears between the check
            // and the call.
            return commandExecutor.exec(cmd, true);
        } catch (Exception e) {
            // Catches everything from the check and the exec, including IOException, and replaces
            // it with a message naming the path; the caught exception's own message is not kept.
            throw new DirectoryCreatorException(COULD_NOT_CREATE_DIRECTORY + directoryPath);
        }
    }

    public MkdirExecutor(CommandExecutorWrapper commandExecutor) {
        this.commandExecutor = commandExecutor;
    }

}
