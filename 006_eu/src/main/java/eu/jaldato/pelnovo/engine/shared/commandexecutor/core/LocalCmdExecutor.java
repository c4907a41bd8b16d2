/*
 * Adapts a CommandExecutor to the CmdExecutor interface by forwarding each call unchanged. Its
 * only state is the wrapped executor.
 */
package eu.jaldato.pelnovo.engine.shared.commandexecutor.core;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.commandexecutor.usecase.CmdExecutor;

import java.io.IOException;
import java.util.List;

public class LocalCmdExecutor implements CmdExecutor {

    private final CommandExecutor commandExecutor;

    /**
     * Static factory that does the same as the public constructor.
     */
    public static LocalCmdExecutor of(CommandExecutor commandExecutor) {
        return new LocalCmdExecutor(commandExecutor);
    }

    @Override
    public ExecResult exec(List<String> cmd) throws IOException {
        return commandExecutor.exec(cmd);
    }

    @Override
    public ExecResult exec(List<String> cmd, boolean exceptionOnFailure) throws IOException {
        // Passes the failure flag through as given, so the wrapped executor alone decides whether
        // a failed command throws.
        return commandExecutor.exec(cmd, exceptionOnFailure);
    }

    public LocalCmdExecutor(CommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }
}
