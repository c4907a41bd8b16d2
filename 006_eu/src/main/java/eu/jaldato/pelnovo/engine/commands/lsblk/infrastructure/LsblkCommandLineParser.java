/*
 * Runs a command list through CommandExecutor and returns the output string from the ExecResult.
 * Any exception raised by the executor or while reading the result is wrapped in
 * CommandLineExecutorException, whose message names the joined command. Callers therefore handle a
 * single unchecked exception type.
 */
package eu.jaldato.pelnovo.engine.commands.lsblk.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.commands.lsblk.infrastructure.exception.CommandLineExecutorException;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LsblkCommandLineParser implements CommandLineParser {
    private final CommandExecutor commandExecutor;

    @Override
    public String parseCommand(SingleCommandList singleCommandList) throws CommandLineExecutorException {
        try {
            ExecResult commandResult = commandExecutor.exec(singleCommandList.getAll(), true);
            return commandResult.getOutput();
        } catch (Exception exception) {
            // Example message: "Error occur during command execution [lsblk -o NAME,UUID]". The
            // original exception stays attached as the cause.
            throw CommandLineExecutorException.of(String.format("Error occur during command execution [%s]",
                    String.join(" ", singleCommandList.getAll())),
                    exception);
        }
    }
    public static LsblkCommandLineParser of(CommandExecutor commandExecutor) {
        // Throws NullPointerException for a null executor; the generated builder does not check.
        Objects.requireNonNull(commandExecutor, "Command executor cannot be null");

        return LsblkCommandLineParser.builder().commandExecutor(commandExecutor).build();
    }
}
