/*
 * Fetches storage rows by running the Proxmox storage status command over SSH and parsing its text
 * output. A failed SSH execution that still reports return code zero is parsed as normal; other
 * failures become ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.infrastucture;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;

import java.util.List;

public class ProxmoxStorageFetcher implements ProxmoxStorageFetchApi {

    private final SshConnector sshConnector;
    private final ProxmoxCliStorageParser cliParser;

    @Override
    public List<ProxmoxStorage> fetchStorages() {
        String output;
        try {
            // Limits the listing to storages whose content includes container root directories or
            // disk images.
            ExecResult execResult = sshConnector.exec("pvesm status --content=rootdir,images");
            output = execResult.getOutput();
            return cliParser.parseStorageList(output);
        } catch (SshExecException e) {
            // a zero return code still carries usable output
            if (e.getSshResult().getReturnCode() == 0) {
                output = e.getSshResult().getOutput();
                // A parse failure here propagates unchanged, because the sibling catch below does
                // not cover exceptions thrown inside this catch block.
                return cliParser.parseStorageList(output);
            } else {
                throw new ExternalAPIException(e);
            }
        } catch (Exception e) {
            // Covers SSH failures other than SshExecException and parse failures of the normal
            // output, such as blank output.
            throw new ExternalAPIException(e);
        }
    }

    public static ProxmoxStorageFetcher of(SshConnector sshConnector) {
        return new ProxmoxStorageFetcher(sshConnector, new ProxmoxCliStorageParser());
    }


    private ProxmoxStorageFetcher(SshConnector sshConnector, ProxmoxCliStorageParser cliParser) {
        this.sshConnector = sshConnector;
        this.cliParser = cliParser;
    }

}
