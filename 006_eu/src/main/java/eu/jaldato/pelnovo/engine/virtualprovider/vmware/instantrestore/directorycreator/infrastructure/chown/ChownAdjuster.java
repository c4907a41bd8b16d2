/*
 * Gives a directory and everything under it to the pelnovo user and group by running sudo
 * /usr/bin/chown -R through the injected command executor. The executor's result is returned
 * unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.chown;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.commandexecutor.CommandExecutorWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.usecase.DirectoryCreatorException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ChownAdjuster implements FileOwnerAdjuster {

    private final CommandExecutorWrapper commandExecutor;

    private static final String PELNOVO = "pelnovo";
    private static final String SUDO = "sudo";
    private static final String CHOWN = "/usr/bin/chown";
    private static final String RECURSIVE = "-R";

    /**
     * The factory rejects a null executor; the public constructor does not.
     */
    public static FileOwnerAdjuster of(CommandExecutorWrapper commandExecutor) {
        if (commandExecutor == null) {
            throw new DirectoryCreatorException("CommandExecutor cannot be null");
        }
        return new ChownAdjuster(commandExecutor);
    }

    @Override
    public ExecResult chownDir(String targetPath) throws IOException {
        // Empty paths are refused as well, even though the message mentions only null.
        if (targetPath == null || targetPath.isEmpty()) {
            throw new DirectoryCreatorException("File path cannot be null");
        }

        // Both halves use the same constant, giving pelnovo:pelnovo. For /restore/vm1 the full
        // command is sudo /usr/bin/chown -R pelnovo:pelnovo /restore/vm1, run with
        // exceptionOnFailure set to true.
        String userAndGroup = String.format("%s:%s", PELNOVO, PELNOVO);
        List<String> cmd = Arrays.asList(SUDO, CHOWN, RECURSIVE, userAndGroup, targetPath);
        return commandExecutor.exec(cmd, true);
    }

    public ChownAdjuster(CommandExecutorWrapper commandExecutor) {
        this.commandExecutor = commandExecutor;
    }

}
