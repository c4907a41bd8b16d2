/*
 * Implements the version client by running Ceph command-line tools through a CommandExecutor
 * created for each client. Verification runs ceph --version with the user, keyring and config
 * paths from the properties, and version reading runs rbd --version and trims its output. An
 * IOException from either command becomes a CephFetchVersionException whose message names that
 * step.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.infrastructure.exception.CephFetchVersionException;

import java.io.IOException;
import java.util.Arrays;

public class DefaultCephFetchVersionClient implements CephFetchVersionClient {

    private final CommandExecutor executor;
    private final CephProperties properties;

    @Override
    public void verifyInstallation() {
        try {
            // The output is discarded; only whether exec throws IOException matters here. The
            // extra true argument is handled by the executor.
            executor.exec(Arrays.asList("ceph", "--version", "--id", properties.getUser(), "-k", properties.getKeyringPath(), "-c", properties.getConfigPath()), true);
        } catch (IOException exception) {
            throw new CephFetchVersionException(
                "Verify your Ceph configuration on the environment where the node is installed",
                exception);
        }
    }

    @Override
    public String fetchVersion() {
        try {
            // strip removes leading and trailing whitespace, such as a trailing newline, from the
            // tool's output.
            return executor.exec(Arrays.asList("rbd", "--version")).getOutput().strip();
        } catch (IOException exception) {
            throw new CephFetchVersionException("Fetching Ceph version failed", exception);
        }
    }

    public static DefaultCephFetchVersionClient of(CephProperties properties) {
        CommandExecutor executor = new CommandExecutor();
        return new DefaultCephFetchVersionClient(executor, properties);
    }

    private DefaultCephFetchVersionClient(CommandExecutor executor, CephProperties properties) {
        this.executor = executor;
        this.properties = properties;
    }

}
