/*
 * Runs a command list through CommandExecutor and ignores the value it returns. Only an
 * IOException is caught: it is logged with the joined command and rethrown as the mount package's
 * CommandLineExecutorException. Runtime exceptions from the executor pass through unchanged.
 */
package eu.jaldato.pelnovo.engine.commands.mount.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.commands.mount.infrastructure.exception.CommandLineExecutorException;

import java.io.IOException;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class MountCommandPerformer implements CommandPerformer {
    private static final Logger log = LogManager.getLogger(MountCommandPerformer.class);
    private CommandExecutor commandExecutor;

    @Override
    public void executeCommand(SingleCommandList singleCommandList) throws CommandLineExecutorException {
        try {
            commandExecutor.exec(singleCommandList.getAll(), true);
        } catch (IOException exception) {
            // The log line names the command, while the rethrown exception carries only the
            // IOException's message.
            log.error("Error occur during command execution {}", String.join(" ", singleCommandList.getAll()));
            throw CommandLineExecutorException.of(exception.getMessage(), exception);
        }
    }
    public static MountCommandPerformer of(CommandExecutor commandExecutor) {
        // Throws NullPointerException for a null executor; the generated builder does not check.
        Objects.requireNonNull(commandExecutor, "Command executor cannot be null");

        return MountCommandPerformer.builder().commandExecutor(commandExecutor).build();
    }
}
