/*
 * Performs a node registration by running the picocli command NodeRegister in the same process,
 * with the given values as its short options. It returns that command's exit code.
 */
package eu.jaldato.pelnovo.cli.module.node.register.infrastructre.executor;

import eu.jaldato.pelnovo.cli.module.node.instances.NodeRegister;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine;

public class NodeRegisterExecutor implements NodeExecutor {

    public static NodeRegisterExecutor of() {
        return new NodeRegisterExecutor();
    }

    @Override
    public int execute(String newNodeName, String login, String password, String apiUrl, String registeredNodeName) {
        // registeredNodeName is not forwarded; only the four options passed to NodeRegister are
        // built here.
        return new CommandLine(new NodeRegister())
                .setExecutionExceptionHandler(prepareCustomExceptionHandlers())
                .execute("-n", newNodeName,
                        "-u", login,
                        "-p", password,
                        "-i", apiUrl);
    }

    /**
     * Prints only the exception's message instead of a stack trace. It returns the exit code the
     * command spec sets for execution errors, which then becomes the result of execute.
     */
    public static CommandLine.IExecutionExceptionHandler prepareCustomExceptionHandlers() {
        return (ex, commandLine, parseResult) -> {
            ConsolePrinter.printError(ex.getMessage());
            return commandLine.getCommandSpec().exitCodeOnExecutionException();
        };
    }
}
