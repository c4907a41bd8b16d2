/*
 * Builds the Transfer that copies source to destination, choosing the SSH or PowerShell
 * implementation by command type.
 */
package eu.jaldato.pelnovo.engine.remote;

import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellConnector;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellFileTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;

public class AbstractTransferFactory {

    public AbstractTransferFactory() {
    }

    public static Transfer getAbstractTransfer(String source, String destination, RemoteConnector remoteConnector, CommandType commandType) {
        return switch (commandType) {
            case SSH -> new SshFileTransfer(source, destination);
            // Casts the connector, so for POWERSHELL the caller must pass a PowerShellConnector or
            // get a ClassCastException; the SSH branch ignores the connector.
            case POWERSHELL -> new PowerShellFileTransfer(source, destination, (PowerShellConnector) remoteConnector);
            // Any other command type throws IllegalArgumentException with no message.
            default -> throw new IllegalArgumentException();
        };
    }
}
