/*
 * Runs a first-time node registration from command-line arguments without prompting. It passes the
 * parsed values to a NodeExecutor and ends the process with 0 on success or 999 on failure.
 */
package eu.jaldato.pelnovo.cli.module.node.register.core;

import eu.jaldato.pelnovo.cli.module.node.register.infrastructre.ArgumentParser;
import eu.jaldato.pelnovo.cli.module.node.register.infrastructre.executor.NodeExecutor;
import eu.jaldato.pelnovo.cli.module.node.register.infrastructre.executor.NodeRegisterExecutor;
import eu.jaldato.pelnovo.cli.module.node.register.usecase.NodeRegisterUseCase;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class NonInteractiveNodeRegister implements NodeRegisterUseCase {

    private final Map<String, String> params;
    private final NodeExecutor executor;

    public static NonInteractiveNodeRegister create(String[] args) {
        Map<String, String> params = ArgumentParser.parseArgs(args);
        return new NonInteractiveNodeRegister(params, NodeRegisterExecutor.of());
    }

    public static NonInteractiveNodeRegister create(String[] args, NodeExecutor executor) {
        Map<String, String> params = ArgumentParser.parseArgs(args);
        return new NonInteractiveNodeRegister(params, executor);
    }

    @Override
    public void register() {
        // Unlike the re-register flow there are no fallbacks here: an option missing from the
        // arguments is passed on as null.
        String nodeName = params.get("name");
        String login = params.get("login");
        String apiUrl = params.get("apiurl");
        String password = params.get("password");

        // The registered-node name is passed as null in this flow.
        int exitCode = executor.execute(nodeName, login, password, apiUrl, null);

        if (exitCode != 0) {
            ConsolePrinter.printError("Registering node fails");
            System.exit(999);
        }

        System.exit(0);
    }
}
