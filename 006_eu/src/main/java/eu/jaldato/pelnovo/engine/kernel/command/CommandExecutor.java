/*
 * Runs a Command through a ProcessHandler and turns any exception the handler throws into a failed
 * CommandResult with exit code -1, so callers inspect results instead of catching. createProd uses
 * the operating-system handler, while createTest accepts any handler.
 */
package eu.jaldato.pelnovo.engine.kernel.command;

public class CommandExecutor {

    private final ProcessHandler processHandler;

    private CommandExecutor(ProcessHandler processHandler) {
        this.processHandler = processHandler;
    }

    public static CommandExecutor createProd() {
        return new CommandExecutor(OsCommandLineProcessHandler.of());
    }

    public static CommandExecutor createTest(ProcessHandler commandLineProcessHandler) {
        return new CommandExecutor(commandLineProcessHandler);
    }

    public CommandResult execute(Command command) {
        try {
            return this.processHandler.result(command);
        } catch (CommandFailedException e) {
            // An existing CommandFailedException is kept as is. Any other throwable is wrapped so
            // the result's exception names the command.
            return CommandResult.of(-1, "", e.getMessage(), e);
        } catch (Throwable e) {
            return CommandResult.of(-1, "", e.getMessage(), new CommandFailedException(command, e));
        }
    }

    /**
     * The whole string becomes a single argument, so a line with spaces is not split into a
     * program and its arguments.
     */
    public CommandResult execute(String command) {
        return execute(Command.of(command));
    }

}
