/*
 * Adapts the engine's CommandExecutor to the NetBackupCommandExecutor interface. Each overload
 * forwards its arguments unchanged to the matching exec call and returns its result, so behaviour
 * on failure and timeout is entirely that of CommandExecutor.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class DefaultNetBackupCommandExecutor implements NetBackupCommandExecutor {

    private final CommandExecutor commandExecutor;

    public static DefaultNetBackupCommandExecutor of() {
        // Each call builds a new CommandExecutor; instances share nothing.
        return new DefaultNetBackupCommandExecutor(new CommandExecutor());
    }

    @Override
    public void execute(List<String> command) throws IOException {
        commandExecutor.exec(command);
    }

    @Override
    public ExecResult execute(List<String> command, boolean exceptionOnFailure, long timeout) throws IOException {
        return commandExecutor.exec(command, exceptionOnFailure, timeout);
    }

    @Override
    public ExecResult execute(List<String> command, boolean exceptionOnFailure) throws IOException {
        return commandExecutor.exec(command, exceptionOnFailure);
    }
}
