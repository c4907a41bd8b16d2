/*
 * Holds every input the factory reads, set through the Lombok builder and read through generated
 * getters. source is a path on the remote host, read there by dd, and destination is a local path
 * written by the listener.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NetcatSettings;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshProgressMonitor;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class NetcatTransferFactorySettings {

    private String source;
    private String destination;
    private Long expectedSize;
    private String additionalOptionsForSend;
    private SshConnector connector;
    private SshProgressMonitor progressMonitor;
    private NetcatSettings netcatSettings;
}
