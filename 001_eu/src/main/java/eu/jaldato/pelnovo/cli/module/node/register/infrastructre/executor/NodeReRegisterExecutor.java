package eu.jaldato.pelnovo.cli.module.node.register.infrastructre.executor;

import eu.jaldato.pelnovo.cli.module.node.instances.NodeReregistration;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine;

public class NodeReRegisterExecutor implements NodeExecutor {

    /**
     * The guid of the node to re-register when it is named by its guid (-ng), else null.
     */
    private final String nodeGuid;

    private NodeReRegisterExecutor(String nodeGuid) {
        this.nodeGuid = nodeGuid;
    }

    public static NodeReRegisterExecutor of(String nodeGuid) {
        return new NodeReRegisterExecutor(nodeGuid);
    }

    @Override
    public int execute(String newNodeName, String login, String password, String apiUrl, String registeredNodeName) {
        // Forwards values as short options. Their names must match the options that
        // NodeReregistration declares. A node named by its guid is named by it, not by its name.
        return new CommandLine(new NodeReregistration())
                .setExecutionExceptionHandler(prepareCustomExceptionHandlers())
                .execute("-n", newNodeName,
                        "-u", login,
                        "-p", password,
                        "-i", apiUrl,
                        nodeGuid != null ? "-ng" : "-nn", nodeGuid != null ? nodeGuid : registeredNodeName);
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
