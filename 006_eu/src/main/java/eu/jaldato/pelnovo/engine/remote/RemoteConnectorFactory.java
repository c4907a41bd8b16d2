/*
 * Creates the RemoteConnector for a task by command type. SSH connectors come from the registry's
 * SSH connector, and PowerShell connectors are built from the same credentials wrapped for
 * PowerShell.
 */
package eu.jaldato.pelnovo.engine.remote;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellConnector;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellCredentials;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;

public class RemoteConnectorFactory {

    public RemoteConnectorFactory() {
    }

    public static RemoteConnector getConnector(CommandType connectorType, ISshCredentials iSshCredentials, Task task) {
        return switch (connectorType) {
            // The SSH path reuses the connector held by Registry, passing it the credentials and
            // task.
            case SSH -> Registry.sshConnector().withStrictCheckingIfHostKeyPresent(iSshCredentials, task);
            // The ISshCredentials are wrapped in PowerShellCredentials, so both connector types
            // draw on one credential object.
            case POWERSHELL -> new PowerShellConnector(new PowerShellCredentials(iSshCredentials),task);
            // Unsupported types fail with a message naming the type. A null type throws
            // NullPointerException from the switch before reaching this branch.
            default -> throw new IllegalArgumentException("Illegal connector type: " + connectorType);
        };
    }
}
