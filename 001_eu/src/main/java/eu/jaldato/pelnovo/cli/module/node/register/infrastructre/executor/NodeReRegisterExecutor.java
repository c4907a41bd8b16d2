package eu.jaldato.pelnovo.cli.module.node.register.infrastructre.executor;

import eu.jaldato.pelnovo.cli.module.node.instances.NodeReregistration;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine;

public class NodeReRegisterExecutor implements NodeExecutor {

    public static NodeReRegisterExecutor of() {
        return new NodeReRegisterExecutor();
    }

    @Override
    public int execute(String newNodeName, String login, String password, String apiUrl, String registeredNodeName) {
        // Forwards values as short options. Their names must match the options that
        // NodeReregistration declares.
        return new CommandLine(new NodeReregistration())
                .setExecutionExceptionHandler(prepareCustomExceptionHandlers())
                .execute("-n", newNodeName,
                        "-u", login,
                        "-p", password,
                        "-i", apiUrl,
                        "-nn", registeredNodeName);
    }

    public static CommandLine.IExecutionExceptionHandler prepareCustomExceptionHandlers() {
        // Prints only the exception message. The exit code comes from the command spec instead of
        // a thrown exception.
        return (ex, commandLine, parseResult) -> {
            ConsolePrinter.printError(ex.getMessage());
            return commandLine.getCommandSpec().exitCodeOnExecutionException();
        };
    }
}
