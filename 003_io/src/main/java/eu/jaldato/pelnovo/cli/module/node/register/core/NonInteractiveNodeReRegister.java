/*
 * Re-registers a node from command-line arguments without prompting. A static factory parses the
 * arguments into a key/value map and pairs it with an executor, by default the re-register one.
 * register() takes each value from that map, falling back to the configured node name or the
 * session API URL. It hands the values to the executor and ends the JVM with an exit code based on
 * the result.
 */
package eu.jaldato.pelnovo.cli.module.node.register.core;

import eu.jaldato.pelnovo.cli.module.node.register.infrastructre.ArgumentParser;
import eu.jaldato.pelnovo.cli.module.node.register.infrastructre.executor.NodeExecutor;
import eu.jaldato.pelnovo.cli.module.node.register.infrastructre.executor.NodeReRegisterExecutor;
import eu.jaldato.pelnovo.cli.module.node.register.usecase.NodeRegisterUseCase;
import eu.jaldato.pelnovo.cli.session.SessionProperties;
import eu.jaldato.pelnovo.cli.utils.NodeUtil;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.security.GeneralSecurityException;
import java.util.Map;

import lombok.AllArgsConstructor;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
public class NonInteractiveNodeReRegister implements NodeRegisterUseCase {

    private final Map<String, String> params;
    private final NodeExecutor executor;

    /**
     * This is the default entry point; the overload below takes the executor as a parameter
     * instead of building one.
     */
    public static NonInteractiveNodeReRegister create(String[] args) {
        Map<String, String> params = ArgumentParser.parseArgs(args);
        return new NonInteractiveNodeReRegister(params, NodeReRegisterExecutor.of());
    }

    public static NonInteractiveNodeReRegister create(String[] args, NodeExecutor executor) {
        Map<String, String> params = ArgumentParser.parseArgs(args);
        return new NonInteractiveNodeReRegister(params, executor);
    }

    @Override
    public void register() {
        // Login and password have no fallback and are passed to the executor exactly as the map
        // holds them.
        String login = params.get("login");
        String password = params.get("password");
        String newNodeName = getNewNodeName();
        String apiUrl = getApiUrl();
        String registeredNodeName = getRegisteredNodeName();
        // Argument order matters: the new name comes first and the registered name comes last.
        int exitCode = executor.execute(newNodeName, login, password, apiUrl, registeredNodeName);
        // A nonzero result prints an error and exits with 999, and zero exits with 0, so
        // register() never returns normally.
        if (exitCode != 0) {
            ConsolePrinter.printError("Re-registering node fails");
            System.exit(999);
        }
        System.exit(0);
    }

    private String getNewNodeName() {
        // A non-empty name option wins; otherwise the locally configured node name is used, and
        // its checked failures are rethrown unchecked.
        String newNodeName = params.get("name");
        if (StringUtils.isNotEmpty(newNodeName)) {
            return newNodeName;
        }

        try {
            return NodeUtil.getNodeName();
        } catch (ConfigurationException | GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    private String getRegisteredNodeName() {
        // Falls back to the same node-name lookup as getNewNodeName, so if neither name option is
        // given, both values come from that one source.
        String registeredNodeName = params.get("node-name");
        if (StringUtils.isNotEmpty(registeredNodeName)) {
            return registeredNodeName;
        }

        try {
            return NodeUtil.getNodeName();
        } catch (ConfigurationException | GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    private String getApiUrl() {
        // Uses the apiurl option first, else the API URL stored in session properties; any failure
        // in that lookup becomes a RuntimeException.
        String apiUrlFromParams = params.get("apiurl");
        if (StringUtils.isNotEmpty(apiUrlFromParams)) {
            return apiUrlFromParams;
        }

        try {
            return SessionProperties.getProperty(SessionProperties.Key.API_URL);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
