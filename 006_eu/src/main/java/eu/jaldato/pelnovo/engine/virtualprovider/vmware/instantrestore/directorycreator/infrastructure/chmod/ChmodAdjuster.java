/*
 * Sets a path's permission bits by running sudo chmod through the injected command executor,
 * always with mode 777 when called through the public method, and logs the change after the
 * command returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.chmod;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.commandexecutor.CommandExecutorWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.usecase.DirectoryCreatorException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ChmodAdjuster implements FilePermissionAdjuster {

    private static final Logger log = LogManager.getLogger(ChmodAdjuster.class);

    private final CommandExecutorWrapper commandExecutor;

    private static final String SUDO = "sudo";
    private static final String CHMOD = "chmod";
    private static final String DEFAULT_MODE = "777";

    /**
     * The factory rejects a null executor; the public constructor below stores its argument
     * without that check.
     */
    public static FilePermissionAdjuster of(CommandExecutorWrapper commandExecutor) {
        if (commandExecutor == null) {
            throw new DirectoryCreatorException("CommandExecutor cannot be null");
        }
        return new ChmodAdjuster(commandExecutor);
    }

    @Override
    public ExecResult chmodFile(String filePath) throws IOException {
        // Rejects an empty path as well as a null one, although the message mentions only null.
        if (filePath == null || filePath.isEmpty()) {
            throw new DirectoryCreatorException("File path cannot be null");
        }
        return chmodFile(filePath, DEFAULT_MODE);
    }

    /**
     * Builds a mutable list, for example sudo chmod 777 /restore/vm1, and passes true as
     * exceptionOnFailure.
     */
    private ExecResult chmodFile(String filePath, String mode) throws IOException {
        ArrayList<String> cmd = new ArrayList<>(List.of(SUDO, CHMOD));
        cmd.addAll(Arrays.asList(mode, filePath));

        ExecResult result = commandExecutor.exec(cmd,true);
        // Logged as soon as exec returns, without looking at the returned result.
        log.info("File {} permission has been changed to {}", filePath, mode);
        return result;
    }

    public ChmodAdjuster(CommandExecutorWrapper commandExecutor) {
        this.commandExecutor = commandExecutor;
    }

}
