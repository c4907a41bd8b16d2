/*
 * Declares the size query, download, upload and delete operations that each PowerShell-based
 * transfer must implement on top of the generic Transfer bound to PowerShellConnector.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.transfer;

import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.TransferType;

public abstract class AbstractPowerShellTransfer extends Transfer<PowerShellConnector> {

    public abstract Long getRemoteSize(TransferType type);
    public abstract void download();
    public abstract void upload();
    public abstract void deleteFile();
}
