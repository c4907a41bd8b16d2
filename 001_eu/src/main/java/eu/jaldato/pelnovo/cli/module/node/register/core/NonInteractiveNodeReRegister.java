/*
 * Runs a node re-registration from command-line arguments without prompting. The arguments are
 * parsed into a map, and a missing new name, registered name or API URL is filled from the local
 * node and session settings. The values then go to a NodeExecutor, whose exit code decides the
 * process exit status.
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

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
public class NonInteractiveNodeReRegister implements NodeRegisterUseCase {

    private final Map<String, String> params;
    private final NodeExecutor executor;

    /**
     * Builds the real executor with the --node-guid/-ng value. When that option is absent the guid
     * is null, and the executor then names the node by its registered name instead.
     */
    public static NonInteractiveNodeReRegister create(String[] args) {
        Map<String, String> params = ArgumentParser.parseArgs(args);
        return new NonInteractiveNodeReRegister(params, NodeReRegisterExecutor.of(params.get("node-guid")));
    }

    /**
     * Lets the caller supply the executor, for example a DummyNodeExecutor that always returns 0.
     */
    public static NonInteractiveNodeReRegister create(String[] args, NodeExecutor executor) {
        Map<String, String> params = ArgumentParser.parseArgs(args);
        return new NonInteractiveNodeReRegister(params, executor);
    }

    @Override
    public void register() {
        String login = params.get("login");
        String password = params.get("password");
        String newNodeName = getNewNodeName();
        String apiUrl = getApiUrl();
        String registeredNodeName = getRegisteredNodeName();

        // Each lookup above that fails throws before this line, so the executor never runs with
        // only some of the values.
        int exitCode = executor.execute(newNodeName, login, password, apiUrl, registeredNodeName);
        if (exitCode != 0) {
            ConsolePrinter.printError("Re-registering node fails");
            // System.exit never returns, so the exit(0) below is reached only when the executor
            // returned 0.
            System.exit(999);
        }

        System.exit(0);
    }

    /**
     * Uses -n/--name when it is non-empty. Null or "" falls back to NodeUtil.getNodeName(), and
     * its checked exceptions are rethrown unchecked.
     */
    private String getNewNodeName() {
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

    /**
     * Uses the same fallback as the new name, so with neither -n nor -nn both names are the value
     * from NodeUtil.getNodeName().
     */
    private String getRegisteredNodeName() {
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

    /**
     * An empty -i/--apiurl counts as missing, and the API URL stored in the session properties is
     * used instead.
     */
    private String getApiUrl() {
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
